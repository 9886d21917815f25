/*
 * Binds the dialpad layout: twelve keys, digits 0 to 9 plus hash and star, and four row
 * containers. Each key is wrapped in its own key binding, so callers reach a key's TextView
 * through fields such as key5.number. inflate passes the new tree to bind, which looks up each id
 * from the root and hands each key view to that key class's bind. It constructs the instance only
 * once all sixteen lookups succeed, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each key field holds the binding returned by that key class's bind for the view with the
   * matching key_ id, such as key_0 here.
   */
  @NonNull
  public final Dialpad0Binding key0;

  @NonNull
  public final Dialpad1Binding key1;

  @NonNull
  public final Dialpad2Binding key2;

  @NonNull
  public final Dialpad3Binding key3;

  @NonNull
  public final Dialpad4Binding key4;

  @NonNull
  public final Dialpad5Binding key5;

  @NonNull
  public final Dialpad6Binding key6;

  @NonNull
  public final Dialpad7Binding key7;

  @NonNull
  public final Dialpad8Binding key8;

  @NonNull
  public final Dialpad9Binding key9;

  @NonNull
  public final DialpadHashBinding keyHash;

  @NonNull
  public final DialpadStarBinding keyStar;

  /**
   * Row fields hold the ConstraintLayouts with ids row_1 to row_4; bind only checks that they
   * exist.
   */
  @NonNull
  public final ConstraintLayout row1;

  @NonNull
  public final ConstraintLayout row2;

  @NonNull
  public final ConstraintLayout row3;

  @NonNull
  public final ConstraintLayout row4;

  private DialpadBinding(@NonNull ConstraintLayout rootView, @NonNull Dialpad0Binding key0,
      @NonNull Dialpad1Binding key1, @NonNull Dialpad2Binding key2,
      @NonNull Dialpad3Binding key3, @NonNull Dialpad4Binding key4,
      @NonNull Dialpad5Binding key5, @NonNull Dialpad6Binding key6,
      @NonNull Dialpad7Binding key7, @NonNull Dialpad8Binding key8,
      @NonNull Dialpad9Binding key9, @NonNull DialpadHashBinding keyHash,
      @NonNull DialpadStarBinding keyStar, @NonNull ConstraintLayout row1,
      @NonNull ConstraintLayout row2, @NonNull ConstraintLayout row3,
      @NonNull ConstraintLayout row4) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyHash = keyHash;
    this.keyStar = keyStar;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and attaching happens through addView below, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static DialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialpadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in a fixed order: keys 0 to 9, hash, star, then rows 1 to 4. id is set before
    // each lookup, so the error names the first one missing; with key_3 and row_2 both absent, the
    // message names key_3.
    missingId: {
      View key0;
      id = R.id.key_0;
      // findViewById searches the whole tree under the root, so a key may sit inside a row
      // container rather than directly under the root.
      key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }
      Dialpad0Binding binding_key0 = Dialpad0Binding.bind(key0);

      View key1;
      id = R.id.key_1;
      key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }
      Dialpad1Binding binding_key1 = Dialpad1Binding.bind(key1);

      View key2;
      id = R.id.key_2;
      key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }
      Dialpad2Binding binding_key2 = Dialpad2Binding.bind(key2);

      View key3;
      id = R.id.key_3;
      key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }
      Dialpad3Binding binding_key3 = Dialpad3Binding.bind(key3);

      View key4;
      id = R.id.key_4;
      key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }
      // Dialpad4Binding.bind searches for number only inside this key view, so the same number id
      // repeated across keys still resolves to this key's own TextView. A key lacking it throws
      // from the nested bind, naming number rather than key_4.
      Dialpad4Binding binding_key4 = Dialpad4Binding.bind(key4);

      View key5;
      id = R.id.key_5;
      key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }
      Dialpad5Binding binding_key5 = Dialpad5Binding.bind(key5);

      View key6;
      id = R.id.key_6;
      key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }
      Dialpad6Binding binding_key6 = Dialpad6Binding.bind(key6);

      View key7;
      id = R.id.key_7;
      key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }
      Dialpad7Binding binding_key7 = Dialpad7Binding.bind(key7);

      View key8;
      id = R.id.key_8;
      key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }
      Dialpad8Binding binding_key8 = Dialpad8Binding.bind(key8);

      View key9;
      id = R.id.key_9;
      key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }
      Dialpad9Binding binding_key9 = Dialpad9Binding.bind(key9);

      View keyHash;
      id = R.id.key_hash;
      keyHash = rootView.findViewById(id);
      if (keyHash == null) {
        break missingId;
      }
      DialpadHashBinding binding_keyHash = DialpadHashBinding.bind(keyHash);

      View keyStar;
      id = R.id.key_star;
      keyStar = rootView.findViewById(id);
      if (keyStar == null) {
        break missingId;
      }
      DialpadStarBinding binding_keyStar = DialpadStarBinding.bind(keyStar);

      // Rows are checked only after every key has been found and bound, so a missing row is
      // reported only when all keys are present.
      id = R.id.row_1;
      ConstraintLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      ConstraintLayout row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      ConstraintLayout row3 = rootView.findViewById(id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      ConstraintLayout row4 = rootView.findViewById(id);
      if (row4 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new DialpadBinding((ConstraintLayout) rootView, binding_key0, binding_key1,
          binding_key2, binding_key3, binding_key4, binding_key5, binding_key6, binding_key7,
          binding_key8, binding_key9, binding_keyHash, binding_keyStar, row1, row2, row3, row4);
    }
    // Reached only through a break; id then holds the resource for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
