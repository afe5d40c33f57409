/*
 * Base RecyclerView adapter for production lists. It holds the current list and binds each row's
 * title, colours, tinted icon and new badge from the Production and two preference stores. Row
 * clicks are reported to the listener by adapter position. Subclasses supply only
 * onCreateViewHolder, and their layout must contain the three view ids the holder looks up.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.OnProductionItemClickListener;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows productions in the colours of each production, with its icon, its title (or the original
 * title when that setting is on) and a "new" mark for productions created after the newest date
 * stored in ProductionPreferences.
 */
public abstract class ProductionListAdapter extends RecyclerView.Adapter<ProductionListAdapter.ProductionViewHolder> {

    private final OnProductionItemClickListener listener;
    private final AndroidUtils androidUtils;
    private final ProductionPreferences productionPreferences;
    private final GlobalPreferences globalPreferences;
    /**
     * Starts empty, so getItemCount is 0 before the first setProductions.
     */
    private List<Production> productions = new ArrayList<>();

    ProductionListAdapter(OnProductionItemClickListener listener, AndroidUtils androidUtils,
                          ProductionPreferences productionPreferences, GlobalPreferences globalPreferences) {
        this.listener = listener;
        this.androidUtils = androidUtils;
        this.productionPreferences = productionPreferences;
        this.globalPreferences = globalPreferences;
    }

    /**
     * No bounds check: a position outside the list throws IndexOutOfBoundsException.
     */
    public Production getItem(int position) {
        return productions.get(position);
    }

    /**
     * Keeps the caller's list object itself, not a copy, and does not notify RecyclerView. Later
     * changes the caller makes to that list appear at the next bind.
     */
    public void setProductions(List<Production> productions) {
        this.productions = productions;
    }

    @Override
    public int getItemCount() {
        return productions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductionViewHolder holder, int position) {
        Production production = getItem(position);
        // The setting is read on every bind, so a change applies to rows as they are rebound.
        holder.tvTitle.setText(globalPreferences.isUseOriginalTitleEnabled()
                ? production.getOriginalTitle() : production.getTitle());
        // Color.parseColor throws IllegalArgumentException on an unparsable string. The text,
        // start and icon colour fields must each be a parsable colour such as "#RRGGBB".
        holder.tvTitle.setTextColor(Color.parseColor(production.getTextColor()));
        holder.itemView.setBackgroundColor(Color.parseColor(production.getStartColor()));
        // The icon resource is found from the "ic_production" prefix plus the production id, then
        // tinted with the parsed icon colour.
        holder.ivIcon.setImageDrawable(androidUtils.getVectorTintDrawable(
                androidUtils.getDrawableRes("ic_production", production.getId()),
                Color.parseColor(production.getIconColor())));
        // The stored newest date is passed to Production.isNew, which decides the badge. GONE
        // rather than INVISIBLE means a hidden badge takes no space.
        holder.tvNew.setVisibility(production.isNew(productionPreferences.getNewestCreatedDate())
                ? View.VISIBLE : View.GONE);
    }

    public class ProductionViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;
        final TextView tvNew;
        final ImageView ivIcon;

        ProductionViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvProductionTitle);
            tvNew = itemView.findViewById(R.id.tvProductionNew);
            ivIcon = itemView.findViewById(R.id.ivProductionIcon);
            // getAdapterPosition can be NO_POSITION (-1), for example while the item is being
            // removed. Passing -1 to getItem would throw.
            itemView.setOnClickListener(v -> listener.onProductionItemClick(getAdapterPosition()));
        }
    }
}
