/*
 * Custom view that draws a horizontal gradient track through the colors array, with a dot at the
 * current value, and turns touch drags into a color. The constructor reads sizes, limits and an
 * optional color array resource from styled attributes. It then computes the layout and the
 * starting red, green and blue. onDraw recomputes the layout on every frame. A drag maps the touch
 * x to colorBarValue between 0 and maxValue. Each drag move or setColorBarValue call recomputes
 * the color and saves the listener activity's settings while its filter is active.
 */
package com.solredex.darkMode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ads.StyleableAttrs;

public class ColorSeekBar extends View{
public OnColorChangeListener colorChangeListener;
/**
 * The -1 start value is always overwritten in the constructor, where the attribute defaults to 0.
 */
public int backgroundColor = -1;
public Rect trackRect;
public int trackLeft;
public int trackRight;
public int trackTop;
/**
 * Default stops when no color array resource is given: eleven entries, starting and ending with
 * black.
 */
public int[] colors = new int[] {Color.BLACK, 0xFF9900FF, Color.BLUE, Color.GREEN, Color.CYAN,
      Color.RED, Color.MAGENTA, 0xFFFF6600, Color.YELLOW, Color.WHITE, Color.BLACK};

// color from left to right
public int startColor;
public int endColor;
public float thumbRadius;
/**
 * Set once in the constructor as 255 minus transparency; getColor uses it only when useAlpha is
 * on.
 */
public int alpha;
public int red;
public int green;
public int blue;
public LinearGradient gradient;
public Paint trackPaint;
public int measuredWidth;
public Context context;

/**
 * Drags keep colorBarValue between 0 and maxValue, but setColorBarValue stores its argument
 * without clamping.
 */
public int maxValue, colorBarValue, transparency;
public boolean useAlpha = false;

public float touchX;
public float touchY;
public boolean dragging;
public int thumbSize = 20;
/**
 * computeLayout reads this before assigning it, so the constructor's call places the track with 0
 * and each later call uses the radius from the call before.
 */
public int thumbOffset;
public int trackHeight = 2;
public int verticalPadding = 5;
public int trackWidth;

/**
 * Transparent layer that onDraw paints first; it exists only after onSizeChanged has run.
 */
public Bitmap backBitmap;

public ColorSeekBar(Context context, AttributeSet attributeSet){
      super(context, attributeSet);

      this.context = context;
      // Each index passed to the getters below is a position in StyleableAttrs.attrs, not an
      // attribute id. Defaults are maxValue 100, trackHeight 2dp, thumbSize 30dp and padding 5dp.
      TypedArray typedArray = context.obtainStyledAttributes( attributeSet, StyleableAttrs.attrs, 0, 0 );
      int colorsId = typedArray.getResourceId( 5, 0 );
      this.maxValue = typedArray.getInteger( 6, 100 );
      this.colorBarValue = typedArray.getInteger( 4, 0 );
      this.transparency = typedArray.getInteger( 0, 0 );
      this.useAlpha = typedArray.getBoolean( 7, false );
      this.backgroundColor = typedArray.getColor( 3, 0 );
      this.trackHeight = (int) typedArray.getDimension( 1, (float) this.dpToPx( 2.0F ) );
      this.thumbSize = (int) typedArray.getDimension( 8, (float) this.dpToPx( 30.0F ) );
      this.verticalPadding = (int) typedArray.getDimension( 2, (float) this.dpToPx( 5.0F ) );
      // Recycled only after every read, since a recycled TypedArray must not be used again.
      typedArray.recycle();
      // A zero id means no array was given, so the default stops stay in place.
      if( colorsId != 0 ){
            int[] colors;
            int count;
            // In the layout editor the array is read as strings through Color.parseColor, which
            // throws on a malformed entry. At runtime, unreadable entries fall back to black.
            if( this.isInEditMode() ){
                  String[] colorTokens = this.context.getResources().getStringArray( colorsId );
                  colors = new int[colorTokens.length];

                  for( count = 0; count < colorTokens.length; ++count ) {colors[count] = Color.parseColor( colorTokens[count] );}
            }
            else{
                  TypedArray ta = this.context.getResources().obtainTypedArray( colorsId );
                  colors = new int[ta.length()];

                  for( count = 0; count < ta.length(); ++count ) {colors[count] = ta.getColor( count, Color.BLACK );}

                  ta.recycle();
            }

            this.colors = colors;
      }

      // At construction the view has not been laid out, so the track set up here is replaced when
      // onDraw recomputes it.
      this.setBackgroundColor( this.backgroundColor );
      this.computeLayout();
      // Called only for its side effect: it sets red, green and blue.
      this.colorAt( (float) this.colorBarValue );
      this.alpha = 255 - this.transparency;
}


@Override
public void onSizeChanged( int width, int height, int oldWidth, int oldHeight ){
      super.onSizeChanged( width, height, oldWidth, oldHeight );
      // Sized to the whole view and erased to 0, so it starts fully transparent; a resize throws
      // away the old bitmap.
      this.backBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_4444 );
      this.backBitmap.eraseColor( 0 );
}


