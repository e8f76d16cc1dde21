package com.pelrodor.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: uses the phone app as a person would under Robolectric. It starts the launcher activity that the
 * manifest names, follows the activities the app starts, reads every window (activities, dialogs, sheets, popups)
 * as text, and taps or types into views found by their text or id.
 */
public final class PhoneUser {
    public Activity activity;
    private ActivityController<? extends Activity> controller;
    /** The controllers of the activities opened so far, oldest first. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The intents the app started for other apps (a browser, a share sheet), oldest first. */
    public final List<Intent> startedElsewhere = new ArrayList<>();

    /** The users of the running test, oldest first: what they opened is closed when the test ends. */
    private static final List<PhoneUser> users = new ArrayList<>();

    private PhoneUser() {
        users.add(this);
    }

    /**
     * Robolectric ends each test by terminating the application; this shadow of it (named in robolectric.properties,
     * so it serves every test) then closes what the test opened, so that no window of this test is left for the next.
     */
    @Implements(android.app.Application.class)
    public static class ClosesAtTestEnd extends ShadowApplication {
        @Implementation
        protected void onTerminate() {
            closeAll();
        }
    }

    /**
     * Closes what the test's users opened: each activity still open is paused, stopped and destroyed, newest first, as
     * when the user backs out of the app; then every window left (a dialog, a popup, an activity built elsewhere) is removed.
     */
    private static void closeAll() {
        List<PhoneUser> ending = new ArrayList<>(users);
        users.clear();
        for (int u = ending.size() - 1; u >= 0; u--) {
            List<ActivityController<? extends Activity>> opened = ending.get(u).opened;
            for (int i = opened.size() - 1; i >= 0; i--) close(opened.get(i));
        }
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (View root : windows()) global.getClass().getMethod("removeView", View.class, boolean.class).invoke(global, root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(ActivityController<? extends Activity> controller) {
        if (controller.get().isDestroyed()) return;
        leave(controller);
        controller.destroy();
    }

    /** Stops the activity (pausing it first) unless it is stopped already, as when another app or screen covers it. */
    private static void leave(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop();
        }
    }

    /** Starts the app from its launcher activity, as the phone's launcher does, and waits for its first screen. */
    public static PhoneUser start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) throw new IllegalStateException("The manifest names no launcher activity");
        // The system starts the manifest's content providers with the process; Robolectric only creates them on first
        // use, so androidx.startup's provider (ProcessLifecycleOwner's initializer) is created here as the system would.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        attachProcessLifecycle(context);
        PhoneUser user = new PhoneUser();
        user.open(intent.setClassName(context, launcher.activityInfo.name));
        return user.idle();
    }

    /**
     * ProcessLifecycleOwner is one per JVM and androidx.startup attaches it only once, to the first test's application;
     * as a new process would, it is given fresh counters and this test's application.
     */
    private static void attachProcessLifecycle(Context context) {
        androidx.lifecycle.ProcessLifecycleOwner owner =
                (androidx.lifecycle.ProcessLifecycleOwner) androidx.lifecycle.ProcessLifecycleOwner.get();
        try {
            for (String counter : new String[] {"startedCounter", "resumedCounter"}) set(owner, counter, 0);
            for (String sent : new String[] {"pauseSent", "stopSent"}) set(owner, sent, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        owner.attach$lifecycle_process_release(context);
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** Opens the activity the intent names, as the system does for startActivity. */
    public PhoneUser open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        activity = controller.get();
        return this;
    }

    /** Leaves the app (home button: every started activity stops) for the given time, then comes back to the same activity. */
    public PhoneUser background(Duration away) throws ClassNotFoundException {
        for (ActivityController<? extends Activity> each : opened) if (!each.get().isDestroyed()) leave(each);
        shadowOf(Looper.getMainLooper()).idleFor(away);
        controller.restart().resume();
        return idle();
    }

    /** Lets the main looper and the app's background work run for a while, then follows started activities. */
    public PhoneUser idle() throws ClassNotFoundException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (started.getComponent() != null
                    && started.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(started);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            } else {
                startedElsewhere.add(started);
            }
        }
        return this;
    }

    /**
     * Goes back from finished activities, as the system does: each finished one is destroyed (its window goes), and
     * when it was started for a result, the activity below it receives that result; the activity below then restarts
     * and resumes (its onResume runs, as after being covered). The newest unfinished one becomes the current activity.
     */
    public PhoneUser returnFromFinished() throws ClassNotFoundException {
        while (opened.size() > 1 && opened.get(opened.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> finished = opened.remove(opened.size() - 1);
            Activity done = finished.get();
            controller = opened.get(opened.size() - 1);
            Activity caller = controller.get();
            activity = caller;
            // The system stopped the caller while the finished one covered it; the caller gets its result, then
            // restarts and resumes (onResume) before the finished one stops.
            leave(controller);
            finished.pause();
            try {
                shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result to hand back
            }
            controller.restart().resume();
            finished.stop().destroy();
            idle();
        }
        return this;
    }

    /**
     * Like {@link #returnFromFinished()}, and the activity below then comes back to the front as the system brings it
     * back: it was paused while the finished one covered it, and resumes now (its screens refresh in onResume).
     */
    public PhoneUser returnToFront() throws ClassNotFoundException {
        ActivityController<? extends Activity> before = controller;
        returnFromFinished();
        if (controller != before) {
            controller.pause().resume();
            idle();
        }
        return this;
    }

    /** The screen the navigation host shows now (its fragment's class name), or the activity's. */
    public String currentScreen() {
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return activity.getClass().getSimpleName();
        for (androidx.fragment.app.Fragment host : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            androidx.fragment.app.Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (host instanceof androidx.navigation.fragment.NavHostFragment && shown != null) return shown.getClass().getSimpleName();
        }
        return activity.getClass().getSimpleName();
    }

    /** Waits (up to ten seconds of app time) until the navigation host shows the screen (fragment class name). */
    public PhoneUser waitForScreen(String name) throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            if (currentScreen().equals(name)) return this;
            idle();
        }
        throw new AssertionError(name + " never showed; now " + currentScreen() + ":\n" + screen());
    }

    /** Waits (up to ten seconds of app time) until some window shows the text. */
    public PhoneUser waitFor(String text) throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            if (screen().contains(text)) return this;
            idle();
        }
        throw new AssertionError("\"" + text + "\" never showed; the screen:\n" + screen());
    }

    /** Every window as text, oldest first: one line per visible text view (with its id name) or edit field. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) dump(root, out);
        return out.toString();
    }

    /** Taps the visible view that shows the text (or has it as its description), through its clickable ancestor. */
    public PhoneUser tap(String text) throws ClassNotFoundException {
        View view = find(text);
        if (view == null) throw new AssertionError("No view shows \"" + text + "\"; the screen:\n" + screen());
        return click(view);
    }

    /** Flips the switch or check box of the row labelled with the text (the first one in the label's group). */
    public PhoneUser toggle(String label) throws ClassNotFoundException {
        View view = find(label);
        if (view == null) throw new AssertionError("No view shows \"" + label + "\"; the screen:\n" + screen());
        for (View group = view; group.getParent() instanceof ViewGroup; ) {
            group = (View) group.getParent();
            android.widget.CompoundButton button = firstButton(group);
            if (button != null) {
                button.performClick();
                return idle();
            }
        }
        throw new AssertionError("No switch beside \"" + label + "\"; the screen:\n" + screen());
    }

    private static android.widget.CompoundButton firstButton(View view) {
        if (!view.isShown()) return null;
        if (view instanceof android.widget.CompoundButton) return (android.widget.CompoundButton) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.CompoundButton found = firstButton(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Long-presses the visible view that shows the text, through its long-clickable ancestor. */
    public PhoneUser longTap(String text) throws ClassNotFoundException {
        View view = find(text);
        if (view == null) throw new AssertionError("No view shows \"" + text + "\"; the screen:\n" + screen());
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        return idle();
    }

    /** Taps the visible view with the id, in the newest window that has one. */
    public PhoneUser tap(int id) throws ClassNotFoundException {
        return click(view(id));
    }

    /** Types the text into the edit field with the id. */
    public PhoneUser type(int id, String text) throws ClassNotFoundException {
        return keys((EditText) view(id), text);
    }

    /** Types the text into the visible edit field whose hint (a text input layout's hint included) is the label. */
    public PhoneUser typeInto(String hint, String text) throws ClassNotFoundException {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            EditText field = fieldWithHint(roots.get(i), hint);
            if (field == null) continue;
            return keys(field, text);
        }
        throw new AssertionError("No field has the hint \"" + hint + "\"; the screen:\n" + screen());
    }

    private static EditText fieldWithHint(View view, String hint) {
        if (!view.isShown()) return null;
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // a field labelled by a text view beside it (the label is a child of the field's group)
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.isShown() && !(child instanceof EditText) && child instanceof TextView
                        && hint.contentEquals(((TextView) child).getText())) {
                    EditText field = firstField(group);
                    if (field != null) return field;
                }
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = fieldWithHint(group.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible edit fields of the current activity's window, top first. */
    public List<EditText> fields() {
        List<EditText> found = new ArrayList<>();
        fields(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void fields(View view, List<EditText> found) {
        if (!view.isShown()) return;
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) fields(group.getChildAt(i), found);
        }
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstField(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible view with the id, in the newest window that has one. */
    public View view(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new AssertionError("No view " + id + " is shown; the screen:\n" + screen());
    }

    /** Types the text into the visible edit field that now shows {@code shown}. */
    public PhoneUser retype(String shown, String text) throws ClassNotFoundException {
        View view = find(shown);
        if (!(view instanceof EditText)) throw new AssertionError("No edit field shows \"" + shown + "\"; the screen:\n" + screen());
        return retype((EditText) view, text);
    }

    /** Types the text over all that the edit field holds (selected first, as a long press on it selects it). */
    public PhoneUser retype(EditText field, String text) throws ClassNotFoundException {
        field.requestFocus();
        field.selectAll();
        // nothing to type over it: the delete key takes the selection away
        if (text.isEmpty()) field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("", 1);
        return keys(field, text);
    }

    /**
     * Focuses the field and types the text one key at a time at the cursor, as the keyboard sends it (through the
     * field's input connection), letting the app run between keys.
     */
    private PhoneUser keys(EditText field, String text) throws ClassNotFoundException {
        field.requestFocus();
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        for (int i = 0; i < text.length(); i++) {
            keyboard.commitText(text.substring(i, i + 1), 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return idle();
    }

    /** Taps the view with the id (itself, e.g. a check box) in the row (the nearest group holding one) of the view that shows the text. */
    public PhoneUser tapIn(String rowText, int id) throws ClassNotFoundException {
        View view = find(rowText);
        if (view == null) throw new AssertionError("No view shows \"" + rowText + "\"; the screen:\n" + screen());
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
            View found = view.findViewById(id);
            if (found != null && found.isShown()) {
                found.performClick();
                return idle();
            }
        }
        throw new AssertionError("No view " + id + " beside \"" + rowText + "\"; the screen:\n" + screen());
    }

    /**
     * Holds the list row that shows the text (a press, then a long press) and drags it by {@code rows} row heights
     * (down when positive), then lets go: the touches go through the list as a finger's would.
     */
    public PhoneUser drag(String text, int rows) throws ClassNotFoundException {
        View view = find(text);
        if (view == null) throw new AssertionError("No view shows \"" + text + "\"; the screen:\n" + screen());
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        ViewGroup list = (ViewGroup) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        View holder = view;
        while (!holder.isLongClickable() && holder.getParent() instanceof View) holder = (View) holder.getParent();
        holder.performLongClick();
        // past the neighbour's middle: the list swaps rows once the held one overlaps the next by more than half
        float step = row.getHeight() * (rows + Math.signum(rows) * 0.6f) / 10f;
        for (int i = 1; i <= 12; i++) {
            float at = y + step * Math.min(i, 10);
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20L * i, android.view.MotionEvent.ACTION_MOVE, x, at, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 300, android.view.MotionEvent.ACTION_UP, x, y + step * 10, 0));
        return idle();
    }

    private PhoneUser click(View view) throws ClassNotFoundException {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) target = (View) target.getParent();
        if (!target.isClickable() && target.getParent() instanceof AdapterView) {
            // a row of a list (a popup menu's item): the list handles the tap
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            return idle();
        }
        if (!target.isEnabled()) throw new AssertionError("The view tapped is not enabled; the screen:\n" + screen());
        target.performClick();
        return idle();
    }

    /** The visible view that shows the text (or has it as its description), newest window first; null when none does. */
    public View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        return null;
    }

    private static void dump(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0 || view instanceof EditText) {
                out.append(idName(view)).append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
        } catch (RuntimeException generatedId) {
            return "";
        }
    }

    /** The root views of all windows, oldest first (WindowManagerGlobal keeps them). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
