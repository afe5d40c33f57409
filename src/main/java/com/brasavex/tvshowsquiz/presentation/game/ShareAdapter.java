/*
 * Shows a list of ShareItem entries in a RecyclerView. Each row is a DrawableTextView with the
 * item's title and a left icon. A tap on a row is reported to an optional ItemCallback. Items come
 * from the constructor or from addItem, and addItem does not notify the adapter, so rows added
 * after display appear only when the list is bound again.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.ShareItem;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private final List<ShareItem> items = new ArrayList<>();
    private ItemCallback itemCallback;

    /**
     * The varargs are copied into the adapter's own list, so calling with no arguments gives an
     * empty list.
     */
    public ShareAdapter(ShareItem... items) {
        this.items.addAll(Arrays.asList(items));
    }

    void setCallback(ItemCallback itemCallback){
        this.itemCallback = itemCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dialog_share_item, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title and icon are resource ids taken from the item at this position.
        holder.title.setText(items.get(position).getTitleRes());
        holder.title.setDrawableLeft(items.get(position).getIconRes());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private ShareItem getItem(int position){
        return items.get(position);
    }

    public void addItem(ShareItem shareItem) {
        this.items.add(shareItem);
    }

    /**
     * Each holder keeps a reference to its adapter, so a click reads the callback and the item
     * list as they are at click time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final DrawableTextView title;
        final ShareAdapter adapter;

        ViewHolder(View itemView, ShareAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            title = itemView.findViewById(R.id.dtv_share_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a callback, taps are ignored.
            if (adapter.itemCallback == null){
                return;
            }
            // The position is read when the click happens, so it reflects the row's current place
            // in the list.
            adapter.itemCallback.onShareItemClicked(adapter.getItem(getAdapterPosition()));
        }
    }

    /**
     * Receives the ShareItem of the tapped row.
     */
    interface ItemCallback{
        void onShareItemClicked(ShareItem shareItem);
    }
}
