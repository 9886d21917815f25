/*
 * Shows a conversation's messages as two row layouts, inbound and outbound, chosen per item by
 * isInbound. The adapter keeps its own copy of the items; submitList replaces that copy wholesale
 * and redraws every row. Each bind sends tap and long press to a single callback, told apart by a
 * boolean flag. Inbound rows also load the contact avatar and fall back to initials or a
 * placeholder image when no image loads.
 */
package io.zennedex.client.features.messages.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zennedex.client.R;
import io.zennedex.client.databinding.ConversationInListItemBinding;
import io.zennedex.client.databinding.ConversationOutListItemBinding;
import io.zennedex.client.util.MiscExtensionsKt;
import io.zennedex.client.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these two values and onCreateViewHolder switches on them, so any new
     * row kind needs a constant, a case and a holder.
     */
    public static final int VIEW_TYPE_IN = 0;
    public static final int VIEW_TYPE_OUT = 1;
    @Deprecated
    public static final Companion Companion = new Companion(null);
    /**
     * Called with the tapped item and true for a long press or false for a plain tap.
     */
    private final Function2<ConversationListItem, Boolean, Unit> onItemClickListener;
    /**
     * Adapter-owned list; submitList copies element references into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private ArrayList<ConversationListItem> itemList = new ArrayList<>();

    public ConversationRvAdapter(Function2<? super ConversationListItem, ? super Boolean, Unit> onItemClickListener) {
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        // The cast lets the field hold the wildcard-typed callback; it is only ever invoked with a
        // ConversationListItem and a Boolean.
        this.onItemClickListener = (Function2<ConversationListItem, Boolean, Unit>) onItemClickListener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        switch (viewType) {
            case VIEW_TYPE_IN:
                return onCreateInViewHolder(parent);
            case VIEW_TYPE_OUT:
                return onCreateOutViewHolder(parent);
            default:
                // Only the two declared types are valid; any other value fails here instead of
                // producing a blank row.
                throw new IllegalArgumentException("Unknown view type = " + viewType);
        }
    }

    private final RecyclerView.ViewHolder onCreateInViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        ConversationInListItemBinding binding = ConversationInListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkExpressionValueIsNotNull(binding, "ConversationInListItemBi\u2026      false\n            )");
        return new InViewHolder(binding);
    }

    private final RecyclerView.ViewHolder onCreateOutViewHolder(ViewGroup parent) {
        ConversationOutListItemBinding binding = ConversationOutListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkExpressionValueIsNotNull(binding, "ConversationOutListItemB\u2026      false\n            )");
        return new OutViewHolder(binding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Dispatches on the holder's class, which onCreateViewHolder picked from the same view
        // type, so each row gets the matching bind.
        if (holder instanceof InViewHolder) {
            ((InViewHolder) holder).bind(this.itemList.get(position));
        } else if (holder instanceof OutViewHolder) {
            ((OutViewHolder) holder).bind(this.itemList.get(position));
        }
        // Listeners are set on every bind, replacing those left on a recycled view; both read the
        // item at the position given to this bind.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(View it) {
                Function2<ConversationListItem, Boolean, Unit> listener = ConversationRvAdapter.this.onItemClickListener;
                ConversationListItem conversationListItem = ConversationRvAdapter.this.itemList.get(position);
                Intrinsics.checkExpressionValueIsNotNull(conversationListItem, "itemList[position]");
                listener.invoke(conversationListItem, Boolean.TRUE);
                // Returning true consumes the long press, so the view does not also deliver a
                // plain click for the same gesture.
                return true;
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Function2<ConversationListItem, Boolean, Unit> listener = ConversationRvAdapter.this.onItemClickListener;
                ConversationListItem conversationListItem = ConversationRvAdapter.this.itemList.get(position);
                Intrinsics.checkExpressionValueIsNotNull(conversationListItem, "itemList[position]");
                listener.invoke(conversationListItem, Boolean.FALSE);
            }
        });
    }

    public int getItemViewType(int position) {
        // An inbound item gives VIEW_TYPE_IN; everything else gives VIEW_TYPE_OUT.
        return !this.itemList.get(position).isInbound() ? VIEW_TYPE_OUT : VIEW_TYPE_IN;
    }

    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds all rows; an empty list
     * leaves the view with no rows.
     */
    public final void submitList(List<ConversationListItem> newData) {
        Intrinsics.checkParameterIsNotNull(newData, "newData");
        this.itemList.clear();
        this.itemList.addAll(newData);
        notifyDataSetChanged();
    }

    public final class InViewHolder extends RecyclerView.ViewHolder {
        final ConversationInListItemBinding binding;

        public InViewHolder(ConversationInListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        /**
         * Fills text, time and highlight, then starts the avatar load, whose callback decides
         * between image, initials and placeholder.
         */
        public final void bind(ConversationListItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            TextView messageText = binding.messageText;
            Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageText");
            messageText.setText(item.getContent());
            TextView messageTime = binding.messageTime;
            Intrinsics.checkExpressionValueIsNotNull(messageTime, "binding.messageTime");
            messageTime.setText(item.getTimeStamp());
            View viewHighlighted = binding.viewHighlighted;
            Intrinsics.checkExpressionValueIsNotNull(viewHighlighted, "binding.viewHighlighted");
            // GONE removes the highlight from the layout entirely, so unhighlighted rows take no
            // space for it.
            viewHighlighted.setVisibility(item.isHighlighted() ? View.VISIBLE : View.GONE);
            ImageView avatarImage = binding.avatarImage;
            Intrinsics.checkExpressionValueIsNotNull(avatarImage, "binding.avatarImage");
            // The callback receives whether an image was loaded for the contact's avatar path.
            ViewExtensionsKt.loadContactImage(avatarImage, item.getContactAvatarPath(), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean imageLoaded) {
                    // Unboxes the Boolean and forwards to the primitive overload below, which
                    // holds the logic.
                    invoke(imageLoaded.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean imageLoaded) {
                    // With an image shown, the initials view is hidden but INVISIBLE keeps its
                    // space in the layout.
                    if (imageLoaded) {
                        TextView avatarName = binding.avatarName;
                        Intrinsics.checkExpressionValueIsNotNull(avatarName, "binding.avatarName");
                        avatarName.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Without an image but with a name, the initials take the avatar's place; the
                    // image is cleared so a recycled row's old avatar does not show behind them.
                    if (item.getContactName() != null) {
                        TextView avatarName = binding.avatarName;
                        Intrinsics.checkExpressionValueIsNotNull(avatarName, "binding.avatarName");
                        avatarName.setText(MiscExtensionsKt.toInitials(item.getContactName()));
                        avatarName.setVisibility(View.VISIBLE);

                        binding.avatarImage.setImageDrawable(null);

                        avatarName.setBackground(
                                InViewHolder.this.itemView.getContext().getDrawable(R.drawable.avatar_background)
                        );
                    } else {
                        // Neither image nor name: hide the initials and show the unknown-contact
                        // placeholder.
                        binding.avatarName.setVisibility(View.INVISIBLE);
                        binding.avatarImage.setImageResource(R.drawable.ice_unknown_contact);
                    }
                }
            });
        }
    }

    /**
     * Outbound rows carry no avatar, so binding sets only text, time and highlight.
     */
    public final class OutViewHolder extends RecyclerView.ViewHolder {
        private final ConversationOutListItemBinding binding;

        public OutViewHolder(ConversationOutListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ConversationListItem item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            TextView messageText = binding.messageText;
            Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageText");
            messageText.setText(item.getContent());
            TextView messageTime = binding.messageTime;
            Intrinsics.checkExpressionValueIsNotNull(messageTime, "binding.messageTime");
            messageTime.setText(item.getTimeStamp());
            View viewHighlighted = binding.viewHighlighted;
            Intrinsics.checkExpressionValueIsNotNull(viewHighlighted, "binding.viewHighlighted");
            viewHighlighted.setVisibility(item.isHighlighted() ? View.VISIBLE : View.GONE);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
