package com.gardania.mymj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardania.mymj.model.Setting;
import com.gardania.mymj.ui.activities.MainActivity;

import org.robolectric.Robolectric;

/** Driving screens in tests: the way from one screen to the next, as a user goes. */
public final class Screens {

    private Screens() {
    }

    /** The main screen, on its tab at that position (0 首页 .. 4 我). */
    public static MainActivity main(int tab) {
        // Built without an intent, as a plain launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, tab);
        return main;
    }

    public static void clickTab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(position).performClick();
        // Runs the posted work so the tab switch has happened when this returns.
        idle();
    }

    public static Fragment tab(MainActivity main, int position) {
        // Tab fragments are tagged "tab" plus position; null for a tab not yet shown.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + position);
    }

    /** Clicks the tile of the Mine tab's settings grid that bears this title. */
    public static void clickGrid(MainActivity main, String title) {
        // Needs the Mine tab shown, so its fragment has a view.
        AdapterView<?> grid = (AdapterView<?>) tab(main, 4).getView().findViewById(R.id.gvSetting);
        for (int i = 0; i < grid.getCount(); i++) {
            if (title.equals(((Setting) grid.getItemAtPosition(i)).title)) {
                // Child i matches item i only while the grid shows from its first item.
                grid.performItemClick(grid.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("the grid has no " + title);
    }

    /** The intent the activity started last, or an AssertionError when it started none. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity consumes the intent; a second call gives the one after, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
        return intent;
    }

    /** Builds the screen that the activity started last, from its intent, as the host would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity activity, Class<T> type) {
        Intent intent = started(activity);
        // Compared by class name so a wrong target fails before anything is built.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view that shows this text (or its nearest clickable parent). */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        // Climbs to the nearest clickable ancestor; with none the root gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown TextView whose text is this, or null. */
    public static TextView find(View view, String text) {
        // Depth first, exact match on the whole text; the first shown match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger pulls the list down past the refresh distance and lets go. */
    public static void pull(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down at y 10, then moves in 50 px steps to 1000 at x 100, event times in step with y.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
        // 20 rounds of 50 ms give the looper 1 s for the release animation and the refresh
        // callback.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    public static void idle() {
        // Runs only tasks due now; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