@Override
public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ){
      super.onMeasure( widthMeasureSpec, heightMeasureSpec );
      this.measuredWidth = widthMeasureSpec;
      int measureMode = MeasureSpec.getMode(heightMeasureSpec);
      // Only with AT_MOST or UNSPECIFIED is height computed; EXACTLY keeps
      // the super result. Example: without alpha, thumbSize 30 and trackHeight 2 give 32.
      if( measureMode == MeasureSpec.AT_MOST || measureMode == MeasureSpec.UNSPECIFIED ){
            // With alpha, thumbSize 30, trackHeight 2 and padding 5 give 2*2 + 60 + 5 = 69.
            if( this.useAlpha ){
                  int thumbHeight = this.thumbSize * 2;
                  this.setMeasuredDimension( this.measuredWidth, this.trackHeight * 2 + thumbHeight + this.verticalPadding );
            }
            else{
                  this.setMeasuredDimension( this.measuredWidth, this.thumbSize + this.trackHeight );
            }
      }
}


@Override
public boolean onTouchEvent(MotionEvent event){
      this.touchX = event.getX();
      this.touchY = event.getY();
      switch(event.getAction()) {
            // Dragging starts only when the press lands within thumbRadius of the track.
            case MotionEvent.ACTION_DOWN:
                  if (this.isTouchingThumb(this.trackRect, this.touchX, this.touchY)) {
                        this.dragging = true;
                  } else if (this.useAlpha && this.isTouchingThumb(null, this.touchX, this.touchY)) {
                  }
                  break;
            case MotionEvent.ACTION_UP:
                  this.dragging = false;
                  break;
            case MotionEvent.ACTION_MOVE:
                  // Asks the parent not to take the gesture; this runs on every move, even when no
                  // drag started.
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  if (this.dragging) {
                        // Example: trackLeft 15, trackWidth 200, maxValue 100 and touchX 115 give
                        // 100/200*100 = 50; touches past either end clamp to 0 or maxValue.
                        this.colorBarValue = (int)((this.touchX - (float)this.trackLeft) / (float)this.trackWidth * (float)this.maxValue);
                        if (this.colorBarValue < 0) {
                              this.colorBarValue = 0;
                        }

                        if (this.colorBarValue > this.maxValue) {
                              this.colorBarValue = this.maxValue;
                        }
                  } else if (this.useAlpha) {
                  }

                  if(this.colorChangeListener != null){
                        if( this.dragging ){
                              // Called only to refresh red, green and blue; the returned color is
                              // not used here.
                              this.getColor();
                              // the listener is MainActivity's handler; its activity is updated directly
                              MainActivity activity = ((MainActivity.ColorChangeHandler) this.colorChangeListener).activity;
                              if (activity.filterActive) {
                                    MainActivity.saveSettings(activity);
                              }
                        }
                  }

                  // Redraws even when not dragging, so the thumb always matches the stored value.
                  this.invalidate();
      }

      // Consumes every event, including presses that miss the track.
      return true;
}


/**
 * Shares the drag path: it refreshes the color, then saves settings only while the activity's
 * filter is active.
 */
public void setColorBarValue(int value) {
      this.colorBarValue = value;
      this.invalidate();
      if(this.colorChangeListener != null) {
            this.getColor();
            MainActivity activity = ((MainActivity.ColorChangeHandler) this.colorChangeListener).activity;
            if (activity.filterActive) {
                  MainActivity.saveSettings(activity);
            }
      }

}


/**
 * Rebuilds the track rect, gradient and paint from the current width and padding, so it must run
 * after a size change for drawing to match.
 */
private void computeLayout() {
      this.trackLeft = this.getPaddingLeft() + this.thumbOffset;
      this.trackRight = this.getWidth() - this.getPaddingRight() - this.thumbOffset;
      this.trackTop = this.getPaddingTop() + this.thumbOffset;

      // Integer division first: a thumbSize of 31 gives a radius of 15.0.
      this.thumbRadius = (float)(this.thumbSize / 2);
      this.thumbOffset = (int)this.thumbRadius;
      this.trackWidth = this.trackRight - this.trackLeft;
      this.trackRect = new Rect(this.trackLeft, this.trackTop, this.trackRight, this.trackTop + this.trackHeight);
      // The gradient runs from local x 0 to the track width and mirrors beyond it.
      this.gradient = new LinearGradient(0.0F, 0.0F, (float)this.trackRect.width(), 0.0F, this.colors, null, Shader.TileMode.MIRROR);
      this.trackPaint = new Paint();
      this.trackPaint.setShader(this.gradient);
      this.trackPaint.setAntiAlias(true);
}


