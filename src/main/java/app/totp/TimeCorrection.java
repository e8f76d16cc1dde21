/*
 * Supplies the clock correction in minutes from the default shared preferences, reading it once
 * and caching it statically.
 */
package app.totp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class TimeCorrection {

    public final SharedPreferences preferences;
    /**
     * Static, so the cached value is shared by every instance.
     */
    public static volatile Integer cachedMinutes = null;
    public final Object lock = new Object();

    public TimeCorrection(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The first call reads timeCorrectionMinutes, defaulting to 0. Every later call, from any
     * instance, returns that cached value, so later preference changes are not picked up here.
     */
    public final int getMinutes() {
        synchronized (lock) {
            if (cachedMinutes == null) {
                cachedMinutes = preferences.getInt("timeCorrectionMinutes", 0);
            }
            return cachedMinutes;
        }
    }

}
