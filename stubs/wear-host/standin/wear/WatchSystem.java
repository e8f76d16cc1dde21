/*
 * Stand-in for the watch's system side under Robolectric (the host): launches the app's launcher activity as the
 * manifest declares it, runs the services the app starts (an IntentService's onHandleIntent, as the system would on
 * its worker thread, here on the test thread), lets the main looper run, and reads the screen as text.
 */
package standin.wear;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class WatchSystem {
    private WatchSystem() {
    }

    /** Starts the launcher activity that the manifest names, as the watch's launcher does. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) throw new IllegalStateException("The manifest names no launcher activity");
        Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent.setClassName(context, activity.getName())).setup().get();
    }

    /** Runs every service started so far (and those they start), then lets the main looper run for a second. */
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<?> service = Class.forName(intent.getComponent().getClassName());
            if (!IntentService.class.isAssignableFrom(service)) throw new IllegalStateException("Not run: " + service);
            IntentServiceController<? extends IntentService> controller =
                    Robolectric.buildIntentService(service.asSubclass(IntentService.class), intent);
            controller.create().handleIntent().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The screen as text: one line per visible text view, a list row's texts on one line joined by " | ". */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.getWindow().getDecorView(), out, false);
        return out.toString();
    }

    /** The list row (a ListView child) showing the given text. */
    public static View row(Activity activity, String text) {
        return findRow(activity.getWindow().getDecorView(), text);
    }

    /** The text of the view with the given id inside a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View findRow(View view, String text) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof ListView) {
                StringBuilder texts = new StringBuilder();
                dump(child, texts, true);
                if (texts.indexOf(text) >= 0) return child;
            } else {
                View found = findRow(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View view, StringBuilder out, boolean inRow) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) out.append(inRow && out.length() > 0 && out.charAt(out.length() - 1) != '\n' ? " | " : "")
                    .append(text).append(inRow ? "" : "\n");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof ListView) {
                    StringBuilder row = new StringBuilder();
                    dump(child, row, true);
                    if (row.length() > 0) out.append(row).append('\n');
                } else {
                    dump(child, out, inRow);
                }
            }
        }
    }
}
