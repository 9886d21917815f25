/*
 * Shows one contact's details, with a name, a type label, an avatar or initials, and a list of
 * numbers. The fragment chooses the contact, gives it to a ContactDetailsPresenter, and then draws
 * whatever the presenter sends back through showContact and showProgress. The order of calls
 * matters: onCreateView builds the presenter and the menu, and onViewCreated then creates
 * detailsAdapter before it calls presenter.getDetails. The fields presenter and detailsAdapter are
 * shared by the lifecycle methods and the callbacks.
 */
package io.zennedex.client.contacts;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import f.h.d.j.a;
import f.h.d.j.b;
import f.n.y;

import io.zennedex.client.BaseFragment;
import io.zennedex.client.Contact;
import io.zennedex.client.R;
import io.zennedex.client.UtilsKt;

import l.k_2;
import l.p.c.r_2;

public final class ContactDetailsFragment extends BaseFragment implements ContactDetailsPresenter.View {

    /**
     * The supplier throws IllegalStateException when the fragment has no arguments bundle, so
     * getArgs fails loudly instead of reading from null.
     */
    private final f.r.f_2 argsLazy = new f.r.f_2<>(r_2.a(ContactDetailsFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });

    /**
     * Created in onCreateView, and used later by the menu listener and the adapter's click
     * callbacks.
     */
    private ContactDetailsPresenter presenter;
    /**
     * Must be set before presenter.getDetails runs, because showContact calls setContact on it.
     */
    private ContactDetailsAdapter detailsAdapter;

    public ContactDetailsFragment() {
        super(R.layout.fragment_contact_details);
    }

    public final ContactDetailsFragmentArgs getArgs() {
        return (ContactDetailsFragmentArgs) argsLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTransparentToolbar(true);
        // Prefer the contact saved on the current back stack entry, otherwise use the navigation argument.
        f.r.i_2 backStackEntry = getNavController().d();
        y savedStateHandle;
        Contact contact;
        // Each step of this chain can be null: no back stack entry, no saved state, or no
        // "contact" entry. Any of these falls back to the navigation argument. The key is the same
        // string as ContactDetailsPresenter.CONTACT_DATA.
        if (backStackEntry == null || (savedStateHandle = backStackEntry.a()) == null
                || (contact = (Contact) savedStateHandle.a_4.get("contact")) == null) {
            contact = getArgs().getContact();
        }
        // The presenter has to exist before setMenuOptions, because the menu ids depend on the
        // contact's type. Non-phone contacts get delete and edit.
        presenter = new ContactDetailsPresenter(
                this,
                getTelephonyManager(),
                getResourceManager(),
                getDataRepository(),
                contact
        );
        setMenuOptions(presenter.getMenuOptions());
        setMenuListener(it -> {
            switch (it) {
                case R.id.option_edit:
                    presenter.onClickEdit();
                    break;
                case R.id.option_delete:
                    presenter.onClickDelete();
                    break;
                // Any other menu id is ignored.
                default:
                    break;
            }
            return k_2.a;
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two lambdas send taps on a number's phone and message actions to the presenter,
        // along with the PhoneNumber that was tapped.
        ContactDetailsAdapter adapter = new ContactDetailsAdapter(
                getResourceManager(),
                it -> {
                    presenter.onClickPhone(it);
                    return k_2.a;
                },
                it -> {
                    presenter.onClickMessage(it);
                    return k_2.a;
                }
        );
        RecyclerView detailList = (RecyclerView) getView().findViewById(R.id.detail_list);
        detailList.setAdapter(adapter);
        detailsAdapter = adapter;
        // Called last, so the adapter is already attached and assigned when results reach
        // showContact.
        presenter.getDetails();
    }

    @Override
    public void showContact(Contact contact) {
        TextView nameView = (TextView) getView().findViewById(R.id.name);
        nameView.setText(contact.getName());
        ((TextView) getView().findViewById(R.id.type))
                .setText(contact.isPhone() ? R.string.contact_details_phone : R.string.contact_details_zennedex);
        // If there is a photo, use that.
        boolean hasPhoto = false;
        String photoFilename = contact.getPhotoSource();
        Bitmap photoBitmap;
        // A photo is used only when the contact has a photo source and the resource manager
        // returns a bitmap for it. Otherwise hasPhoto stays false and the initials path below
        // runs.
        if (photoFilename != null && (photoBitmap = getResourceManager().getContactPhoto(photoFilename)) != null) {
            hasPhoto = true;
            ImageView avatarView = (ImageView) getView().findViewById(R.id.avatar);
            b drawable = new a(getResources(), photoBitmap);
            drawable.b(true);
            avatarView.setImageDrawable(drawable);
        }
        if (!hasPhoto) {
            String contactName = contact.getName();
            // When the name is null or fails this check, the initials view is left unchanged.
            if (contactName != null && !l.t.f_2.m(contactName)) {
                // Otherwise, show the initials.
                TextView initialsView = (TextView) getView().findViewById(R.id.initials);
                String name = contact.getName();
                initialsView.setText(name != null ? UtilsKt.toInitials(name) : null);
            }
        }
        // The adapter gets the whole contact and then does a full refresh, not an update of single
        // items.
        detailsAdapter.setContact(contact);
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress(boolean show) {
        ContentLoadingProgressBar progress = (ContentLoadingProgressBar) getView().findViewById(R.id.progress);
        // GONE, rather than INVISIBLE, so the hidden bar takes up no layout space.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
