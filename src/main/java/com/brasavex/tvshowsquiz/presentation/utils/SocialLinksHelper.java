/*
 * Builds Android intents that open the store listing, a share chooser, the app's social pages, an
 * e-mail draft and the privacy policy. Methods that target another app first call isAppInstalled,
 * which queries the package manager, and return a plain web URL intent when that app is missing.
 * Nothing is started here; callers launch the returned intents.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.Urls;

/**
 * Builds the intents for the store page, sharing, the app's social pages, e-mail and web links.
 * A social intent opens the app when it is installed and the web page otherwise.
 */
public class SocialLinksHelper {

    /**
     * Package names that isAppInstalled checks, or that are set on an intent to pin it to one app.
     */
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    private static final String FACEBOOK_PAGE_URL = "https://www.facebook.com/quizapp.example";
    private static final String INSTAGRAM_USER = "quizapp.example";
    private static final String TWITTER_USER = "quizapp_example";
    private static final String CONTACT_EMAIL = "contact@quizapp.example";

    public String getGooglePlayLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /**
     * The store app when one can open market links, the store's web page otherwise.
     */
    public Intent getGooglePlayIntent(Context context, String packageName) {
        // resolveActivity returns null when no installed app handles the market scheme, and only
        // then is the web listing used.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) == null)
            intent = getUrlIntent(getGooglePlayLink(packageName));
        return intent;
    }

    public Intent getShareIntent(Context context, String text) {
        return Intent.createChooser(getSendTextIntent(text), context.getString(R.string.share_dialog_title));
    }

    public Intent getFacebookIntent(Context context) {
        if (isAppInstalled(context, FACEBOOK_PACKAGE))
            return getUrlIntent("fb://facewebmodal/f?href=" + FACEBOOK_PAGE_URL);
        return getUrlIntent(FACEBOOK_PAGE_URL);
    }

    public Intent getInstagramIntent(Context context) {
        // The same web URL serves both cases. When the app is present, setPackage only narrows who
        // may handle it to Instagram.
        Intent intent = getUrlIntent("https://instagram.com/_u/" + INSTAGRAM_USER);
        if (isAppInstalled(context, INSTAGRAM_PACKAGE))
            intent.setPackage(INSTAGRAM_PACKAGE);
        return intent;
    }

    public Intent getTwitterIntent(Context context) {
        if (isAppInstalled(context, TWITTER_PACKAGE))
            return getUrlIntent("twitter://user?screen_name=" + TWITTER_USER);
        return getUrlIntent("https://twitter.com/" + TWITTER_USER);
    }

    public Intent getFacebookShareIntent(Context context, String url) {
        if (isAppInstalled(context, FACEBOOK_PACKAGE)) {
            return getSendTextIntent(url).setPackage(FACEBOOK_PACKAGE);
        }
        // Uri.encode escapes the shared URL, so its own ? and & characters become part of the u
        // value rather than new query parameters.
        return getUrlIntent("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url));
    }

    public Intent getMessengerShareIntent(String url) {
        // Unlike the Facebook share, this has no installed check and no web fallback.
        return getSendTextIntent(url).setPackage(MESSENGER_PACKAGE);
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and the catch
            // turns that into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent getSendTextIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    public Intent getUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public Intent getEmailIntent(Context context) {
        // SENDTO with a mailto URI limits the choice to e-mail apps, and the subject is the app's
        // name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CONTACT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        return intent;
    }

    public Intent getPrivacyPolicyIntent() {
        return getUrlIntent(Urls.PRIVACY_POLICY);
    }
}
