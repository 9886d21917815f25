/*
 * Renders a contact's detail rows in a RecyclerView, with every row using the same item layout.
 * onCreateViewHolder inflates a binding and wraps it in a ViewHolder. onBindViewHolder takes the
 * item at the position and calls bindPhoneNumberItem or bindInfoItem according to its runtime
 * subtype. Phone rows show the call and chat icons and wire them to the two listeners given at
 * construction, while information rows hide those icons. Because holders are recycled between both
 * kinds of row, each bind method sets the text and icon visibility itself instead of relying on
 * earlier state.
 */
package io.zennedex.client.features.contacts.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zennedex.client.databinding.ContactDetailsItemBinding;
import io.zennedex.client.util.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsAdapter
  extends RecyclerView.Adapter<ContactDetailsAdapter.ViewHolder> {
   /**
    * Invoked with the bound phone item when that row's phone icon is tapped.
    */
   private final Function1<? super ContactDetailItem.PhoneNumberItem, Unit> callActionListener;
   /**
    * Invoked with the bound phone item when that row's chat icon is tapped.
    */
   private final Function1<? super ContactDetailItem.PhoneNumberItem, Unit> chatActionListener;
   /**
    * The reference is stored as passed, and size and entries are read on each call, so later
    * changes to this list appear only once the adapter is notified.
    */
   private final List<? extends ContactDetailItem> items;

   @Override
   public int getItemCount() {
      // The row count equals the list size, so an empty list shows no rows.
      return this.items.size();
   }

   public void onBindViewHolder(ContactDetailsAdapter.ViewHolder holder, int index) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ContactDetailItem item = this.items.get(index);
      if (item instanceof ContactDetailItem.PhoneNumberItem) {
         // The chat listener is passed before the call listener to match bindPhoneNumberItem's
         // parameter order. Both have the same type, so a swap would compile and send taps to the
         // wrong action.
         holder.bindPhoneNumberItem((ContactDetailItem.PhoneNumberItem)item, this.chatActionListener, this.callActionListener);
      } else if (item instanceof ContactDetailItem.InformationItem) {
         holder.bindInfoItem((ContactDetailItem.InformationItem)item);
      }

   }

   /**
    * viewType is ignored because every row shares ContactDetailsItemBinding and the bind methods
    * adapt it. attachToRoot is false because RecyclerView attaches the row view itself.
    */
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ContactDetailsItemBinding binding = ContactDetailsItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "ContactDetailsItemBindin…tInflater, parent, false)");
      return new ContactDetailsAdapter.ViewHolder(binding);
   }

   /**
    * The two listeners share one type, so callers must keep the order items, chat, call; the
    * compiler cannot catch a swap.
    */
   public ContactDetailsAdapter(List<? extends ContactDetailItem> items,
                                Function1<? super ContactDetailItem.PhoneNumberItem, Unit> chatActionListener,
                                Function1<? super ContactDetailItem.PhoneNumberItem, Unit> callActionListener) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(chatActionListener, "chatActionListener");
      Intrinsics.checkNotNullParameter(callActionListener, "callActionListener");
      this.items = items;
      this.chatActionListener = chatActionListener;
      this.callActionListener = callActionListener;
   }

   public static final class ViewHolder
     extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      /**
       * Views of one inflated row, reused for every item this holder is bound to over its life.
       */
      private final ContactDetailsItemBinding binding;

      /**
       * Puts the number type in the title and the number in the body, shows both icons and
       * attaches fresh click listeners for this item.
       */
      public final void bindPhoneNumberItem(final ContactDetailItem.PhoneNumberItem item,
                                            final Function1<? super ContactDetailItem.PhoneNumberItem, Unit> chatActionListener,
                                            final Function1<? super ContactDetailItem.PhoneNumberItem, Unit> callActionListener) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(chatActionListener, "chatActionListener");
         Intrinsics.checkNotNullParameter(callActionListener, "callActionListener");
         TextView txtTitle = this.binding.txtTitle;
         Intrinsics.checkNotNullExpressionValue(txtTitle, "binding.txtTitle");
         txtTitle.setText(item.getType());
         TextView body = this.binding.body;
         Intrinsics.checkNotNullExpressionValue(body, "binding.body");
         body.setText(item.getNumber());
         ImageView phone = this.binding.phone;
         Intrinsics.checkNotNullExpressionValue(phone, "binding.phone");
         // Both icons are set again here because an information row may have hidden them.
         phone.setVisibility(View.VISIBLE);
         ImageView chat = this.binding.chat;
         Intrinsics.checkNotNullExpressionValue(chat, "binding.chat");
         chat.setVisibility(View.VISIBLE);
         // Each bind installs a new listener that captures the current item, and
         // setOnClickListener replaces the old one, so a recycled holder reports the item it now
         // shows.
         this.binding.phone.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               callActionListener.invoke(item);
            }
         });
         this.binding.chat.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               chatActionListener.invoke(item);
            }
         });
      }

      /**
       * The title arrives as a string resource id and is resolved here, while the body value is
       * set as given.
       */
      public final void bindInfoItem(ContactDetailItem.InformationItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView txtTitle = this.binding.txtTitle;
         Intrinsics.checkNotNullExpressionValue(txtTitle, "binding.txtTitle");
         View root = this.binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         // The row's own resources resolve the id, so no Context has to be passed into the holder.
         txtTitle.setText(root.getResources().getString(item.getTitle()));
         TextView body = this.binding.body;
         Intrinsics.checkNotNullExpressionValue(body, "binding.body");
         body.setText(item.getValue());
         ImageView phone = this.binding.phone;
         Intrinsics.checkNotNullExpressionValue(phone, "binding.phone");
         // INVISIBLE, so the icons are hidden but still take up their layout space.
         phone.setVisibility(View.INVISIBLE);
         ImageView chat = this.binding.chat;
         Intrinsics.checkNotNullExpressionValue(chat, "binding.chat");
         chat.setVisibility(View.INVISIBLE);
      }

      public ViewHolder(ContactDetailsItemBinding binding) {
         // The superclass needs the root view, and the binding is kept so the bind methods can
         // reach each child view.
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
