/*
 * Holds the filter's values as public fields, next to static handles to the app context and two
 * preference stores. load builds a fresh object and reads five keys into it; color is never read
 * and is left for other code to derive.
 */
package app.darkmode.notify;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The filter's settings. The field values are the recommended configuration, which load keeps
 * for every key the preferences lack; nothing writes user_settings_default, so restoring the
 * default settings loads exactly these.
 */
public class FilterSettings {

      public static Context appContext;
      /**
       * Static holders only: load takes its store as an argument and reads neither of these.
       */
      public static SharedPreferences defaultPreferences, currentPreferences;

      public float brightness = 0.5f, alpha = 0.5f, colorBarPosition = 0f;
      public boolean useColor = false, useBrightness = false;
      // Not stored: saveSettings rebuilds it from the colour bar.
      public int color;

      /**
       * With an empty store this returns brightness 0.5, alpha 0.5, colour position 0 and both
       * flags false, and color stays 0 because no key feeds it.
       */
      public static FilterSettings load(SharedPreferences preferences){
            FilterSettings settings = new FilterSettings();
            settings.brightness = preferences.getFloat("BRIGHTNESS", settings.brightness);
            settings.alpha = preferences.getFloat("ALPHA", settings.alpha);
            settings.colorBarPosition = preferences.getFloat("COLOR_BAR_POSITION", settings.colorBarPosition);
            settings.useBrightness = preferences.getBoolean("USE_BRIGHTNESS", settings.useBrightness);
            settings.useColor = preferences.getBoolean("USE_COLOR", settings.useColor);
            return settings;
      }
}
