package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small replacement for the circular seek bar library (me.tankery.lib.circularseekbar), which no
 * registry serves: a view that keeps a float progress and reports each change to its listener.
 * It draws nothing.
 */
public class CircularSeekBar extends View {

    private float progress;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        if (listener != null) {
            listener.onProgressChanged(this, progress, false);
        }
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This stub handles no touch, so the tracking callbacks never fire and fromUser is always
     * false, unlike the library.
     */
    public interface OnCircularSeekBarChangeListener {

        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(CircularSeekBar seekBar);

        void onStopTrackingTouch(CircularSeekBar seekBar);
    }
}
