/*
 * RecyclerView adapter that shows a list of ColorDialogListItem rows, each with text, icon,
 * background and an optional cost, and reports a tap as the tapped item's id. The adapter itself
 * is the click listener of every row: binding stores the row's position as the view tag, and
 * onClick reads it back to look up the item. The item list is kept by reference, not copied.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavex.tvshowsquiz.R;

import java.util.List;

public class ColorDialogListItemAdapter extends RecyclerView.Adapter<ColorDialogListItemAdapter.ItemViewHolder>
                                        implements View.OnClickListener {

    private final OnItemClickListener listener;
    private final List<ColorDialogListItem> items;

    public ColorDialogListItemAdapter(List<ColorDialogListItem> items, OnItemClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_colored, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ColorDialogListItem item = items.get(position);
        Context context = holder.tvColoredListText.getContext();

        // The tag is reset on each bind because recycled rows move to new positions. Clicks use
        // this position, so the list must not change between bind and tap without notifying the
        // adapter.
        holder.vColoredList.setOnClickListener(this);
        holder.vColoredList.setTag(position);

        holder.tvColoredListText.setText(item.getText());
        holder.vColoredList.setBackgroundResource(item.getBackground());

        // item.getIcon() is a vector drawable resource id, drawn to the left of the text.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), item.getIcon(), null);
        holder.tvColoredListText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // A cost of -1 hides the cost view, 0 shows the free label without the coin icon, and any
        // other value shows the gold cash icon with getCost's text.
        if (item.getCost() != -1) {
            if (item.getCost() != 0) {
                VectorDrawableCompat drawableRight = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_cash_gold_24dp, null);
                holder.tvColoredListCost.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                holder.tvColoredListCost.setVisibility(View.VISIBLE);
                holder.tvColoredListCost.setText(getCost(item.getCost()));
            } else {
                holder.tvColoredListCost.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.tvColoredListCost.setVisibility(View.VISIBLE);
                holder.tvColoredListCost.setText(R.string.dialog_cost_free);
            }
        } else {
            holder.tvColoredListCost.setVisibility(View.GONE);
        }
    }

    /**
     * Positive costs get a plus sign and others lose their minus sign: 5 gives "+5" and -3 gives
     * "3".
     */
    private String getCost(int cost) {
        if( cost>0 ) return "+" + Integer.toString((cost));
        return Integer.toString(Math.abs(cost));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the position stored at bind time; a view without an Integer tag would throw here.
        int position = (Integer) v.getTag();
        listener.onItemClick(items.get(position).getId());
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvColoredListText) TextView tvColoredListText;
        @BindView(R.id.vColoredList)      ViewGroup vColoredList;
        @BindView(R.id.tvColoredListCost) TextView tvColoredListCost;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int action);
    }
}
