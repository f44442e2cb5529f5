/*
 * Shows an overlay drawable on a circular-reveal view only while an animator runs. Start sets the
 * drawable and end clears it to null. The behavior argument is accepted but not kept.
 */
package app.transition.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    /**
     * The drawable is held as given and applied again on each start of the same animator.
     */
    public CircularRevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget view, Drawable drawable) {
        this.revealView = view;
        this.overlayDrawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
