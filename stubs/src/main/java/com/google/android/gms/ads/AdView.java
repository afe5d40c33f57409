package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' AdView: a banner view, inflatable from XML. Loading an ad fills
 * it with a plain "Ad" label of the banner's height.
 */
public class AdView extends FrameLayout {

    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Every unit gets the same stand-in ad. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
