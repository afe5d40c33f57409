/*
 * Records each TextView's text under one key at the start and end of the scene, and createAnimator
 * compares the two texts. When they differ, it builds a fade-out, a fade-in, or both in sequence.
 * The view already shows the end text when the animator is built, so the start text is put back
 * before fading out. A listener on the whole set restores the end text and full alpha when the set
 * ends.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Transition that animates a change of a TextView's text: the old text fades out and/or the new
 * one fades in, as the change behavior says.
 */
public class ChangeText extends Transition {

    /**
     * The values setChangeBehavior accepts. KEEP is the default and makes createAnimator return
     * null, so the text changes without animation.
     */
    public static final int CHANGE_BEHAVIOR_KEEP = 0;
    public static final int CHANGE_BEHAVIOR_OUT = 1;
    public static final int CHANGE_BEHAVIOR_IN = 2;
    public static final int CHANGE_BEHAVIOR_OUT_IN = 3;

    private static final String PROPNAME_TEXT = "com.brasavex.tvshowsquiz:changeText:text";

    private int changeBehavior = CHANGE_BEHAVIOR_KEEP;

    /**
     * A value outside 0 to 3 is ignored and the previous behavior is kept. Returns this for
     * chaining, e.g. new ChangeText().setChangeBehavior(CHANGE_BEHAVIOR_OUT_IN).
     */
    public ChangeText setChangeBehavior(int changeBehavior) {
        if (changeBehavior >= CHANGE_BEHAVIOR_KEEP && changeBehavior <= CHANGE_BEHAVIOR_OUT_IN)
            this.changeBehavior = changeBehavior;
        return this;
    }

    private void captureValues(TransitionValues transitionValues) {
        if (transitionValues.view instanceof TextView)
            transitionValues.values.put(PROPNAME_TEXT, ((TextView) transitionValues.view).getText());
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        if (startValues == null || endValues == null || changeBehavior == CHANGE_BEHAVIOR_KEEP
                || !(endValues.view instanceof TextView))
            return null;
        final TextView view = (TextView) endValues.view;
        CharSequence startText = (CharSequence) startValues.values.get(PROPNAME_TEXT);
        final CharSequence endText = (CharSequence) endValues.values.get(PROPNAME_TEXT);
        // TextUtils.equals treats two nulls as equal and otherwise compares contents, so an
        // unchanged text gets no animator.
        if (TextUtils.equals(startText, endText))
            return null;

        Animator fadeOut = null;
        if (changeBehavior != CHANGE_BEHAVIOR_IN) {
            view.setText(startText);
            fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
            fadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setText(endText);
                }
            });
        }
        // With OUT alone, the text fades to 0, and then the set's listener sets alpha back to 1
        // with the new text, so the new text appears at once.
        Animator fadeIn = changeBehavior == CHANGE_BEHAVIOR_OUT ? null
                : ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        if (fadeOut != null && fadeIn != null)
            set.playSequentially(fadeOut, fadeIn);
        else
            set.play(fadeOut != null ? fadeOut : fadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setText(endText);
                view.setAlpha(1f);
            }
        });
        return set;
    }
}
