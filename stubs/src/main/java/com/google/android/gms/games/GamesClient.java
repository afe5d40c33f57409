package com.google.android.gms.games;

import android.view.View;

/**
 * Stand-in for Play Games Services' GamesClient. The stand-in shows no games popups, so the view
 * given for them is not needed.
 */
public class GamesClient {

    GamesClient() {
    }

    public void setViewForPopups(View view) {
    }
}
