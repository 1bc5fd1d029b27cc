/*
 * Shows contact profile entries as cards, each with an icon, a title and seven more text fields
 * whose visibility all follow one value from the entry. Each bind installs a fresh click listener
 * on the whole row, which passes the row's 1-based number to the ItemClickListener. The ArrayList
 * is held by reference, so the caller's later changes show up once the adapter is notified.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Models.ContactProfile;

import java.util.ArrayList;

import listeners.ItemClickListener;

public class LogAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<ContactProfile> items;
    ItemClickListener listener;

    public LogAdapter(Context context, ArrayList<ContactProfile> items, ItemClickListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LogViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemLog,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LogViewHolder) holder,position);
    }

    /**
     * Sets the click handler first, then fills every view from the entry at position.
     */
    public void bindItem(LogViewHolder holder,int position){
        // The number is fixed at bind time as position + 1, so tapping the first row calls
        // onItemClick(1); a row that moves without being rebound keeps reporting its old number.
        holder.bindClickListener(position+1,listener);
        ContactProfile item = items.get(position);
        // getIcon is used as a drawable resource id.
        holder.icon.setImageResource(item.getIcon());
        holder.titleText.setText(item.getTitle());
        // The same getVisibility value is applied here and to the six text views below, so all
        // seven show or hide together, while the icon and title keep their layout visibility. The
        // value must be one of View.VISIBLE, View.INVISIBLE or View.GONE.
        holder.labelText.setVisibility(item.getVisibility());
        holder.labelText.setText(item.getLabel());
        holder.valueText.setVisibility(item.getVisibility());
        holder.valueText.setText(item.getValue());
        holder.detailText.setVisibility(item.getVisibility());
        holder.detailText.setText(item.getDetail());
        holder.extraText.setVisibility(item.getVisibility());
        holder.extraText.setText(item.getExtra());
        holder.footerText.setVisibility(item.getVisibility());
        holder.footerText.setText(item.getFooter());
        holder.countText.setVisibility(item.getVisibility());
        holder.countText.setText(item.getCount());
        holder.sizeText.setVisibility(item.getVisibility());
        holder.sizeText.setText(item.getSize());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class LogViewHolder extends RecyclerView.ViewHolder{
        private static final String TAG = "Logs";
        ImageView icon;
        CardView card;
        TextView titleText;
        TextView labelText;
        TextView valueText;
        TextView detailText;
        TextView extraText;
        TextView footerText;
        TextView countText;
        TextView sizeText;

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(ResourceIds.logCard);
            icon = itemView.findViewById(ResourceIds.logIcon);
            titleText = itemView.findViewById(ResourceIds.logTitle);
            labelText = itemView.findViewById(ResourceIds.logLabel);
            valueText = itemView.findViewById(ResourceIds.logValue);
            detailText = itemView.findViewById(ResourceIds.logDetail);
            extraText = itemView.findViewById(ResourceIds.logExtra);
            footerText = itemView.findViewById(ResourceIds.logFooter);
            countText = itemView.findViewById(ResourceIds.logCount);
            sizeText = itemView.findViewById(ResourceIds.logSize);
        }

        /**
         * Called from bindItem on every bind; because a view holds one click listener, each call
         * replaces the one from the previous bind.
         */
        public void bindClickListener(int pos, ItemClickListener listener){
            // The anonymous listener captures pos and listener as they were at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos);
                }
            });
        }
    }
}