/**
 * Example with 11 colors: position 0.55 of the track gives 5.5, so i = 5 and p = 0.5, halfway
 * between colors[5] and colors[6]. At either end red, green and blue are set to the stop itself.
 */
private int colorAt(float thumbPosition) {
      float boundary = (float)this.trackWidth;
      float x = thumbPosition / boundary;
      if(x <= 0.0D) {
            this.red = Color.red(this.colors[0]);
            this.green = Color.green(this.colors[0]);
            this.blue = Color.blue(this.colors[0]);
            return this.colors[0];
      } else if(x >= 1.0F) {
            this.red = Color.red(this.colors[this.colors.length - 1]);
            this.green = Color.green(this.colors[this.colors.length - 1]);
            this.blue = Color.blue(this.colors[this.colors.length - 1]);
            return this.colors[this.colors.length - 1];
      } else {
            x *= (float)(this.colors.length - 1);
            // Because x stays below 1, x times (length - 1) stays below length - 1, so i + 1 is
            // always a valid index.
            int i = (int)x;
            float p = x - (float)i;
            this.startColor = this.colors[i];
            this.endColor = this.colors[i + 1];
            this.red = this.interpolate(Color.red(this.startColor), Color.red(this.endColor), p);
            this.green = this.interpolate(Color.green(this.startColor), Color.green(this.endColor), p);
            this.blue = this.interpolate(Color.blue(this.startColor), Color.blue(this.endColor), p);
            return Color.rgb(this.red, this.green, this.blue);
      }
}

private int interpolate(int from, int to, float by) {
      // Example: from 0 to 255 by 0.5 gives round(127.5) = 128.
      return Math.round(by * (float)(to - from)) + from;
}

public int getColor() {
      // red, green and blue are worked out from the current value, at its place on the track.
      this.colorAt((float)this.colorBarValue / (float)this.maxValue * (float)this.trackWidth);
      // With useAlpha, transparency 55 gives alpha 200 in the returned argb color; without it the
      // color is opaque.
      return this.useAlpha ? Color.argb(this.alpha, this.red, this.green, this.blue) : Color.rgb(this.red, this.green, this.blue);
}

/**
 * Returns the raw value from 0 to maxValue, not a pixel position.
 */
public float getColorPosition() {
      return (float)this.colorBarValue;
}

@Override
public void onDraw(Canvas canvas) {
      this.computeLayout();
      // Example: value 50, max 100 and trackWidth 200 put the thumb at x 100, which is drawn at
      // trackLeft + 100.
      float x = (float)this.colorBarValue / (float)this.maxValue * (float)this.trackWidth;
      Paint thumbPaint = new Paint();
      thumbPaint.setAntiAlias(true);
      thumbPaint.setColor(this.colorAt(x));
      // Requires backBitmap, so it depends on onSizeChanged having run before the first draw.
      canvas.drawBitmap(this.backBitmap, 0.0F, 0.0F, null);
      RectF trackRectF = new RectF(this.trackRect);
      // The corner radius is trackHeight / 2 in integer division, so a height of 3 gives 1.
      canvas.drawRoundRect(trackRectF, (float)(this.trackHeight / 2), (float)(this.trackHeight / 2), this.trackPaint);
      // The dot is centred vertically on the track, and its radius is trackHeight rather than
      // thumbRadius.
      canvas.drawCircle(x + (float)this.trackLeft, (float)(this.trackRect.height() / 2 + this.trackRect.top),
                                    (float)this.trackHeight, thumbPaint);

      super.onDraw(canvas);
}


/**
 * The hit box is trackRect grown by thumbRadius on every side; a null rect, as the alpha bar
 * has, is never touched.
 */
private boolean isTouchingThumb(Rect trackRect, float x, float y){
      return trackRect != null && trackRect.left - this.thumbRadius < x && x < (float)trackRect.right + this.thumbRadius
                   && (float)trackRect.top - this.thumbRadius < y && y < (float)trackRect.bottom + this.thumbRadius;
}


/**
 * Rounds to the nearest pixel: 30dp at density 2.625 gives (int)(78.75 + 0.5) = 79.
 */
public int dpToPx(float dp) {
      return (int)(dp * this.context.getResources().getDisplayMetrics().density + 0.5F);
}


/**
 * The view later casts this to MainActivity.ColorChangeHandler, so only that type works here.
 */
public void setOnColorChangeListener(OnColorChangeListener listener) {
      this.colorChangeListener = listener;
}


/**
 * Declares no methods; the view reaches the activity through a cast instead of calling back.
 */
public interface OnColorChangeListener{
}
}
