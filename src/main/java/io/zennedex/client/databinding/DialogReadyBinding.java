/*
 * Holds typed references to the ready dialog's prompt, start button, title and four tick images
 * for calls, contacts, SMS and voicemail. Callers inflate the layout or pass an existing view to
 * bind, and both paths go through the same all-or-nothing child check. The fields are final, so a
 * binding always points at the views found when it was built.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialogReadyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView prompt;

  public final Button startButton;

  public final ImageView tickCalls;

  public final ImageView tickContacts;

  public final ImageView tickSms;

  public final ImageView tickVoicemail;

  public final TextView title;

  private DialogReadyBinding(RelativeLayout rootView, TextView prompt, Button startButton,
      ImageView tickCalls, ImageView tickContacts, ImageView tickSms, ImageView tickVoicemail,
      TextView title) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.startButton = startButton;
    this.tickCalls = tickCalls;
    this.tickContacts = tickContacts;
    this.tickSms = tickSms;
    this.tickVoicemail = tickVoicemail;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogReadyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent only afterwards, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  public static DialogReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReadyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each of the seven lookups must succeed in turn. A missing tick image stops the check at that
    // point, so later views such as title are never searched for.
    missingId: {
      id = R.id.prompt;
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.startButton;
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException instead of the missing-view error.
      return new DialogReadyBinding((RelativeLayout) rootView, prompt, startButton, tickCalls,
          tickContacts, tickSms, tickVoicemail, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
