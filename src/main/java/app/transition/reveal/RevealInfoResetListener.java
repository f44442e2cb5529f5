package app.transition.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * When the animation ends, sets the reveal info's radius to Float.MAX_VALUE and passes the info
 * back through setRevealInfo.
 */
public class RevealInfoResetListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public RevealInfoResetListener(FabTransformationBehavior behavior, CircularRevealWidget circularRevealView) {
        this.revealView = circularRevealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
