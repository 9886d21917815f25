/*
 * Binds request_custom_permission_view to typed fields for its title, two body texts, background
 * view, content container, and cancel and confirm buttons. Other bindings own their root, but
 * inflate here adds the layout's views directly into a caller-supplied parent and then binds that
 * parent. So getRoot returns the parent, not a view from the layout. bind checks all seven IDs in
 * a fixed order and throws on the first one missing.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

import java.util.Objects;

public final class RequestCustomPermissionViewBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind receives whatever container it is given, and no root type
     * is required of it.
     */
    private final View rootView;

    public final Button cancelButton;

    public final Button confirmButton;

    public final View requestPermissionBg;

    public final TextView requestPermissionBody;

    public final TextView requestPermissionBody2;

    public final ConstraintLayout requestPermissionContent;

    public final TextView requestPermissionTitle;

    /**
     * Private; instances come only from bind, after all seven lookups succeed.
     */
    private RequestCustomPermissionViewBinding(View rootView, Button cancelButton,
            Button confirmButton, View requestPermissionBg, TextView requestPermissionBody,
            TextView requestPermissionBody2, ConstraintLayout requestPermissionContent,
            TextView requestPermissionTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.requestPermissionBg = requestPermissionBg;
        this.requestPermissionBody = requestPermissionBody;
        this.requestPermissionBody2 = requestPermissionBody2;
        this.requestPermissionContent = requestPermissionContent;
        this.requestPermissionTitle = requestPermissionTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RequestCustomPermissionViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The layout is inflated into parent and parent becomes the binding's root, so a null
        // parent fails at once with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, this two-argument inflate attaches the inflated views to
        // parent itself, so no addView is needed and the returned view is not used.
        inflater.inflate(R.layout.request_custom_permission_view, parent);
        // Lookups start at parent, so they search everything under it, not only the views just
        // inflated.
        return bind(parent);
    }

    public static RequestCustomPermissionViewBinding bind(View rootView) {
        // Tracks the ID being looked up so the first missing view can be reported.
        int id;
        // A null lookup breaks out with id set to that ID. Checks run cancel, confirm, background,
        // body, body 2, content, then title, so if both request_permission_body_2 and
        // request_permission_title are missing, the message names request_permission_body_2.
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

            id = R.id.request_permission_bg;
            View requestPermissionBg = rootView.findViewById(id);
            if (requestPermissionBg == null) {
                break missingId;
            }

            id = R.id.request_permission_body;
            TextView requestPermissionBody = rootView.findViewById(id);
            if (requestPermissionBody == null) {
                break missingId;
            }

            id = R.id.request_permission_body_2;
            TextView requestPermissionBody2 = rootView.findViewById(id);
            if (requestPermissionBody2 == null) {
                break missingId;
            }

            id = R.id.request_permission_content;
            ConstraintLayout requestPermissionContent = rootView.findViewById(id);
            if (requestPermissionContent == null) {
                break missingId;
            }

            id = R.id.request_permission_title;
            TextView requestPermissionTitle = rootView.findViewById(id);
            if (requestPermissionTitle == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View type may serve as it.
            return new RequestCustomPermissionViewBinding(rootView, cancelButton, confirmButton,
                    requestPermissionBg, requestPermissionBody, requestPermissionBody2,
                    requestPermissionContent, requestPermissionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
