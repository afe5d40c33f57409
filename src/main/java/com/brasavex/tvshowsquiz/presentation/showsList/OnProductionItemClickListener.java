/*
 * Callback that receives the adapter position of a tapped production.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

public interface OnProductionItemClickListener {

    void onProductionItemClick(int position);

}
