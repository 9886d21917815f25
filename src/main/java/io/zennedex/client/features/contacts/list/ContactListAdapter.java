/*
 * Shows a contact list made of three kinds of rows: section dividers, contact rows and a
 * new-contact action. submitList replaces the adapter's own item list and refreshes every row.
 * getItemViewType turns each item's type into one of three int constants, onCreateViewHolder
 * inflates the matching binding for that constant, and onBindViewHolder fills the holder. Contact
 * rows and the new-contact row send clicks to the shared listener. Contact rows also load an
 * avatar and fall back to initials when no image starts loading.
 */
package io.zennedex.client.features.contacts.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zennedex.client.R;
import io.zennedex.client.databinding.ContactsDividerBinding;
import io.zennedex.client.databinding.ContactsItemBinding;
import io.zennedex.client.databinding.StartChatNewContactBinding;
import io.zennedex.client.util.MiscExtensionsKt;
import io.zennedex.client.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ContactListAdapter.
 */
public final class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item type for the contact list item.
     */
    public static final int CONTACT_TYPE = 2;
    /**
     * The item type for the divider header
     */
    public static final int DIVIDER_TYPE = 1;
    /**
     * The item type for creating a new contact
     */
    public static final int NEW_CONTACT = 3;
    /**
     * The Companion instance is built through its marker constructor with a null marker, and it
     * has no members of its own.
     */
    @Deprecated
    public static final Companion Companion = new Companion(null);
    /**
     * The item click listener listening for actions on the list item.
     */
    private final Function1<ContactListItem, Unit> itemClickListener;
    /**
     * The item list.
     */
    private final List<ContactListItem> items;

    /**
     * Constructor.
     *
     * @param itemClickListener the itemClickListener
     */
    public ContactListAdapter(final Function1<? super ContactListItem, Unit> itemClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
        // This cast is sound because a function that accepts any supertype of ContactListItem also
        // accepts every ContactListItem.
        this.itemClickListener = (Function1<ContactListItem, Unit>) itemClickListener;
        // The adapter owns this list. Callers change it only through submitList.
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // This is the type-to-view-type mapping that onCreateViewHolder reverses: HEADER gives 1,
        // ITEM gives 2 and NEW_CONTACT gives 3. An item of type HEADER, for example, is created as
        // a ContactDividerViewHolder.
        switch (items.get(position).getType()) {
            case ITEM:
                return CONTACT_TYPE;
            case HEADER:
                return DIVIDER_TYPE;
            case NEW_CONTACT:
                return NEW_CONTACT;
            default:
                // Reached only if the type enum gets a constant that is not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The holder's class decides how it is bound. Any holder of another class is left
        // unchanged.
        if (holder instanceof ContactItemViewHolder) {
            ((ContactItemViewHolder) holder).bind(
                    items.get(position),
                    itemClickListener
            );
        } else if (holder instanceof ContactDividerViewHolder) {
            ((ContactDividerViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof CustomItemViewHolder) {
            ((CustomItemViewHolder) holder).bind(items.get(position), itemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        final LayoutInflater layoutInflater = ViewExtensionsKt.getLayoutInflater(parent);
        final RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case DIVIDER_TYPE:
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself, while parent still provides the layout parameters.
                ContactsDividerBinding binding = ContactsDividerBinding.inflate(
                        layoutInflater, parent, false
                );
                Intrinsics.checkExpressionValueIsNotNull(binding, "ContactsDividerBinding.i…(inflater, parent, false)");
                viewHolder = new ContactDividerViewHolder(
                        binding
                );
                break;
            case CONTACT_TYPE:
                final ContactsItemBinding binding1 = ContactsItemBinding.inflate(
                        layoutInflater, parent, false
                );
                Intrinsics.checkExpressionValueIsNotNull(binding1, "ContactsItemBinding.infl…(inflater, parent, false)");
                viewHolder = new ContactItemViewHolder(
                        binding1
                );
                break;
            case NEW_CONTACT:
                final StartChatNewContactBinding binding2 = StartChatNewContactBinding.inflate(
                        layoutInflater, parent, false
                );
                Intrinsics.checkExpressionValueIsNotNull(binding2, "StartChatNewContactBindi…(inflater, parent, false)");
                viewHolder = new CustomItemViewHolder(
                        binding2
                );
                break;
            default:
                // Any view type other than 1, 2 or 3 fails here, so a new row kind needs a case in
                // both switches.
                throw new RuntimeException("Unknown viewType");
        }
        return viewHolder;
    }

    public final void submitList(final List<ContactListItem> newList) {
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // The new items are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter. notifyDataSetChanged then rebinds every visible row
        // without computing a diff.
        items.clear();
        items.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * The view holder for the contact list item.
     */
    public static final class ContactItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The `ContactsItemBinding` binding instance.
         */
        private final ContactsItemBinding binding;

        /**
         * Constructor.
         *
         * @param binding the ContactsItemBinding instance
         */
        public ContactItemViewHolder(final ContactsItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        /**
         * Binds the item data into the view.
         *
         * @param item            the [ContactListItem] to get the data from
         * @param itemClickListener the item click listener for the [ContactListItem]
         */
        public final void bind(
                final ContactListItem item,
                final Function1<? super ContactListItem, Unit> itemClickListener
        ) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
            TextView contactName = binding.contactName;
            Intrinsics.checkExpressionValueIsNotNull(contactName, "binding.contactName");
            contactName.setText(item.getText());
            ImageView avatarBadge = binding.avatarBadge;
            Intrinsics.checkExpressionValueIsNotNull(avatarBadge, "binding.avatarBadge");
            // INVISIBLE hides the badge but keeps its space, so the row layout does not shift
            // between contacts with and without a badge.
            avatarBadge.setVisibility(item.getShowBadge()
                    ? View.VISIBLE : View.INVISIBLE);
            ImageView avatarImage = binding.avatarImage;
            Intrinsics.checkExpressionValueIsNotNull(avatarImage, "binding.avatarImage");
            // The callback holds the current item so that a fallback to initials uses this row's
            // name.
            ViewExtensionsKt.loadContactImage(
                    avatarImage, item.getAvatarPath(), new AvatarLoadCallback(item)
            );
            ImageView phone = binding.phone;
            Intrinsics.checkExpressionValueIsNotNull(phone, "binding.phone");
            // The phone icon uses GONE, which removes its space from the layout, while the chat
            // icon below uses INVISIBLE and keeps its slot.
            phone.setVisibility(item.getShowStartCall()
                    ? View.VISIBLE : View.GONE);
            ImageView chat = binding.chat;
            Intrinsics.checkExpressionValueIsNotNull(chat, "binding.chat");
            chat.setVisibility(item.getShowStartChat()
                    ? View.VISIBLE : View.INVISIBLE);
            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // was bound to last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    itemClickListener.invoke(item);
                }
            });
        }

        /**
         * Shows the initials instead of the avatar image when no image was loaded.
         */
        final class AvatarLoadCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
            /**
             * The item whose text is turned into initials if no image loads.
             */
            private final ContactListItem item;

            AvatarLoadCallback(ContactListItem item) {
                // Passes an arity of one to the Kotlin Lambda base class.
                super(1);
                this.item = item;
            }

            public void invoke(boolean startedLoading) {
                // When loading started, the initials view is hidden so the image shows through.
                if (startedLoading) {
                    TextView avatarName = binding.avatarName;
                    Intrinsics.checkExpressionValueIsNotNull(avatarName, "binding.avatarName");
                    avatarName.setVisibility(View.INVISIBLE);
                } else {
                    TextView avatarName = binding.avatarName;
                    Intrinsics.checkExpressionValueIsNotNull(avatarName, "binding.avatarName");
                    // When no image loads, the row shows initials made from the item's text,
                    // clears any image left over from a recycled row and draws the avatar
                    // background behind the initials.
                    avatarName.setText(MiscExtensionsKt.toInitials(item.getText()));
                    avatarName.setVisibility(View.VISIBLE);
                    binding.avatarImage.setImageDrawable(null);
                    ImageView avatarImage = ContactItemViewHolder.this.binding.avatarImage;
                    Intrinsics.checkExpressionValueIsNotNull(avatarImage, "binding.avatarImage");
                    Drawable res = ContactItemViewHolder.this.itemView.getContext().getDrawable(
                            R.drawable.avatar_background
                    );
                    avatarImage.setBackground(res);
                }
            }

            @Override
            public Unit invoke(Boolean startedLoading) {
                // Boxed entry point used through Function1. It unboxes and delegates, so a null
                // Boolean would throw here.
                invoke(startedLoading.booleanValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The view holder for the divider header of the list.
     */
    public static final class ContactDividerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The `ContactsDividerBinding` binding instance.
         */
        private final ContactsDividerBinding binding;

        /**
         * Constructor.
         *
         * @param binding the ContactsDividerBinding instance
         */
        public ContactDividerViewHolder(final ContactsDividerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        /**
         * Binds the item text into the view.
         *
         * @param item the item to get the text from
         */
        public final void bind(final ContactListItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            TextView txtTitle = binding.txtTitle;
            Intrinsics.checkExpressionValueIsNotNull(txtTitle, "binding.txtTitle");
            // A divider row shows only the item's text as its title.
            txtTitle.setText(item.getText());
        }
    }

    /**
     * The custom view holder for '[NEW_CONTACT]'.
     */
    public static final class CustomItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The `StartChatNewContactBinding` binding instance.
         */
        private final StartChatNewContactBinding binding;

        /**
         * Constructor.
         *
         * @param binding the [StartChatNewContactBinding] instance
         */
        public CustomItemViewHolder(final StartChatNewContactBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        /**
         * Binds the item for this view holder.
         *
         * @param item            the [ContactListItem] to bind
         * @param itemClickListener the item click listener for the [NEW_CONTACT] item
         */
        public final void bind(
                final ContactListItem item,
                final Function1<? super ContactListItem, Unit> itemClickListener
        ) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            Intrinsics.checkParameterIsNotNull(itemClickListener, "itemClickListener");
            // This row's layout is fixed and only its click listener is set, so the listener
            // receives the NEW_CONTACT item itself.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    itemClickListener.invoke(item);
                }
            });
        }
    }

    /**
     * Companion object.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
