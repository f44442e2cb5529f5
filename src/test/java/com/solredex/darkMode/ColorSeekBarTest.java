/*
 * Tests ColorSeekBar in a parent 330 px wide. layOut measures and places the bar before each test.
 * drag feeds it a press and then moves along the track's centre line. Each test then reads the
 * bar's public fields, its colour or its measured height.
 */
package com.solredex.darkMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ColorSeekBar's drag, colour and height rules, on a bar 330 px wide at density 1. */
@RunWith(RobolectricTestRunner.class)
public class ColorSeekBarTest {

    private ColorSeekBar bar;

    /** Draws the bar, as the screen does, then presses on the track and moves to each x, drawing after each move. */
    static void drag(ColorSeekBar bar, float... xs) {
        // Needs a laid-out bar, since createBitmap throws on a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        float y = bar.trackRect.centerY();
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.trackRect.left, y, 0));
        for (float x : xs) {
            bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            bar.draw(canvas);
        }
    }

    @Before
    public void layOut() {
        bar = new ColorSeekBar(RuntimeEnvironment.getApplication(), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(bar);
        // The width is exactly 330 and the height unspecified, so the bar picks its own height,
        // which layout then uses.
        parent.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        parent.layout(0, 0, 330, bar.getMeasuredHeight());
    }

    @Test
    public void dragMapsTouchToValueAndClampsAtBothEnds() {
        // The track runs from 15 to 315: x 165 is half way.
        drag(bar, 165);
        assertEquals(50, bar.colorBarValue);
        // -40 lies left of the track's start at 15 and clamps to 0; 400 lies past its end at 315
        // and clamps to 100.
        drag(bar, -40);
        assertEquals(0, bar.colorBarValue);
        drag(bar, 400);
        assertEquals(100, bar.colorBarValue);
    }

    @Test
    public void pressOffTheTrackWithTheAlphaBarStartsNoDrag() {
        bar.useAlpha = true;
        // y 200 lies far below the bar's laid-out height of 32 px, so the press touches neither
        // bar.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 165, 200, 0));
        assertFalse(bar.dragging);
    }

    @Test
    public void colourIsInterpolatedBetweenNeighbouringColours() {
        // 55 of 100 lies half way between colors[5] (red) and colors[6] (magenta).
        bar.setColorBarValue(55);
        // An empty drag draws and presses but never moves, and the assertion expects the value 55
        // to hold through it.
        drag(bar);
        assertEquals(Color.rgb(255, 0, 128), bar.getColor());
    }

    @Test
    public void heightIsMeasuredFromThumbAndTrack() {
        assertEquals(30 + 2, bar.getMeasuredHeight());
        bar.useAlpha = true;
        // Re-measures after enabling the alpha bar; the AT_MOST limit of 100 does not cut the 69
        // px the bar asks for.
        bar.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(2 * 2 + 2 * 30 + 5, bar.getMeasuredHeight());
    }
}
