/*
 * Runs the control screen for a screen-dimming overlay that lives in ScreenFilterService's static
 * window view. onCreate first points FilterSettings at its preference stores, then loads the saved
 * values into the seek bars, switches and colour bar. The filterActive flag decides what each
 * control change does: while it is true, saveSettings copies every control into the shared
 * settings object, persists it and re-applies it to the attached overlay view. The toggle button
 * and the "PRESS BUTTON" broadcast share one on/off path that attaches or removes that view.
 * Interstitial ads are loaded at creation and shown on turning the filter on or resetting to
 * defaults.
 */
package com.solredex.darkMode;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.AdClosedCallbackC;
import app.ads.AdClosedCallbackD;
import app.ads.AdLoadCallbackC;
import app.ads.AdLoadCallbackD;
import app.darkmode.notify.DimmerNotification;
import app.darkmode.notify.FilterSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solredex.darkMode.service.ScreenFilterService;

import company.sahani2020.screenDimmer.R;

import java.util.Map;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class MainActivity extends AppCompatActivity {

    public AppCompatButton toggleButton;
    public TextView brightnessIndicator, alphaIndicator;
    public CircularSeekBar brightnessSeekBar, alphaSeekBar;
    public ColorSeekBar colorSeekBar;
    public Switch useColorSwitch, useBrightnessSwitch;
    public View aView;
    public AdView adView;
    public DimmerNotification notificationHelper;
    public BroadcastReceiver pressButtonReceiver;
    public Intent serviceIntent;
    /**
     * Replaced in onCreate by the values read from the current preferences, then rewritten from
     * the controls by every saveSettings call.
     */
    public FilterSettings settings = new FilterSettings();
    /**
     * The first is shown when the filter is switched on, the second after a reset while the filter
     * is on; each show site checks for null first, so an ad that is not ready is simply skipped.
     */
    public InterstitialAd interstitialAd, resetInterstitialAd;
    /**
     * True while the overlay view is attached to the window. Control listeners save and apply
     * immediately only when it is set, and refreshUi clears it briefly.
     */
    public boolean filterActive = false;

    /**
     * The colour bar's listener. ColorSeekBar reads the activity from it and, while the filter
     * is on, saves and applies the settings itself.
     */
    public static class ColorChangeHandler implements ColorSeekBar.OnColorChangeListener {
        public final MainActivity activity;

        public ColorChangeHandler(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Reads the controls rather than trusting the settings object, so whatever the UI shows wins.
     * Seek bar progress is stored as a fraction, for example progress 75 becomes 0.75f.
     */
    public static void saveSettings(MainActivity mainActivity) {

        mainActivity.settings.brightness = mainActivity.brightnessSeekBar.getProgress() / 100f;
        mainActivity.settings.alpha = mainActivity.alphaSeekBar.getProgress() / 100f;
        mainActivity.settings.useColor = mainActivity.useColorSwitch.isChecked();
        mainActivity.settings.useBrightness = mainActivity.useBrightnessSwitch.isChecked();
        mainActivity.settings.colorBarPosition = mainActivity.colorSeekBar.getColorPosition();
        mainActivity.settings.color = mainActivity.colorSeekBar.getColor();
        FilterSettings current = mainActivity.settings;
        // Needs FilterSettings.currentPreferences, which onCreate assigns, so this must not run
        // before onCreate has set it.
        SharedPreferences.Editor editor = FilterSettings.currentPreferences.edit();
        // Five values are persisted; the colour itself is kept only in the in-memory settings,
        // while its bar position is written.
        editor.putFloat("BRIGHTNESS", current.brightness);
        editor.putFloat("ALPHA", current.alpha);
        editor.putFloat("COLOR_BAR_POSITION", current.colorBarPosition);
        editor.putBoolean("USE_BRIGHTNESS", current.useBrightness);
        editor.putBoolean("USE_COLOR", current.useColor);
        // apply() writes asynchronously, so the overlay is updated without waiting for the disk.
        editor.apply();

        // An attached overlay only needs its layout re-applied. When the filter is off this branch
        // attaches it, which is how turning the filter on works: the caller must still have
        // filterActive false when calling.
        if (mainActivity.filterActive) {
            ScreenFilterService.applySettings(mainActivity.settings);
            ScreenFilterService.windowManager.updateViewLayout(ScreenFilterService.filterView, ScreenFilterService.layoutParams);
        } else {
            try {
                ScreenFilterService.applySettings(mainActivity.settings);
                // WindowManager.addView throws IllegalStateException when the view is already
                // attached; that case is swallowed, so a repeated attach changes nothing beyond
                // the applied settings.
                ScreenFilterService.windowManager.addView(ScreenFilterService.filterView, ScreenFilterService.layoutParams);
            } catch (IllegalStateException e) {
            }
        }

    }

    /**
     * Pushes the in-memory settings back onto the controls, for example after loading the
     * defaults.
     */
    public static void refreshUi(MainActivity mainActivity) {
        // Clearing filterActive while the bars are set keeps their progress listeners from saving
        // a half-updated state, such as the new brightness with the old alpha. The flag is
        // restored right after.
        boolean z = false;
        if (mainActivity.filterActive) {
            z = true;
            mainActivity.filterActive = false;
        }
        mainActivity.brightnessSeekBar.setProgress(mainActivity.settings.brightness * 100f);
        mainActivity.alphaSeekBar.setProgress(mainActivity.settings.alpha * 100f);
        if (z) {
            mainActivity.filterActive = true;
        }
        // Both switches end up off whatever the loaded settings say. Each setChecked(false) also
        // runs that switch's listener, which clears the matching settings field and saves if the
        // filter is on.
        if (mainActivity.useColorSwitch.isChecked()) {
            mainActivity.useColorSwitch.setChecked(false);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            mainActivity.colorSeekBar.startAnimation(alphaAnimation);
            mainActivity.colorSeekBar.setVisibility(View.INVISIBLE);
        }
        if (mainActivity.useBrightnessSwitch.isChecked()) {
            mainActivity.useBrightnessSwitch.setChecked(false);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            mainActivity.brightnessSeekBar.startAnimation(alphaAnimation);
            mainActivity.brightnessSeekBar.setVisibility(View.INVISIBLE);
            mainActivity.brightnessIndicator.setText(R.string.auto_brightness);
        }
        // Rebuilds the options menu through onCreateOptionsMenu.
        mainActivity.invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request code 0 is the overlay-permission screen opened from onCreate. Without the
        // permission the overlay cannot be drawn, so the app tears down and ends its process.
        if (i == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startFilterService();
            } else {
                // Teardown failures are ignored so finish and exit always run.
                try {
                    DimmerNotification.notificationManager.cancel(R.string.app_name);
                    unregisterReceiver(this.pressButtonReceiver);
                    stopService(this.serviceIntent);
                } catch (Exception e) {
                }
                finish();
                System.exit(0);
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // FilterSettings' static context and preference stores are set before anything loads or
        // saves, because saveSettings and FilterSettings.load both read them.
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        toolbar.setTitleMarginStart(100);
        toolbar.setLogo(R.mipmap.night_192);
        setSupportActionBar(toolbar);

        FilterSettings.appContext = getApplicationContext();
        FilterSettings.defaultPreferences = FilterSettings.appContext.getSharedPreferences("user_settings_default", 0);
        FilterSettings.currentPreferences = FilterSettings.appContext.getSharedPreferences("user_settings_current", 0);

        // Below Android M the overlay permission is granted at install, so the service starts at
        // once; otherwise the user is sent to the system permission screen and onActivityResult
        // continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getApplicationContext())) {
            startFilterService();
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        }


        // Only logs each mediation adapter's description and latency once the ads SDK has
        // initialised.
        OnInitializationCompleteListener initListener =  new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();
                for (String adapterClass : adapterStatusMap.keySet()) {
                    AdapterStatus adapterStatus = adapterStatusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
            }
        };
        MobileAds.initialize(this, initListener);

        this.notificationHelper = new DimmerNotification(this);
        // The filter always starts off, so the notification starts in the off state.
        this.notificationHelper.setFilterState(this.filterActive);
        this.aView = findViewById(R.id.cm);
        this.brightnessSeekBar = (CircularSeekBar) findViewById(R.id.cp_brightness_circleSeekBar);
        this.alphaSeekBar = (CircularSeekBar) findViewById(R.id.cp_alpha_circleSeekBar);
        this.brightnessIndicator = (TextView) findViewById(R.id.cp_brightness_indicator);
        this.alphaIndicator = (TextView) findViewById(R.id.cp_alpha_indicator);
        this.colorSeekBar = (ColorSeekBar) findViewById(R.id.cp_colorSeekBar);
        this.useColorSwitch = (Switch) findViewById(R.id.cp_useColor_switch);
        this.useBrightnessSwitch = (Switch) findViewById(R.id.cp_useBrightness_switch);
        this.toggleButton = (AppCompatButton) findViewById(R.id.cm_toggle_button);
        // Stored fractions become progress values, for example 0.4 becomes 40. The listeners are
        // not attached yet, so these setProgress and setChecked calls do not trigger a save.
        this.settings = FilterSettings.load(FilterSettings.currentPreferences);
        this.brightnessSeekBar.setProgress(this.settings.brightness * 100f);
        this.alphaSeekBar.setProgress(this.settings.alpha * 100f);
        // The indicators show the whole-number part of the progress, for example 40.7 displays as
        // 40.
        this.brightnessIndicator.setText(String.valueOf((int) this.brightnessSeekBar.getProgress()));
        this.alphaIndicator.setText(String.valueOf((int) this.alphaSeekBar.getProgress()));
        if (this.settings.useColor) {
            this.useColorSwitch.setChecked(true);
            // INVISIBLE keeps the bar's layout space,
            // so hiding it does not shift the other controls.
            this.colorSeekBar.setVisibility(View.VISIBLE);
        } else {
            this.useColorSwitch.setChecked(false);
            this.colorSeekBar.setVisibility(View.INVISIBLE);
        }
        if (this.settings.useBrightness) {
            this.useBrightnessSwitch.setChecked(true);
            this.brightnessSeekBar.setVisibility(View.VISIBLE);
        } else {
            this.useBrightnessSwitch.setChecked(false);
            this.brightnessSeekBar.setVisibility(View.INVISIBLE);
            this.brightnessIndicator.setText(R.string.auto_brightness);
        }
        // The stored float position is truncated to an int for the colour bar.
        this.colorSeekBar.setColorBarValue((int) this.settings.colorBarPosition);
        // No overlay is attached at creation, so the button starts in its off look.
        updateToggleButton(false);
        this.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveSettings runs while filterActive is still false, so it takes the attach
                // branch; setting the flag first would send it down the update path on a view that
                // is not attached.
                if (!MainActivity.this.filterActive) {
                    MainActivity.saveSettings(MainActivity.this);
                    MainActivity.this.updateToggleButton(true);
                    MainActivity.this.filterActive = true;
                    if (MainActivity.this.interstitialAd != null) {
                        MainActivity.this.interstitialAd.show(MainActivity.this);
                        MainActivity.this.interstitialAd.setFullScreenContentCallback(new AdClosedCallbackC(MainActivity.this));
                    }
                } else {
                    // Detaches the overlay synchronously, so the screen is undimmed before the
                    // flag changes.
                    ScreenFilterService.windowManager.removeViewImmediate(ScreenFilterService.filterView);
                    MainActivity.this.updateToggleButton(false);
                    MainActivity.this.filterActive = false;
                }
                MainActivity.this.notificationHelper.setFilterState(MainActivity.this.filterActive);
            }
        });
        // Toggles the filter the same way as the button, without the ad, for any broadcast with
        // the "PRESS BUTTON" action.
        this.pressButtonReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("PRESS BUTTON".equals(intent.getAction())) {
                    boolean z;
                    if (!MainActivity.this.filterActive) {
                        MainActivity.saveSettings(MainActivity.this);
                        MainActivity.this.updateToggleButton(true);
                        z = true;
                    } else {
                        ScreenFilterService.windowManager.removeViewImmediate(ScreenFilterService.filterView);
                        MainActivity.this.updateToggleButton(false);
                        z = false;
                    }
                    MainActivity.this.filterActive = z;
                    MainActivity.this.notificationHelper.setFilterState(MainActivity.this.filterActive);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PRESS BUTTON");
        // Registered here and unregistered in onDestroy or when the overlay permission is refused.
        registerReceiver(this.pressButtonReceiver, intentFilter);
        // Shows or hides the colour bar with a 300 ms fade and records the choice. While the
        // filter is off nothing is saved; the next turn-on reads the switch anyway.
        this.useColorSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300);
                    MainActivity.this.colorSeekBar.startAnimation(alphaAnimation);
                    MainActivity.this.colorSeekBar.setVisibility(View.VISIBLE);
                    MainActivity.this.settings.useColor = true;
                } else {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(300);
                    MainActivity.this.colorSeekBar.startAnimation(alphaAnimation);
                    MainActivity.this.colorSeekBar.setVisibility(View.INVISIBLE);
                    MainActivity.this.settings.useColor = false;
                }
                if (MainActivity.this.filterActive) {
                    MainActivity.saveSettings(MainActivity.this);
                }
            }
        });
        // Same pattern as the colour switch; with brightness off the indicator shows the
        // auto-brightness text instead of a number.
        this.useBrightnessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300);
                    MainActivity.this.brightnessSeekBar.startAnimation(alphaAnimation);
                    MainActivity.this.brightnessSeekBar.setVisibility(View.VISIBLE);
                    MainActivity.this.brightnessIndicator.setText(String.valueOf((int) MainActivity.this.brightnessSeekBar.getProgress()));
                } else {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(300);
                    MainActivity.this.brightnessSeekBar.startAnimation(alphaAnimation);
                    MainActivity.this.brightnessSeekBar.setVisibility(View.INVISIBLE);
                    MainActivity.this.brightnessIndicator.setText(R.string.auto_brightness);
                }
                MainActivity.this.settings.useBrightness = z;
                if (MainActivity.this.filterActive) {
                    MainActivity.saveSettings(MainActivity.this);
                }
            }
        });
        // Updates the indicator on every reported change and, while the filter is on, saves and
        // applies live. The fromUser flag is ignored, so programmatic changes save too.
        this.brightnessSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
            }

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float f, boolean z) {
                MainActivity.this.brightnessIndicator.setText(String.valueOf((int) f));
                if (MainActivity.this.filterActive == true) {
                    MainActivity.saveSettings(MainActivity.this);
                }
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
            }
        });
        // Mirrors the brightness listener for the alpha value.
        this.alphaSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
            }

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, float f, boolean z) {
                MainActivity.this.alphaIndicator.setText(String.valueOf((int) f));
                if (MainActivity.this.filterActive) {
                    MainActivity.saveSettings(MainActivity.this);
                }
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
            }
        });

        this.colorSeekBar.setOnColorChangeListener(new ColorChangeHandler(this));

        // Two interstitials are requested, with separate ad unit strings, for the turn-on and
        // reset cases; each load callback receives this activity.
        InterstitialAd.load(this, getString(R.string.fullScreenInt), new AdRequest.Builder().build(), new AdLoadCallbackC(this));
        InterstitialAd.load(this, getString(R.string.fullScreenInt2), new AdRequest.Builder().build(), new AdLoadCallbackD(this));
    }

    @Override
    public void onDestroy() {
        // Cancels the notification whose id is R.string.app_name, then stops the receiver and
        // service. Exceptions are ignored so super.onDestroy always runs.
        try {
            DimmerNotification.notificationManager.cancel(R.string.app_name);
            unregisterReceiver(this.pressButtonReceiver);
            stopService(this.serviceIntent);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_about) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (itemId == R.id.action_restoreDefaultSettings) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Reset configuration panel!");
            builder.setMessage("\nWill override your preferred configuration and revert to the recommended configuration.");
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The defaults replace the in-memory settings and then reach the controls
                    // through refreshUi. Only when the filter was on are they saved to the current
                    // preferences and applied; otherwise they wait in the controls until the next
                    // turn-on.
                    MainActivity.this.settings = FilterSettings.load(FilterSettings.defaultPreferences);
                    boolean wasActive = MainActivity.this.filterActive;
                    MainActivity.refreshUi(MainActivity.this);
                    if (wasActive) {
                        MainActivity.saveSettings(MainActivity.this);
                        if (MainActivity.this.resetInterstitialAd != null) {
                            MainActivity.this.resetInterstitialAd.show(MainActivity.this);
                            MainActivity.this.resetInterstitialAd.setFullScreenContentCallback(new AdClosedCallbackD(MainActivity.this));
                        }
                    }
                }
            };
            builder.setPositiveButton("Confirm reset", onClickListener);
            builder.setNegativeButton("cancel", null);
            builder.create().show();
        }
        // Every item, handled or not, still goes through the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner found in onResume; the null check covers a pause before it was looked
        // up.
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh banner request is made on every resume.
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back keeps the app running in the background instead of closing it
        if (i == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the default back handling, which would finish the activity and
            // run the onDestroy teardown that stops the service.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Keeps the intent so the same service can be stopped later from onDestroy or
     * onActivityResult.
     */
    public final void startFilterService() {
        this.serviceIntent = new Intent(getApplicationContext(), ScreenFilterService.class);
        startService(this.serviceIntent);
    }

    @SuppressLint("RestrictedApi")
    public final void updateToggleButton(boolean z) {
        int i;
        if (z) {
            final ValueAnimator ofObject =
                    ValueAnimator.ofObject(new ArgbEvaluator(),
                            ContextCompat.getColor(this, R.color.toggle_button_off),
                            ContextCompat.getColor(this, R.color.toggle_button_on));
            ofObject.setDuration(500);
            ofObject.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Applies each animated colour as the button's background tint, a
                    // support-library method, hence the RestrictedApi suppression.
                    MainActivity.this.toggleButton.setSupportBackgroundTintList(
                            ColorStateList.valueOf(((Integer)ofObject.getAnimatedValue()).intValue()));
                }
            });
            ofObject.start();
            i = R.string.is_on;
        } else {
            final ValueAnimator ofObject2 =
                    ValueAnimator.ofObject(new ArgbEvaluator(),
                            ContextCompat.getColor(this, R.color.toggle_button_on),
                            ContextCompat.getColor(this, R.color.toggle_button_off));
            ofObject2.setDuration(500);
            ofObject2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    MainActivity.this.toggleButton.setSupportBackgroundTintList(
                            ColorStateList.valueOf(((Integer)ofObject2.getAnimatedValue()).intValue()));
                }
            });
            ofObject2.start();
            i = R.string.is_off;
        }
        this.toggleButton.setText(getResources().getString(i));
    }
}
