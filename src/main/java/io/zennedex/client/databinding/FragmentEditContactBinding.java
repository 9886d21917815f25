/*
 * Gives typed access to the views of a contact editing form, so callers can read and fill its
 * inputs, list and buttons without ID lookups. inflate builds the views from the edit-contact
 * layout and hands the root to bind. bind finds each child by ID in a fixed order and constructs
 * the binding only when all of them are present. A missing view ends binding with an exception
 * naming it, and contentView, like getRoot, refers to the root view itself.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.ErrorMessageDialog;

public final class FragmentEditContactBinding implements ViewBinding {
    /**
     * The view passed to bind; contentView refers to the same object.
     */
    private final ConstraintLayout rootView;

    public final Button cancel;

    public final EditText company;

    public final ImageView companyDivider;

    public final TextView companyTitle;

    public final TextView contactTitle;

    /**
     * Not looked up by ID but taken from the root by a cast, so it always equals what getRoot
     * returns.
     */
    public final ConstraintLayout contentView;

    /**
     * A custom dialog view found by ID like the plain widgets; the assignment casts the result, so
     * a view of another type under this ID throws a ClassCastException.
     */
    public final ErrorMessageDialog editContactError;

    public final EditText firstName;

    public final ImageView firstNameDivider;

    public final TextView firstNameTitle;

    public final EditText lastName;

    public final ImageView lastNameDivider;

    public final TextView lastNameTitle;

    public final EditText notes;

    public final ImageView notesDivider;

    public final TextView notesTitle;

    public final TextView personalTitle;

    public final RecyclerView phoneList;

    public final ContentLoadingProgressBar progress;

    public final Button save;

    /**
     * Private, so bind is the only caller, and it passes each view only after its lookup returned
     * non-null.
     */
    private FragmentEditContactBinding(ConstraintLayout rootView, Button cancel, EditText company,
            ImageView companyDivider, TextView companyTitle, TextView contactTitle, ConstraintLayout contentView,
            ErrorMessageDialog editContactError, EditText firstName, ImageView firstNameDivider,
            TextView firstNameTitle, EditText lastName, ImageView lastNameDivider, TextView lastNameTitle,
            EditText notes, ImageView notesDivider, TextView notesTitle, TextView personalTitle,
            RecyclerView phoneList, ContentLoadingProgressBar progress, Button save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.company = company;
        this.companyDivider = companyDivider;
        this.companyTitle = companyTitle;
        this.contactTitle = contactTitle;
        this.contentView = contentView;
        this.editContactError = editContactError;
        this.firstName = firstName;
        this.firstNameDivider = firstNameDivider;
        this.firstNameTitle = firstNameTitle;
        this.lastName = lastName;
        this.lastNameDivider = lastNameDivider;
        this.lastNameTitle = lastNameTitle;
        this.notes = notes;
        this.notesDivider = notesDivider;
        this.notesTitle = notesTitle;
        this.personalTitle = personalTitle;
        this.phoneList = phoneList;
        this.progress = progress;
        this.save = save;
    }

    @NonNull
    public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed so the inflater can give the root parent's layout parameters, but
        // attaching waits for addView, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditContactBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved; it is reassigned before each lookup, so the value seen
        // after a break is the one that failed.
        int id;
        // Any break leaves this block early and lands on the exception; the block itself can only
        // end in the return.
        missingId: {
            id = R.id.cancel;
            Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.company;
            EditText company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.company_divider;
            ImageView companyDivider = rootView.findViewById(id);
            if (companyDivider == null) {
                break missingId;
            }

            id = R.id.company_title;
            TextView companyTitle = rootView.findViewById(id);
            if (companyTitle == null) {
                break missingId;
            }

            id = R.id.contact_title;
            TextView contactTitle = rootView.findViewById(id);
            if (contactTitle == null) {
                break missingId;
            }

            // The cast runs between the contact_title and edit_contact_error lookups, so a wrong
            // root type raises a ClassCastException only after the first five views were found.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.edit_contact_error;
            ErrorMessageDialog editContactError = rootView.findViewById(id);
            if (editContactError == null) {
                break missingId;
            }

            // First name, last name and notes each need an input, a divider and a title view, and
            // company follows the same pattern above; all twelve are required, so removing one
            // from the layout breaks binding at that step.
            id = R.id.first_name;
            EditText firstName = rootView.findViewById(id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.first_name_divider;
            ImageView firstNameDivider = rootView.findViewById(id);
            if (firstNameDivider == null) {
                break missingId;
            }

            id = R.id.first_name_title;
            TextView firstNameTitle = rootView.findViewById(id);
            if (firstNameTitle == null) {
                break missingId;
            }

            id = R.id.last_name;
            EditText lastName = rootView.findViewById(id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.last_name_divider;
            ImageView lastNameDivider = rootView.findViewById(id);
            if (lastNameDivider == null) {
                break missingId;
            }

            id = R.id.last_name_title;
            TextView lastNameTitle = rootView.findViewById(id);
            if (lastNameTitle == null) {
                break missingId;
            }

            id = R.id.notes;
            EditText notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.notes_divider;
            ImageView notesDivider = rootView.findViewById(id);
            if (notesDivider == null) {
                break missingId;
            }

            id = R.id.notes_title;
            TextView notesTitle = rootView.findViewById(id);
            if (notesTitle == null) {
                break missingId;
            }

            id = R.id.personal_title;
            TextView personalTitle = rootView.findViewById(id);
            if (personalTitle == null) {
                break missingId;
            }

            id = R.id.phone_list;
            // Only the RecyclerView itself is bound; its rows are not part of this binding.
            RecyclerView phoneList = rootView.findViewById(id);
            if (phoneList == null) {
                break missingId;
            }

            id = R.id.progress;
            ContentLoadingProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.save;
            Button save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // Reached after all nineteen lookups succeed; the root is cast again for the private
            // field, so rootView and contentView are one object.
            return new FragmentEditContactBinding((ConstraintLayout) rootView, cancel, company, companyDivider,
                    companyTitle, contactTitle, contentView, editContactError, firstName, firstNameDivider,
                    firstNameTitle, lastName, lastNameDivider, lastNameTitle, notes, notesDivider, notesTitle,
                    personalTitle, phoneList, progress, save);
        }
        // Builds the message from the resource name; for example, a layout without a save button
        // yields one ending in id/save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the instance bind was given, the same object as contentView.
        return rootView;
    }
}
