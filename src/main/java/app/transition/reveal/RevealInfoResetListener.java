package app.transition.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

import c.b.b.b.g.d_2;

/**
 * When the animation ends, sets field c of the reveal info to Float.MAX_VALUE and passes the info
 * back through setRevealInfo.
 */
public class RevealInfoResetListener extends AnimatorListenerAdapter {
    public final d_2 revealView;

    public RevealInfoResetListener(FabTransformationBehavior behavior, d_2 circularRevealView) {
        this.revealView = circularRevealView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        d_2.e revealInfo = this.revealView.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
