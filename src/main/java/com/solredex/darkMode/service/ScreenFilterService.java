/*
 * Creates one overlay view and its window parameters when the service starts, and keeps both in
 * static fields so activity code can reach them without binding. applySettings only works after
 * onCreate has run, because until then those fields are null.
 */
package com.solredex.darkMode.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import app.darkmode.notify.FilterSettings;

/**
 * Owns the full-screen overlay: its view, the WindowManager that shows it above other apps and
 * its layout params. MainActivity adds, updates and removes the view; applySettings puts the
 * settings on the view and the params first.
 */
public class ScreenFilterService extends Service {

    public static WindowManager windowManager;
    public static View filterView;
    public static WindowManager.LayoutParams layoutParams;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Every onCreate replaces the view and the params, so references taken before that point
        // to the old objects.
        filterView = new View(this);
        // The overlay takes neither touches nor focus, so the apps below stay usable.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
    }

    public static void applySettings(FilterSettings settings) {
        // Without useColor the overlay is black, whatever color holds.
        filterView.setBackgroundColor(settings.useColor ? settings.color : Color.BLACK);
        // Window alpha runs from 0 to 1: at 0.5 the colour is drawn at half opacity over the
        // screen.
        layoutParams.alpha = settings.alpha;
        // BRIGHTNESS_OVERRIDE_NONE leaves the screen's own brightness, shown as auto brightness.
        layoutParams.screenBrightness = settings.useBrightness ? settings.brightness : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
