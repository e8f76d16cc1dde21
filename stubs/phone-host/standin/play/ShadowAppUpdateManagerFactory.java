/*
 * Stand-in for Google Play's in-app update service, which a Play Store on the device provides: a Robolectric
 * shadow of AppUpdateManagerFactory that hands out the library's own FakeAppUpdateManager, which answers "no
 * update available" ("nothing to do") unless a test tells it otherwise. The last one handed out is kept.
 */
package standin.play;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    /** The Play update service the app was last given, or null when it asked for none. */
    public static volatile FakeAppUpdateManager play;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        play = new FakeAppUpdateManager(context);
        return play;
    }

    @Resetter
    public static void reset() {
        play = null;
    }
}
