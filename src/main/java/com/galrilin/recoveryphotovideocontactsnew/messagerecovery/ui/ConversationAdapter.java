/*
 * RecyclerView adapter that keeps its own copy of the message list and a set of selected message
 * ids. setMessages replaces the list and drops ids that are no longer present. Every selection
 * change reaches the SelectionListener as a count. Selection mode has no flag of its own: it is on
 * whenever the id set is non-empty.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.R;
import com.galrilin.recoveryphotovideocontactsnew.messagerecovery.data.MessageEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import notification.DateFormatter;

/** The messages of one conversation; a long press starts a selection, taps then add or remove messages. */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.MessageViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    private final List<MessageEntity> messages = new ArrayList<>();
    /**
     * Ids rather than positions, so a selection survives reordering and new rows arriving through
     * setMessages. The linked set keeps the order in which ids were picked.
     */
    private final Set<Long> selectedIds = new LinkedHashSet<>();
    /**
     * Taken from setMessages for date formatting. Until then, binding falls back to the item
     * view's context.
     */
    private Context context;
    private SelectionListener selectionListener;

    public void setMessages(Context context, List<MessageEntity> list) {
        this.context = context;
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        // retainAll returns true only when ids were dropped, so the listener is told only then.
        // For example, with 3 selected ids and one of those messages gone from the new list, the
        // listener gets 2.
        List<Long> present = new ArrayList<>();
        for (MessageEntity m : messages) {
            present.add(m.id);
        }
        if (selectedIds.retainAll(present)) {
            notifySelection();
        }
        // Full refresh, because the whole list was replaced.
        notifyDataSetChanged();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void clearSelection() {
        selectedIds.clear();
        // The listener gets 0, and every row is rebound so activated states clear.
        notifySelection();
        notifyDataSetChanged();
    }

    public List<MessageEntity> getSelectedMessages() {
        // Walks the messages rather than the id set, so the result follows display order and skips
        // ids with no row.
        List<MessageEntity> selected = new ArrayList<>();
        for (MessageEntity m : messages) {
            if (selectedIds.contains(m.id)) {
                selected.add(m);
            }
        }
        return selected;
    }

    private void toggle(MessageEntity message, int position) {
        // remove returns false when the id was absent, and the id is then added, so one call flips
        // the state.
        if (!selectedIds.remove(message.id)) {
            selectedIds.add(message.id);
        }
        notifyItemChanged(position);
        notifySelection();
    }

    private void notifySelection() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedIds.size());
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageEntity message = messages.get(position);
        holder.body.setText(message.body);
        holder.time.setText(DateFormatter.formatDateTime(context != null ? context : holder.itemView.getContext(), message.timestamp));
        // The selected look comes from the view's activated state, set again on every bind because
        // views are recycled.
        holder.itemView.setActivated(selectedIds.contains(message.id));
        holder.itemView.setOnLongClickListener(v -> {
            // The position is read when the press happens rather than captured at bind time, so it
            // stays correct after rows move.
            toggle(message, holder.getAdapterPosition());
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            // Plain taps toggle only while something is selected; with an empty selection a tap
            // does nothing.
            if (!selectedIds.isEmpty()) {
                toggle(message, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView body;
        final TextView time;

        MessageViewHolder(View itemView) {
            super(itemView);
            body = itemView.findViewById(R.id.messageBody);
            time = itemView.findViewById(R.id.messageTime);
        }
    }
}
