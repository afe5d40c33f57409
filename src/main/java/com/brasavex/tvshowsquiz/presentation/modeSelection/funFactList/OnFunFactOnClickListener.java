package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

/**
 * Click on a fun-fact row: the adapter receives the row position and passes the fun fact's index on.
 */
interface OnFunFactOnClickListener {

    void onFunFactClick(int index);
}
