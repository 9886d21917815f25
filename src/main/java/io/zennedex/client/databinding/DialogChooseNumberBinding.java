/*
 * Gives typed access to the dialog_choose_number layout: a RelativeLayout root holding a close
 * ImageView, a name TextView and a number_list RecyclerView. The inflate overloads produce the
 * tree and delegate to bind, which resolves the three children in a fixed order. bind builds the
 * binding only when all three are present; otherwise it throws, naming the first id it could not
 * find.
 */
package io.zennedex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.zennedex.client.R;

public final class DialogChooseNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView numberList;

  private DialogChooseNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView name, @NonNull RecyclerView numberList) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.numberList = numberList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the inflated root, not parent. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block with id left at that lookup. For example, if
    // close and name resolve but number_list does not, id is R.id.number_list and the message
    // carries that resource name.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_list;
      RecyclerView numberList = rootView.findViewById(id);
      if (numberList == null) {
        break missingId;
      }

      return new DialogChooseNumberBinding((RelativeLayout) rootView, close, name, numberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
