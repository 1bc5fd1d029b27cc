package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConversationItemBinding;
import notification.DateFormatter;

import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.ConversationEntity;

// Focus on creating rows and binding data.

    // RecyclerView adapter for the main conversations list
    // Uses ListAdapter + DiffUtil to efficiently update only changed items
public class ConversationListAdapter extends ListAdapter<ConversationEntity, RecyclerView.ViewHolder>
{
    // Handles clicks on conversation rows (navigation/open chat)
    private final ConversationClickListener clickListener;

    // Controls what changed between two lists: compares entities for smooth updates
    private static final DiffUtil.ItemCallback<ConversationEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ConversationEntity>()
    {
        // Same content: compare the fields shown in the row
        @Override
        public boolean areContentsTheSame( ConversationEntity oldItem, ConversationEntity newItem)
        {
            // Compare visible fields that affect UI
            return oldItem.lastTimestamp    == newItem.lastTimestamp
                   && oldItem.lastMessageBody.equals( newItem.lastMessageBody);
        }

        // Check if the item represents the same conversation (same key)
        @Override
        public boolean areItemsTheSame( ConversationEntity oldItem, ConversationEntity newItem)
        {
            // Same conversation if the stable key matches
            return oldItem.conversationKey.equals( newItem.conversationKey );
        }
    };

    public ConversationListAdapter( ConversationClickListener clickListener)
    {
        // Store the callback to open conversation or handle button actions
        super( DIFF_CALLBACK );

        this.clickListener = clickListener;
    }

    private void handleConversationClick( ConversationEntity entity, View v )
    {
        clickListener.onConversationClicked( entity );
    }

    public void bindConversation( ConversationViewHolder holder, int position )
    {

        // ListAdapter gives us the entity for the row at `position`
        ConversationEntity entity = getItem( position );

        // Title
        holder.binding.titleView.setText( entity.title );

        // Last message / preview
        holder.binding.bodyView.setText( entity.lastMessageBody );

        // Formatted datetime for the last message
        holder.binding.timeView.setText(
                DateFormatter.formatDateTime(
                        holder.binding.getRoot().getContext(),
                        entity.lastTimestamp
                        )
        );

        // Show a simple badge for business conversations (based on packageName)
        String packageName = entity.packageName != null ? entity.packageName : "";
        // Any package name containing this substring gets the badge; null is treated as empty and
        // shows none.
        if( packageName.contains("w4b") )
        {
            holder.binding.badgeView.setText(
                    holder.binding.getRoot().getContext().getString(StringResourceIds.businessAccountLabel)
            );
            holder.binding.badgeView.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hidden explicitly because recycled rows may still show a badge from an earlier item.
            holder.binding.badgeView.setVisibility(View.GONE);
        }

        // Open chat on row click
        holder.binding.getRoot().setOnClickListener( v -> handleConversationClick( entity, v ) );
    }

    @Override
    public ConversationViewHolder onCreateViewHolder( ViewGroup parent, int viewType)
    {

        // Inflate a single row layout (ViewBinding)
        ConversationItemBinding binding =
                ConversationItemBinding.inflate( LayoutInflater.from( parent.getContext() ),
                        parent,
                        false );

        return new ConversationViewHolder( binding );
    }

    // Called by RecyclerView to bind one row with data
    // ListAdapter provides the item at `position` via getItem(position)
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position)
    {
        bindConversation( (ConversationViewHolder)holder, position );
    }

    // Row container that keeps inflated ViewBinding in memory
    public static class ConversationViewHolder extends RecyclerView.ViewHolder
    {

        final ConversationItemBinding binding;

        public ConversationViewHolder( ConversationItemBinding binding)
        {
            // Provide root view to the RecyclerView
            super( binding.getRoot() );

            this.binding = binding;
        }
    }

}
