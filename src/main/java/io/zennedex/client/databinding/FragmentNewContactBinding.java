/*
 * Gives typed access to the new-contact form, which sits inside a ScrollView. The form holds four
 * text inputs, each paired with a divider image, two section titles, a phone-number list, save and
 * cancel buttons, a progress bar, a disclaimer view, and a warning view with its own icon and
 * text. The inflate overloads create the tree and call bind. bind checks the eighteen child ids
 * one after another and stops at the first absent one with a NullPointerException naming it. The
 * fields are final and set once by the private constructor, so a binding always refers to the tree
 * it was built from.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;
import io.zennedex.client.features.dialogs.DisclaimerDialog;

public final class FragmentNewContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText company;

  @NonNull
  public final ImageView companyDivider;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView firstNameDivider;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ImageView lastNameDivider;

  /**
   * Produced by findViewById, so DisclaimerDialog is a View subclass placed in this layout rather
   * than a separate window object.
   */
  @NonNull
  public final DisclaimerDialog newContactDisclaimer;

  @NonNull
  public final EditText notes;

  @NonNull
  public final ImageView notesDivider;

  @NonNull
  public final TextView personalTitle;

  /**
   * Only the RecyclerView itself is bound here; its rows come from whatever adapter and layout
   * manager the caller sets.
   */
  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final Button save;

  /**
   * Declared as a plain View, so any view class under the warning id is accepted; code needing a
   * specific type must cast it.
   */
  @NonNull
  public final View warning;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningText;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentNewContactBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull EditText company, @NonNull ImageView companyDivider, @NonNull TextView contactTitle,
      @NonNull EditText firstName, @NonNull ImageView firstNameDivider, @NonNull EditText lastName,
      @NonNull ImageView lastNameDivider, @NonNull DisclaimerDialog newContactDisclaimer,
      @NonNull EditText notes, @NonNull ImageView notesDivider, @NonNull TextView personalTitle,
      @NonNull RecyclerView phoneList, @NonNull ContentLoadingProgressBar progress,
      @NonNull Button save, @NonNull View warning, @NonNull ImageView warningIcon,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.company = company;
    this.companyDivider = companyDivider;
    this.contactTitle = contactTitle;
    this.firstName = firstName;
    this.firstNameDivider = firstNameDivider;
    this.lastName = lastName;
    this.lastNameDivider = lastNameDivider;
    this.newContactDisclaimer = newContactDisclaimer;
    this.notes = notes;
    this.notesDivider = notesDivider;
    this.personalTitle = personalTitle;
    this.phoneList = phoneList;
    this.progress = progress;
    this.save = save;
    this.warning = warning;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; the branch below
    // adds the root itself, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed lookup breaks to the throw after this block, so the constructor runs only once
    // all eighteen views are non-null.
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

      id = R.id.contact_title;
      TextView contactTitle = rootView.findViewById(id);
      if (contactTitle == null) {
        break missingId;
      }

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

      // A view under this id that is not a DisclaimerDialog makes the assignment throw
      // ClassCastException, not the missing-view NullPointerException.
      id = R.id.new_contact_disclaimer;
      DisclaimerDialog newContactDisclaimer = rootView.findViewById(id);
      if (newContactDisclaimer == null) {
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

      id = R.id.personal_title;
      TextView personalTitle = rootView.findViewById(id);
      if (personalTitle == null) {
        break missingId;
      }

      id = R.id.phone_list;
      RecyclerView phoneList = rootView.findViewById(id);
      if (phoneList == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same int that
      // FragmentMessagesBinding uses for progress; findViewById still searches only this root and
      // its descendants.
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

      // Matched by id alone, so a warning view of any class passes, unlike the typed lookups
      // around it.
      id = R.id.warning;
      View warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      // The cast requires that the layout's root is a ScrollView; bind on another tree with all
      // these ids but a different root class throws ClassCastException here.
      return new FragmentNewContactBinding((ScrollView) rootView, cancel, company, companyDivider,
          contactTitle, firstName, firstNameDivider, lastName, lastNameDivider, newContactDisclaimer,
          notes, notesDivider, personalTitle, phoneList, progress, save, warning, warningIcon,
          warningText);
    }
    // The message names only the first missing id in lookup order; a layout missing both cancel
    // and save reports cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
