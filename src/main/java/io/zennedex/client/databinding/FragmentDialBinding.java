/*
 * Binds the dial screen layout to typed fields. inflate builds the views and passes the root to
 * bind, which looks up each required child by ID and turns the included dialpad view into its own
 * nested binding. The instance is built only when every lookup succeeds; otherwise an exception
 * names the first missing view. No public field exposes the root, so callers reach it only through
 * getRoot.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class FragmentDialBinding implements ViewBinding {
    /**
     * The root that bind received, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView backspace;

    public final ImageView caret;

    /**
     * Binding for the included dialpad layout, so its inner views are reached through this object,
     * not as fields here.
     */
    public final DialpadBinding dialpad;

    public final ImageView numberBackground;

    public final TextView numberText;

    public final ImageView phone;

    public final ContentLoadingProgressBar progress;

    private FragmentDialBinding(ConstraintLayout rootView, ImageView backspace, ImageView caret,
            DialpadBinding dialpad, ImageView numberBackground, TextView numberText, ImageView phone,
            ContentLoadingProgressBar progress) {
        this.rootView = rootView;
        this.backspace = backspace;
        this.caret = caret;
        this.dialpad = dialpad;
        this.numberBackground = numberBackground;
        this.numberText = numberText;
        this.phone = phone;
        this.progress = progress;
    }

    @NonNull
    public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so that bind always gets the layout's own root; when
        // attachToParent is true the root is added to parent by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves the missing ID in it
        // for the exception below.
        missingId: {
            id = R.id.backspace;
            ImageView backspace = rootView.findViewById(id);
            if (backspace == null) {
                break missingId;
            }

            id = R.id.caret;
            ImageView caret = rootView.findViewById(id);
            if (caret == null) {
                break missingId;
            }

            id = R.id.dialpad;
            // Typed as View because it only feeds DialpadBinding.bind, which reads its views from
            // this subtree.
            View dialpad = rootView.findViewById(id);
            if (dialpad == null) {
                break missingId;
            }
            DialpadBinding binding_dialpad = DialpadBinding.bind(dialpad);

            id = R.id.number_background;
            ImageView numberBackground = rootView.findViewById(id);
            if (numberBackground == null) {
                break missingId;
            }

            id = R.id.number_text;
            TextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.phone;
            ImageView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.progress;
            ContentLoadingProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type throws a ClassCastException
            // even after all seven lookups succeed.
            return new FragmentDialBinding((ConstraintLayout) rootView, backspace, caret, binding_dialpad,
                    numberBackground, numberText, phone, progress);
        }
        // For example, a layout without number_text gives a message ending in id/number_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
