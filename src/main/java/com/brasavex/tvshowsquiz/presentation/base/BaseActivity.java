package com.brasavex.tvshowsquiz.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

/**
 * Base of the app's activities. Subclasses inject themselves before super.onCreate and then call
 * init(layout). An activity that is a GamesUtils.Listener is joined to the Play Games sign-in:
 * it gets the sign-in client, the connection callbacks, the sign-in result and the popups view.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected AndroidUtils androidUtils;
    @Inject
    protected P presenter;
    @Inject
    protected AdRequest adRequest;
    @Inject
    protected GamesUtils gamesUtils;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this instanceof GamesUtils.Listener) {
            gamesUtils.setListener((GamesUtils.Listener) this);
            gamesUtils.createGoogleSignInClient(this);
        }
    }

    protected void init(@LayoutRes int layoutContentResourceId) {
        setContentView(layoutContentResourceId);
        unbinder = ButterKnife.bind(this);
    }

    protected void loadBannerAd(@IdRes int adViewId) {
        AdView adView = findViewById(adViewId);
        adView.loadAd(adRequest);
    }

    /**
     * Shows the drawable in the layout's ivBackground, or as the window background when the
     * layout has none.
     */
    protected void setBackground(@DrawableRes int drawableRes) {
        ImageView ivBackground = findViewById(R.id.ivBackground);
        if (ivBackground != null)
            ivBackground.setImageResource(drawableRes);
        else
            getWindow().setBackgroundDrawableResource(drawableRes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this instanceof GamesUtils.Listener)
            gamesUtils.setViewForPopups(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gamesUtils.onActivityResult(this, requestCode, data);
    }

    @Override
    protected void onDestroy() {
        if (this instanceof GamesUtils.Listener)
            gamesUtils.setListener(null);
        if (unbinder != null)
            unbinder.unbind();
        presenter.onDestroy();
        super.onDestroy();
    }
}
