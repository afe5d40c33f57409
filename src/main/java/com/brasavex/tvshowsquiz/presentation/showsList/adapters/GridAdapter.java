/*
 * Grid form of the production list. It inflates grid tiles and ties itself to a
 * ProductionListFilter. The constructor registers the adapter with the filter. setProductions
 * seeds the filter's list only while the filter reports empty, so later lists change what is shown
 * but leave the filter with the list it was first given.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.OnProductionItemClickListener;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import java.util.List;

/**
 * Grid tiles of productions, filtered by title through ProductionListFilter. The first list set
 * becomes the filter's full list; the filter then sets its results back here.
 */
public class GridAdapter extends ProductionListAdapter {

    private final ProductionListFilter filter;

    public GridAdapter(OnProductionItemClickListener listener, AndroidUtils androidUtils,
                       ProductionListFilter filter, ProductionPreferences productionPreferences,
                       GlobalPreferences globalPreferences) {
        super(listener, androidUtils, productionPreferences, globalPreferences);
        this.filter = filter;
        // The adapter is handed to the filter during construction, so the filter holds it before
        // any list is set.
        filter.setAdapter(this);
    }

    @NonNull
    @Override
    public ProductionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_production_grid, parent, false));
    }

    @Override
    public void setProductions(List<Production> productions) {
        // While isEmpty is true, the incoming list becomes the filter's list. Example: a first
        // list of 50 productions seeds the filter; once isEmpty turns false, a later list of 3 is
        // shown but the filter keeps the 50.
        if (filter.isEmpty()) {
            filter.setFilterList(productions);
        }
        // Only stores the list and does not notify RecyclerView, so redrawing is up to the caller.
        super.setProductions(productions);
    }

    public ProductionListFilter getFilter() {
        return filter;
    }
}
