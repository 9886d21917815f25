/*
 * Presents the dialog_fragment_init_completed layout as typed fields: a start button, four tick
 * images for calls, contacts, sms and voicemail, and a title and subtitle. The inflate overloads
 * turn the layout resource into a view tree and delegate to bind. bind runs seven lookups in a
 * fixed order and creates the binding only once all seven are present. A failed lookup ends in a
 * NullPointerException that carries the resource name of the first id not found.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialogFragmentInitCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView tickCalls;

  @NonNull
  public final ImageView tickContacts;

  @NonNull
  public final ImageView tickSms;

  @NonNull
  public final ImageView tickVoicemail;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogFragmentInitCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button startButton, @NonNull ImageView tickCalls, @NonNull ImageView tickContacts,
      @NonNull ImageView tickSms, @NonNull ImageView tickVoicemail, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.tickCalls = tickCalls;
    this.tickContacts = tickContacts;
    this.tickSms = tickSms;
    this.tickVoicemail = tickVoicemail;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInitCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentInitCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params and still
    // returns the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_fragment_init_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInitCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each step overwrites id before its lookup, so the value at a break is the id that failed.
    // For example, a layout without tick_sms passes start_button, tick_calls and tick_contacts,
    // then breaks with id set to R.id.tick_sms.
    missingId: {
      id = R.id.start_button;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tick_calls;
      ImageView tickCalls = rootView.findViewById(id);
      if (tickCalls == null) {
        break missingId;
      }

      id = R.id.tick_contacts;
      ImageView tickContacts = rootView.findViewById(id);
      if (tickContacts == null) {
        break missingId;
      }

      id = R.id.tick_sms;
      ImageView tickSms = rootView.findViewById(id);
      if (tickSms == null) {
        break missingId;
      }

      id = R.id.tick_voicemail;
      ImageView tickVoicemail = rootView.findViewById(id);
      if (tickVoicemail == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root is then cast to
      // RelativeLayout, and a root of another class throws ClassCastException here.
      return new DialogFragmentInitCompletedBinding((RelativeLayout) rootView, startButton,
          tickCalls, tickContacts, tickSms, tickVoicemail, txtSubtitle, txtTitle);
    }
    // getResourceName converts the int id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
