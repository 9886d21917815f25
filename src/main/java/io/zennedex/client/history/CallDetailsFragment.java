/*
 * Shows one call-history entry (direction, contact name, formatted number, start time and avatar)
 * and routes the user's taps. onViewCreated builds a CallDetailsPresenter from the base fragment's
 * telephony manager, database and remote API. It then asks the presenter for the entry whose id
 * comes from the navigation arguments. The presenter answers through showCall and showProgress,
 * while the click listeners call back into the presenter or the navigation controller.
 */
package io.zennedex.client.history;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import f.h.d.j.b;
import f.r.o_2;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.Contact;
import io.zennedex.client.History;
import io.zennedex.client.R;
import io.zennedex.client.ResourceManagerKt;
import io.zennedex.client.UtilsKt;
import io.zennedex.client.databinding.FragmentCallDetailsBinding;
import io.zennedex.client.util.FragmentViewBindingDelegate;
import io.zennedex.client.util.FragmentViewBindingDelegateKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import l.k_2;
import l.p.b.a;
import l.p.b.l_2;
import l.p.c.h_2;
import l.p.c.i_2;
import l.p.c.j_2;
import l.p.c.m_2;
import l.p.c.r_2;
import l.r.d_2;

public final class CallDetailsFragment extends BaseFragment implements CallDetailsPresenter.View {
  /**
   * Property metadata for the binding delegate; getBinding passes element 0 to its getValue.
   */
  public static final l.r.g_2[] $$delegatedProperties = {
      new m_2(r_2.a(CallDetailsFragment.class), "binding", "getBinding()Lio/zennedex/client/databinding/FragmentCallDetailsBinding;")};

  /**
   * Assigned in onViewCreated; until then it is null, and a read through access$getPresenter$p
   * does not return normally.
   */
  private CallDetailsPresenter presenter;

  /**
   * If the fragment has no arguments, NavArgumentsSupplier throws IllegalStateException when this
   * delegate asks it for the Bundle.
   */
  private final f.r.f_2 args$delegate = new f.r.f_2<>(r_2.a(CallDetailsFragmentArgs.class), new NavArgumentsSupplier(this));
  /**
   * BindView.INSTANCE is the function that turns the root view into a FragmentCallDetailsBinding.
   */
  private final FragmentViewBindingDelegate binding$delegate = FragmentViewBindingDelegateKt.viewBinding(this, BindView.INSTANCE);

  public CallDetailsFragment() {
    super(R.layout.fragment_call_details);
  }

  /**
   * Static accessor used by the listener classes. If the presenter is still null, it calls i_2.k
   * and then throws null, so it never returns null.
   */
  public static final CallDetailsPresenter access$getPresenter$p(CallDetailsFragment fragment) {
    CallDetailsPresenter presenter = fragment.presenter;
    if (presenter == null) {
      i_2.k("presenter");
      throw null;
    }
    return presenter;
  }

  public static final void access$setPresenter$p(CallDetailsFragment fragment, CallDetailsPresenter presenter) {
    fragment.presenter = presenter;
  }

  private final CallDetailsFragmentArgs getArgs() {
    return (CallDetailsFragmentArgs)args$delegate.getValue();
  }

