/*
 * Holds typed references to the views of the contacts screen layout, so callers never look them up
 * by ID. The inflate overloads build the views from that layout and hand the root to bind. bind
 * looks up each required child by ID in a fixed order and wraps the included empty-state view in
 * its own nested binding. It builds the instance only when every lookup succeeds, and the first
 * missing view ends binding with an exception that names its resource. The fields never change
 * after construction, and getRoot returns the same view that the public root field holds.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.contacts.list.CustomNumberDialog;
import io.zennedex.client.features.contacts.list.DoubleSwitch;
import io.zennedex.client.features.dialogs.DisclaimerDialog;
import io.zennedex.client.features.dialogs.ErrorMessageDialog;
import io.zennedex.client.features.dialogs.RequestCustomPermissionDialog;

public final class FragmentContactsBinding implements ViewBinding {
    /**
     * The view that bind received; getRoot hands it out, and it is the same object as the public
     * root field.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView contactList;

    public final ErrorMessageDialog contactListError;

    public final RequestCustomPermissionDialog contactListPermissions;

    public final DisclaimerDialog contactSelectionDisclaimer;

    public final CustomNumberDialog customNumber;

    public final ImageView divider;

    /**
     * Not a single view but the binding of the included empty-state layout, built from the view
     * found under empty_contacts, so that layout's children are reached through this object.
     */
    public final ContactsEmptyBinding emptyContacts;

    public final FloatingActionButton newContact;

    public final ConstraintLayout personal;

    public final TextView personalPrompt;

    public final DoubleSwitch personalSwitch;

    /**
     * Same object as rootView, exposed under the layout's own ID name; bind gets it by casting the
     * root, not by an ID lookup.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout search;

    public final ImageView searchIcon;

    public final EditText searchText;

    public final SwipeRefreshLayout swipe;

    /**
     * Private so that instances come only from bind, which passes a view here only after its
     * lookup returned non-null.
     */
    private FragmentContactsBinding(ConstraintLayout rootView, RecyclerView contactList,
            ErrorMessageDialog contactListError, RequestCustomPermissionDialog contactListPermissions,
            DisclaimerDialog contactSelectionDisclaimer, CustomNumberDialog customNumber, ImageView divider,
            ContactsEmptyBinding emptyContacts, FloatingActionButton newContact, ConstraintLayout personal,
            TextView personalPrompt, DoubleSwitch personalSwitch, ConstraintLayout root, ConstraintLayout search,
            ImageView searchIcon, EditText searchText, SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.contactList = contactList;
        this.contactListError = contactListError;
        this.contactListPermissions = contactListPermissions;
        this.contactSelectionDisclaimer = contactSelectionDisclaimer;
        this.customNumber = customNumber;
        this.divider = divider;
        this.emptyContacts = emptyContacts;
        this.newContact = newContact;
        this.personal = personal;
        this.personalPrompt = personalPrompt;
        this.personalSwitch = personalSwitch;
        this.root = root;
        this.search = search;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.swipe = swipe;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views with no parent, so the root gets no layout parameters from a container
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout parameters from
        // parent without adding the view; attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws while the root is already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        // Each step writes the ID it is about to search for into id first, so when a lookup fails
        // and breaks out of the labeled block, id still holds the view that was missing.
        int id;
        // A break leaves this block and skips the return, falling through to the exception below;
        // only a full run of lookups reaches the constructor.
        missingId: {
            id = R.id.contact_list;
            // findViewById searches the root and all its descendants and returns the first match,
            // so if an ID is used twice only the first view found is bound.
            RecyclerView contactList = rootView.findViewById(id);
            if (contactList == null) {
                break missingId;
            }

            id = R.id.contact_list_error;
            ErrorMessageDialog contactListError = rootView.findViewById(id);
            if (contactListError == null) {
                break missingId;
            }

            id = R.id.contact_list_permissions;
            RequestCustomPermissionDialog contactListPermissions = rootView.findViewById(id);
            if (contactListPermissions == null) {
                break missingId;
            }

            id = R.id.contact_selection_disclaimer;
            DisclaimerDialog contactSelectionDisclaimer = rootView.findViewById(id);
            if (contactSelectionDisclaimer == null) {
                break missingId;
            }

            id = R.id.custom_number;
            CustomNumberDialog customNumber = rootView.findViewById(id);
            if (customNumber == null) {
                break missingId;
            }

            id = R.id.divider;
            ImageView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_contacts;
            // Looked up as a plain View because the included layout gets its own binding class
            // instead of a widget type.
            View emptyContacts = rootView.findViewById(id);
            if (emptyContacts == null) {
                break missingId;
            }
            // The nested binding reads its views only from the subtree under emptyContacts, not
            // from the whole screen.
            ContactsEmptyBinding binding_emptyContacts = ContactsEmptyBinding.bind(emptyContacts);

            id = R.id.new_contact;
            FloatingActionButton newContact = rootView.findViewById(id);
            if (newContact == null) {
                break missingId;
            }

            id = R.id.personal;
            ConstraintLayout personal = rootView.findViewById(id);
            if (personal == null) {
                break missingId;
            }

            id = R.id.personal_prompt;
            TextView personalPrompt = rootView.findViewById(id);
            if (personalPrompt == null) {
                break missingId;
            }

            id = R.id.personal_switch;
            DoubleSwitch personalSwitch = rootView.findViewById(id);
            if (personalSwitch == null) {
                break missingId;
            }

            // The root is not looked up by ID; if the inflated root is not a ConstraintLayout,
            // this cast throws a ClassCastException instead of the missing-view message.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.search;
            ConstraintLayout search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_text;
            EditText searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = rootView.findViewById(id);
            if (swipe == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so rootView and root hold one object.
            return new FragmentContactsBinding((ConstraintLayout) rootView, contactList, contactListError,
                    contactListPermissions, contactSelectionDisclaimer, customNumber, divider, binding_emptyContacts,
                    newContact, personal, personalPrompt, personalSwitch, root, search, searchIcon, searchText, swipe);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name; for example,
        // a missing search_text gives a message ending in id/search_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because no later ID in the sequence is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call.
        return rootView;
    }
}
