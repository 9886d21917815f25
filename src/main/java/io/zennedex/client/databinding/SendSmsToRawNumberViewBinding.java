/*
 * Binds send_sms_to_raw_number_view to typed fields for its editable text body, title, background
 * view, content container, and cancel and confirm buttons. inflate puts the layout's views
 * straight into a required parent and binds that parent, so the parent is the root. bind resolves
 * six IDs in order and throws, naming the first absent one.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

import java.util.Objects;

public final class SendSmsToRawNumberViewBinding implements ViewBinding {
    /**
     * Holds whatever View was passed to bind; after inflate it is the caller's parent.
     */
    private final View rootView;

    public final Button cancelButton;

    public final Button confirmButton;

    public final View customNumberSmsBg;

    public final EditText customNumberSmsBody;

    public final ConstraintLayout customNumberSmsContent;

    public final TextView customNumberSmsTitle;

    /**
     * Private; bind is the only caller and invokes it only once all six views are found.
     */
    private SendSmsToRawNumberViewBinding(View rootView, Button cancelButton, Button confirmButton,
            View customNumberSmsBg, EditText customNumberSmsBody,
            ConstraintLayout customNumberSmsContent, TextView customNumberSmsTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.customNumberSmsBg = customNumberSmsBg;
        this.customNumberSmsBody = customNumberSmsBody;
        this.customNumberSmsContent = customNumberSmsContent;
        this.customNumberSmsTitle = customNumberSmsTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SendSmsToRawNumberViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails at once with the message "parent" if no container is given, since the views have
        // nowhere to attach and no root could be bound.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the views to parent itself, and its
        // return value is not needed.
        inflater.inflate(R.layout.send_sms_to_raw_number_view, parent);
        return bind(parent);
    }

    public static SendSmsToRawNumberViewBinding bind(View rootView) {
        // Tracks the ID being looked up so the first missing view can be reported.
        int id;
        // On the first null result, control jumps past the return with id left at that lookup. For
        // example, if custom_number_sms_body is absent, id stays at that ID and content and title
        // are never searched.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.custom_number_sms_bg;
            View customNumberSmsBg = rootView.findViewById(id);
            if (customNumberSmsBg == null) {
                break missingId;
            }

            id = R.id.custom_number_sms_body;
            // The result is assigned to an EditText, so a view with this ID of another type fails
            // with ClassCastException rather than the missing-view error.
            EditText customNumberSmsBody = rootView.findViewById(id);
            if (customNumberSmsBody == null) {
                break missingId;
            }

            id = R.id.custom_number_sms_content;
            ConstraintLayout customNumberSmsContent = rootView.findViewById(id);
            if (customNumberSmsContent == null) {
                break missingId;
            }

            id = R.id.custom_number_sms_title;
            TextView customNumberSmsTitle = rootView.findViewById(id);
            if (customNumberSmsTitle == null) {
                break missingId;
            }

            return new SendSmsToRawNumberViewBinding(rootView, cancelButton, confirmButton,
                    customNumberSmsBg, customNumberSmsBody, customNumberSmsContent,
                    customNumberSmsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
