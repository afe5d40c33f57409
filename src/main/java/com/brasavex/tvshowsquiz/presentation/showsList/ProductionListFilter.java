package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.GridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters productions by title and writes the result straight into the grid adapter. setAdapter
 * must be called before filter, because publishResults uses the adapter.
 */
public class ProductionListFilter {

    private GridAdapter adapter;
    private List<Production> filterList = new ArrayList<>();
    private List<Production> results = new ArrayList<>();

    public void setAdapter(GridAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFilterList(List<Production> filterList) {
        this.filterList = filterList;
    }

    public boolean isEmpty() {
        return filterList.isEmpty();
    }

    protected void filter(CharSequence constraint) {
        // check to see if the user entered a non-empty string
        if (constraint != null && constraint.length() > 0) {

            // turn the incoming query lowercase since our match is not case sensitive
            String queryParam = constraint.toString().toLowerCase().trim();

            // initialize the list of results
            List<Production> filteredResults = new ArrayList<>();

            // iterate over our data adding any matches to the filteredResults list
            for (Production item : filterList) {
                // The match is a case-insensitive substring test on the trimmed title, and
                // productions with a null title never match. For example, the query " Lost "
                // becomes "lost" and matches "The Lost Room".
                if (item.getTitle() != null && item.getTitle().toLowerCase().trim().contains(queryParam)) {
                    filteredResults.add(item);
                }
            }
            results = filteredResults;
        } else {
            // A null or empty query restores the full list. In that case results is the same list
            // object as filterList.
            results = filterList;
        }

        publishResults();
    }

    private void publishResults() {
        adapter.setProductions(results);
        adapter.notifyDataSetChanged();
    }

}