  private final FragmentCallDetailsBinding getBinding() {
    return (FragmentCallDetailsBinding)binding$delegate.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Both the avatar and the initials are reset first, because the views may still hold an earlier
   * picture or text. The method then tries a rounded contact photo, then initials from the contact
   * name, and last the unknown-contact drawable.
   */
  private final void populateAvatar(History history) {
    getBinding().avatar.setImageDrawable((Drawable)null);
    // android.R.color.transparent
    getBinding().avatar.setImageResource(17170445);
    TextView initials = getBinding().initials;
    i_2.b(initials, "binding.initials");
    initials.setText((CharSequence)null);
    b contactPhotoRounded = getResourceManager().getContactPhotoRoundedOrNull(history.getNumber());
    if (contactPhotoRounded != null) {
      getBinding().avatar.setImageDrawable(contactPhotoRounded);
    } else {
      Contact contact = getResourceManager().getContactOrNull(history.getNumber());
      String name;
      if (contact != null) {
        name = contact.getName();
        if (name != null) {
          String contactInitials = UtilsKt.toInitials(name);
          if (contactInitials != null) {
            TextView initialsView = getBinding().initials;
            i_2.b(initialsView, "binding.initials");
            initialsView.setText((CharSequence)contactInitials);
            // Returning here skips the fallback below, so initials show over the reset image
            // instead of the unknown-contact icon.
            return;
          }
        }
      }

      // Reached when there is no contact, the contact has no name, or toInitials gives null.
      getBinding().avatar.setImageResource(R.drawable.ice_unknown_contact);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    i_2.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Created after super.onViewCreated and before getDetails and the three listeners, all of
    // which read the presenter.
    this.presenter = new CallDetailsPresenter( this, getTelephonyManager(), getAppDatabase(), getRemoteApi());
    this.setTransparentToolbar(true);
    // Ignores the item id it receives, so every menu item triggers clickDelete.
    final class MenuListener extends j_2 implements l_2<Integer, k_2> {
      public MenuListener() {
        super(1);
      }

      @Override
      public Object invoke(Object item) {
        this.invoke(((Number)item).intValue());
        return k_2.a;
      }

      public final void invoke(int it) {
        CallDetailsFragment.access$getPresenter$p(CallDetailsFragment.this).clickDelete();
      }
    }
    this.setMenuListener(new MenuListener());
    CallDetailsPresenter presenter = this.presenter;
    if (presenter == null) {
      i_2.k("presenter");
      throw null;
    }

    presenter.getDetails(this.getArgs().getHistoryId());
    this.getBinding().phoneIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        CallDetailsFragment.access$getPresenter$p(CallDetailsFragment.this).clickPhone();
      }
    });
    // Passes the text currently in binding.number, which is the formatted number set by showCall,
    // not the raw history number. Before showCall runs, that is whatever text the layout holds.
    this.getBinding().addContact.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        CallDetailsFragmentDirections.Companion companion = CallDetailsFragmentDirections.Companion;
        TextView number = CallDetailsFragment.this.getBinding().number;
        i_2.b(number, "binding.number");
        o_2 action = companion.toAddContact(number.getText().toString());
        CallDetailsFragment.this.getNavController().i(action);
      }
    });
  }

  @Override
  public void showCall(History history) {
    i_2.f(history, "history");
    this.getBinding().direction.setText(history.getOutbound() ? R.string.outgoing_title : R.string.incoming_title);

    TextView name = this.getBinding().name;
    i_2.b(name, "binding.name");
    name.setText(this.getResourceManager().getContactNameOrNull(history.getNumber()));
    TextView number = this.getBinding().number;
    i_2.b(number, "binding.number");
    String formattedNumber = null;
    String phoneNumber = history.getNumber();
    if (phoneNumber != null) {
      // A null number leaves the number view with null text, and formatNumber is not called.
      formattedNumber = ResourceManagerKt.formatNumber(phoneNumber, this.getSafeContext());
    }
    number.setText((CharSequence)formattedNumber);
    TextView incomingTime = this.getBinding().incomingTime;
    i_2.b(incomingTime, "binding.incomingTime");
    String startTimeText = null;
    Instant startTime = history.getStartTime();
    if (startTime != null) {
      // The pattern gives full weekday, day of month, full month name, four-digit year and 24-hour
      // time in the device locale. The Instant is placed in the system default zone first.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy, HH:mm", Locale.getDefault());
      startTimeText = formatter.format(startTime.atZone(ZoneId.systemDefault()));
    }

    incomingTime.setText((CharSequence)startTimeText);
    this.populateAvatar(history);
  }

  @Override
  public void showProgress(boolean show) {
    View progress = this.getBinding().progress;
    i_2.b(progress, "binding.progress");
    progress.setVisibility(show ? 0 : 8);
  }

  /**
   * Supplies the fragment's argument Bundle to args$delegate. When there are no arguments, it
   * throws IllegalStateException with a message naming the fragment.
   */
  public static final class NavArgumentsSupplier extends j_2 implements a<Bundle> {

    public final Fragment fragment;


    @Override
    public final Bundle invoke() {
      Bundle arguments = this.fragment.getArguments();
      if (arguments == null) {
        StringBuilder message = (new StringBuilder()).append("Fragment ");
        message = message.append(this.fragment);
        String suffix = " has null arguments";
        throw new IllegalStateException(message.append(suffix).toString());
      } else {
        return arguments;
      }
    }

    public NavArgumentsSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }
  }

  /**
   * Wraps FragmentCallDetailsBinding.bind as a one-argument function for the binding delegate.
   * getName, getOwner and getSignature describe that bind method.
   */
  public static final class BindView extends h_2 implements l_2<View, FragmentCallDetailsBinding> {
    public static final BindView INSTANCE = new BindView();

    @Override
    public final FragmentCallDetailsBinding invoke(View p1) {
      i_2.f(p1, "p1");
      return FragmentCallDetailsBinding.bind(p1);
    }

    @Override
    public final String getName() {
      return "bind";
    }

    @Override
    public final d_2 getOwner() {
      return r_2.a(FragmentCallDetailsBinding.class);
    }

    @Override
    public final String getSignature() {
      return "bind(Landroid/view/View;)Lio/zennedex/client/databinding/FragmentCallDetailsBinding;";
    }

    public BindView() {
      super(1);
    }
  }
}
