/*
 * Checks, under Robolectric, that the two listeners on one animator work together on a material
 * reveal view. While the animation runs, an overlay drawable sits on the view. When it ends, the
 * overlay is removed and the reveal is left at full radius.
 */
package app.transition.reveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reveal listeners on a real material reveal view, 100 px square. */
@RunWith(RobolectricTestRunner.class)
public class RevealListenersTest {

    @Test
    public void overlayShowsWhileTheAnimationRunsAndTheRevealEndsFull() {
        CircularRevealFrameLayout view = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        // The layout makes the centre 50,50, so the furthest corner lies hypot(50, 50) ≈ 70.71 px
        // away.
        view.layout(0, 0, 100, 100);
        // The reveal starts at radius 5, so the final check sees the listener's reset and not this
        // value.
        view.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 5));
        ColorDrawable overlay = new ColorDrawable();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new CircularRevealOverlayListener(null, view, overlay));
        animator.addListener(new RevealInfoResetListener(null, view));

        animator.start();
        assertEquals(overlay, view.getCircularRevealOverlayDrawable());
        // end jumps to the last frame and fires onAnimationEnd on both listeners.
        animator.end();
        assertNull(view.getCircularRevealOverlayDrawable());
        // An invalid radius reads back as the distance to the furthest corner: fully revealed.
        assertEquals(Math.hypot(50, 50), view.getRevealInfo().radius, 0.01);
    }
}
