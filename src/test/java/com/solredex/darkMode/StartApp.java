/*
 * Holds the launch and notification helpers the other tests share, plus one test that renders the
 * started app. launch sets the overlay permission and drives MainActivity to resumed. Robolectric
 * only records a startService call without running the service, so launch creates
 * ScreenFilterService itself, giving it a static view and params. It then drains the main looper.
 */
package com.solredex.darkMode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.solredex.darkMode.service.ScreenFilterService;

import company.sahani2020.screenDimmer.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The app's start, with Robolectric as the host: mvn -q test -Dtest=StartApp. It grants the
 * overlay permission as a user would, launches MainActivity, creates the service that the
 * activity started, then prints the screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Launches MainActivity as Android does and, when it started one, creates its service. */
    static ActivityController<MainActivity> launch(boolean overlayAllowed) {
        // Set before setup, because setup runs the activity's start, where the permission decides
        // between asking for it and starting the service.
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // peek leaves the record in place, so tests can still take it with getNextStartedService.
        if (shadowOf(controller.get().getApplication()).peekNextStartedService() != null) {
            // Built from the activity's own serviceIntent; create runs only onCreate, which fills
            // ScreenFilterService's static fields.
            Robolectric.buildService(ScreenFilterService.class, controller.get().serviceIntent).create();
        }
        // Runs the work the activity posted during setup, such as the stub ad loads.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Notification notification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by the id R.string.app_name, this gives null once the notification is
        // cancelled, as the teardown test checks.
        return shadowOf(manager).getNotification(R.string.app_name);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch(true).get();
        Notification notification = notification(activity);
        System.out.println("toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()
                + "\nbrightness: " + activity.brightnessIndicator.getText()
                + "\nalpha: " + activity.alphaIndicator.getText()
                + "\n" + activity.useColorSwitch.getText() + " switch: " + (activity.useColorSwitch.isChecked() ? "on" : "off")
                + "\n" + activity.useBrightnessSwitch.getText() + " switch: " + (activity.useBrightnessSwitch.isChecked() ? "on" : "off")
                + "\nbutton: " + activity.toggleButton.getText()
                + "\nnotification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // setup has laid out the decor view, so it has the emulated screen's size; real pixels
        // need the native graphics mode set on the class.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under Maven is the project folder,
        // and the stream is closed even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
