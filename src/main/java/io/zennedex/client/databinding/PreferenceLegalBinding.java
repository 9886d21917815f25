/*
 * Binds the preference_legal layout to typed fields for its three text views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the resulting root to
 * bind. bind looks up each required child by ID and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class PreferenceLegalBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView legalPrivacyPolicy;

    public final TextView legalTermsOfService;

    public final TextView legalTitle;

    /**
     * Private, so bind is the only way an instance is made, and bind calls this only after every
     * view was found.
     */
    private PreferenceLegalBinding(ConstraintLayout rootView, TextView legalPrivacyPolicy,
            TextView legalTermsOfService, TextView legalTitle) {
        this.rootView = rootView;
        this.legalPrivacyPolicy = legalPrivacyPolicy;
        this.legalTermsOfService = legalTermsOfService;
        this.legalTitle = legalTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PreferenceLegalBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached, and no parent
        // generates its layout params.
        return inflate(inflater, null, false);
    }

    public static PreferenceLegalBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always off here, so the parent only supplies the root's layout params. The
        // root is attached by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.preference_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreferenceLegalBinding bind(View rootView) {
        // Tracks the ID being looked up so the first missing view can be reported.
        int id;
        // Each null lookup breaks out of this block with id still holding that lookup's ID, and
        // the message below names it. Lookups run in field order, so if both
        // legal_terms_of_service and legal_title are missing, only legal_terms_of_service is
        // reported.
        missingId: {
            id = R.id.legal_privacy_policy;
            TextView legalPrivacyPolicy = rootView.findViewById(id);
            if (legalPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.legal_terms_of_service;
            TextView legalTermsOfService = rootView.findViewById(id);
            if (legalTermsOfService == null) {
                break missingId;
            }

            id = R.id.legal_title;
            TextView legalTitle = rootView.findViewById(id);
            if (legalTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new PreferenceLegalBinding((ConstraintLayout) rootView, legalPrivacyPolicy,
                    legalTermsOfService, legalTitle);
        }
        // getResourceName gives the full name in package:type/entry form, for example one ending
        // in id/legal_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
