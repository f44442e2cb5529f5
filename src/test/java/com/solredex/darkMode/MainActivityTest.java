/*
 * Drives MainActivity as a user would. Each test starts it with StartApp.launch, which also
 * creates the overlay service, then works buttons, switches, bars, menu items or the notification.
 * Three places are checked: ScreenFilterService's static view and params for the overlay,
 * FilterSettings.currentPreferences for what was saved, and the posted notification. Ad callbacks
 * and other posted work run only when the main looper is idled, so tests that depend on them call
 * idle first.
 */
package com.solredex.darkMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.ads.AdLoadCallbackC;
import app.ads.AdLoadCallbackD;
import app.darkmode.notify.FilterSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solredex.darkMode.service.ScreenFilterService;

import company.sahani2020.screenDimmer.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The jobs of MainActivity, its service and its notification, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs every main-looper task due within the next second of fake time, such as the stub ads'
     * posted load and dismiss callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A view has a parent only while it is added to a window, so this tells whether the overlay is
     * on screen.
     */
    private static boolean overlayShown() {
        return ScreenFilterService.filterView.getParent() != null;
    }

    /**
     * The cast holds because setBackgroundColor gives the view a ColorDrawable.
     */
    private static int overlayColour() {
        return ((ColorDrawable) ScreenFilterService.filterView.getBackground()).getColor();
    }

    /**
     * The extras hold CharSequence values, so they are compared as strings.
     */
    private static void assertNotification(MainActivity activity, String title, String text) {
        Notification notification = StartApp.notification(activity);
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void startShowsTheSettingsSavedByAnEarlierRun() {
        ActivityController<MainActivity> first = StartApp.launch(true);
        MainActivity activity = first.get();
        // While the filter is off, these changes are not saved; the click below turns it on and
        // saves them all.
        activity.useBrightnessSwitch.setChecked(true);
        activity.useColorSwitch.setChecked(true);
        activity.brightnessSeekBar.setProgress(30);
        activity.alphaSeekBar.setProgress(70);
        activity.toggleButton.performClick();
        // The first activity ends fully before the second launches, so the second sees only what
        // the preferences kept.
        first.pause().stop().destroy();

        // The second launch shows the saved values but starts with the filter off.
        activity = StartApp.launch(true).get();
        assertEquals("30", activity.brightnessIndicator.getText().toString());
        assertEquals("70", activity.alphaIndicator.getText().toString());
        assertTrue(activity.useBrightnessSwitch.isChecked() && activity.useColorSwitch.isChecked());
        assertEquals(View.VISIBLE, activity.colorSeekBar.getVisibility());
        assertEquals(activity.getString(R.string.is_off), activity.toggleButton.getText().toString());
        assertNotification(activity, "FILTER IS OFF", "CLICK TO ACTIVATE");
        Notification notification = StartApp.notification(activity);
        assertEquals(R.mipmap.night_192, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
        assertEquals("OPEN PANEL", notification.actions[0].title.toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.resetInterstitialAd);
        // getNextStartedService consumes the record that StartApp.launch only peeked at.
        assertEquals(ScreenFilterService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionItIsAskedForAndGrantingStartsTheService() {
        MainActivity activity = StartApp.launch(false).get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals(0, request.requestCode);
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        // The permission is granted before the result arrives, as the settings screen would grant
        // it, and the result then leads the activity to start the service.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(ScreenFilterService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void toggleButtonAddsAndRemovesTheOverlay() {
        MainActivity activity = StartApp.launch(true).get();
        // 70 on the bar becomes alpha 0.7, both in the params and in the saved ALPHA.
        activity.alphaSeekBar.setProgress(70);
        activity.toggleButton.performClick();
        assertTrue(overlayShown());
        assertEquals(0.7f, ScreenFilterService.layoutParams.alpha, 1e-6);
        assertEquals(Color.BLACK, overlayColour());
        assertEquals(0.7f, FilterSettings.currentPreferences.getFloat("ALPHA", 0), 1e-6);
        assertEquals(activity.getString(R.string.is_on), activity.toggleButton.getText().toString());
        assertNotification(activity, "FILTER IS ON", "CLICK TO DEACTIVATE");
        // The tint and the cleared ad are checked only after idling, because the stub ad reports
        // its dismissal through the looper.
        idle();
        assertEquals(ContextCompat.getColor(activity, R.color.toggle_button_on), activity.toggleButton.getSupportBackgroundTintList().getDefaultColor());
        // The interstitial was shown and, once closed, cleared.
        assertNull(activity.interstitialAd);

        // A second click removes the overlay and sets the button text and the notification back.
        activity.toggleButton.performClick();
        assertFalse(overlayShown());
        assertEquals(activity.getString(R.string.is_off), activity.toggleButton.getText().toString());
        assertNotification(activity, "FILTER IS OFF", "CLICK TO ACTIVATE");
    }

    @Test
    public void tappingTheNotificationTogglesTheFilter() throws Exception {
        MainActivity activity = StartApp.launch(true).get();
        // Sending the content intent stands in for a tap, and it toggles the filter only once the
        // looper has run it.
        StartApp.notification(activity).contentIntent.send();
        idle();
        assertTrue(activity.filterActive && overlayShown());
        assertNotification(activity, "FILTER IS ON", "CLICK TO DEACTIVATE");

        // The same intent again turns the filter off, so the notification acts as a toggle.
        StartApp.notification(activity).contentIntent.send();
        idle();
        assertFalse(activity.filterActive || overlayShown());
        assertNotification(activity, "FILTER IS OFF", "CLICK TO ACTIVATE");
    }

    @Test
    public void barsShowTheirValueAndReapplyTheOverlayOnlyWhileOn() {
        MainActivity activity = StartApp.launch(true).get();
        // 42.7 shows as 42, so the indicator drops the fraction; with the filter off, nothing is
        // saved.
        activity.alphaSeekBar.setProgress(42.7f);
        assertEquals("42", activity.alphaIndicator.getText().toString());
        assertFalse(FilterSettings.currentPreferences.contains("ALPHA"));

        activity.useBrightnessSwitch.setChecked(true);
        // Brightness is enabled before the filter goes on, so the params carry a brightness value
        // and not the no-override one.
        activity.toggleButton.performClick();
        // With the filter on, each bar change saves and reapplies at once: 25 gives 0.25 and 60
        // gives 0.6.
        activity.brightnessSeekBar.setProgress(25);
        activity.alphaSeekBar.setProgress(60);
        assertEquals("25", activity.brightnessIndicator.getText().toString());
        assertEquals(0.25f, FilterSettings.currentPreferences.getFloat("BRIGHTNESS", 0), 1e-6);
        assertEquals(0.25f, ScreenFilterService.layoutParams.screenBrightness, 1e-6);
        assertEquals(0.6f, ScreenFilterService.layoutParams.alpha, 1e-6);
    }

    @Test
    public void colourSwitchShowsTheBarWhoseDragRecoloursTheOverlayWhileOn() {
        MainActivity activity = StartApp.launch(true).get();
        activity.useColorSwitch.setChecked(true);
        assertEquals(View.VISIBLE, activity.colorSeekBar.getVisibility());
        // Two moves to the same x while the filter is off: the bar redraws, but COLOR_BAR_POSITION
        // stays unsaved.
        ColorSeekBarTest.drag(activity.colorSeekBar, 100, 100);
        assertFalse(FilterSettings.currentPreferences.contains("COLOR_BAR_POSITION"));

        activity.toggleButton.performClick();
        // Once the filter is on, a drag saves the bar's position and recolours the overlay with
        // the bar's colour.
        ColorSeekBarTest.drag(activity.colorSeekBar, 200);
        assertEquals(activity.colorSeekBar.getColorPosition(), FilterSettings.currentPreferences.getFloat("COLOR_BAR_POSITION", -1), 0);
        int colour = overlayColour();
        assertEquals(activity.colorSeekBar.getColor(), colour);
        assertTrue(colour != Color.BLACK);
        // 25 of 100 lies half way between colors[2] (blue) and colors[3] (green).
        activity.colorSeekBar.setColorBarValue(25);
        // Setting the value in code also recolours the overlay, with no drag.
        assertEquals(Color.rgb(0, 128, 128), overlayColour());

        // Turning colour off hides the bar but keeps its space (INVISIBLE, not GONE) and puts the
        // overlay back to black.
        activity.useColorSwitch.setChecked(false);
        assertEquals(View.INVISIBLE, activity.colorSeekBar.getVisibility());
        assertEquals(Color.BLACK, overlayColour());
    }

    @Test
    public void brightnessSwitchShowsTheBarOrAutoBrightness() {
        MainActivity activity = StartApp.launch(true).get();
        // The filter goes on first, so the switch changes below reach the params.
        activity.toggleButton.performClick();
        activity.useBrightnessSwitch.setChecked(true);
        assertEquals(View.VISIBLE, activity.brightnessSeekBar.getVisibility());
        // 50 is the initial brightness of 0.5, shown as a percentage.
        assertEquals("50", activity.brightnessIndicator.getText().toString());
        assertTrue(FilterSettings.currentPreferences.getBoolean("USE_BRIGHTNESS", false));
        assertEquals(0.5f, ScreenFilterService.layoutParams.screenBrightness, 1e-6);

        // Switching off shows the auto-brightness text and drops the override, leaving the system
        // brightness in charge.
        activity.useBrightnessSwitch.setChecked(false);
        assertEquals(View.INVISIBLE, activity.brightnessSeekBar.getVisibility());
        assertEquals(activity.getString(R.string.auto_brightness), activity.brightnessIndicator.getText().toString());
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, ScreenFilterService.layoutParams.screenBrightness, 0);
    }

    @Test
    public void restoreDefaultSettingsLoadsTheRecommendedConfiguration() {
        MainActivity activity = StartApp.launch(true).get();
        // Every setting moves away from its default while the filter is on, so each can be seen to
        // change back.
        activity.toggleButton.performClick();
        activity.useColorSwitch.setChecked(true);
        activity.useBrightnessSwitch.setChecked(true);
        activity.brightnessSeekBar.setProgress(10);
        activity.alphaSeekBar.setProgress(90);

        // The menu item opens an AlertDialog, whose positive button, clicked next, confirms the
        // reset.
        shadowOf(activity).clickMenuItem(R.id.action_restoreDefaultSettings);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled before checking, so any work the reset posted, such as the stub ad's dismissal,
        // has run.
        idle();
        assertEquals("50", activity.alphaIndicator.getText().toString());
        // Progress 50 and alpha 0.5 are FilterSettings' initial values, so the reset matches a
        // load from empty preferences.
        assertEquals(50f, activity.brightnessSeekBar.getProgress(), 0);
        assertFalse(activity.useColorSwitch.isChecked() || activity.useBrightnessSwitch.isChecked());
        assertEquals(0.5f, FilterSettings.currentPreferences.getFloat("ALPHA", 0), 1e-6);
        assertFalse(FilterSettings.currentPreferences.getBoolean("USE_COLOR", true));
        // The new alpha reaches the overlay at once, since the filter stayed on.
        assertEquals(0.5f, ScreenFilterService.layoutParams.alpha, 1e-6);
        assertNull(activity.resetInterstitialAd);
    }

    @Test
    public void aboutStartsMainActivity() throws Exception {
        MainActivity activity = StartApp.launch(true).get();
        // About relaunches this same activity and opens no separate screen.
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The running one takes it: a second would register a second receiver and start again.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode);
    }

    @Test
    public void backMovesTheTaskToTheBackAndDestroyTearsDown() {
        ActivityController<MainActivity> controller = StartApp.launch(true);
        MainActivity activity = controller.get();
        // onKeyDown is called directly, as the system would call it on a back press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        // Teardown is checked after the full pause, stop and destroy sequence: the notification is
        // gone, no receiver answers PRESS BUTTON and the service was stopped.
        controller.pause().stop().destroy();
        assertNull(StartApp.notification(activity));
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent("PRESS BUTTON")));
        assertEquals(ScreenFilterService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void adsLoadOnResumeAndALoadErrorClearsTheInterstitials() {
        ActivityController<MainActivity> controller = StartApp.launch(true);
        MainActivity activity = controller.get();
        // The activity's adView field holds the banner view from the layout.
        assertEquals(activity.findViewById(R.id.adView), activity.adView);
        // Paused first, so the failures below arrive while the activity is not resumed.
        controller.pause();

        // An empty ad unit id makes the stub fail each load, so both app callbacks receive
        // onAdFailedToLoad.
        InterstitialAd.load(activity, "", new AdRequest.Builder().build(), new AdLoadCallbackC(activity));
        InterstitialAd.load(activity, "", new AdRequest.Builder().build(), new AdLoadCallbackD(activity));
        // The stub posts its answers, so they reach the callbacks only here, and each failure
        // leaves its ad field null.
        idle();
        assertNull(activity.interstitialAd);
        assertNull(activity.resetInterstitialAd);
    }
}
