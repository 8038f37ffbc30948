package com.gardania.mymj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardania.mymj.ui.activities.MainActivity;
import com.gardania.mymj.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The start command (README), not a test (its name keeps it out of `mvn test`):
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the server stand-in and points the app at it, launches SplashActivity, lets it hand over
 * to MainActivity and chooses each of the five tabs (logged in as 13800000002 from the message tab
 * on, as those tabs need a user). For each screen it writes target/screens/NN-name.png (in the
 * build directory) and prints the screen's visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    /**
     * Order matches the tab bar's children; the index is used as the child position.
     */
    private static final String[] TABS = {"home", "category", "message", "sell", "mine"};
    private int screens;

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + TestServer.start());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView ad = (ImageView) splash.findViewById(R.id.adIv);
        // Up to 3 s for the ad image, so the splash picture shows it.
        settle(3000, () -> ad.getDrawable() != null);
        show(splash, "splash");
        // Splash finishes when it hands over; up to 5 s.
        settle(5000, splash::isFinishing);

        // The intent splash started, so MainActivity gets the same extras.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup tabbar = (ViewGroup) main.findViewById(R.id.tabbar);
        for (int i = 0; i < TABS.length; i++) {
            // From the message tab on the tabs need a user, so log in just before it.
            if (i == 2) {
                TestServer.login("13800000002", "123456");
                System.out.println("logged in as 13800000002");
            }
            tabbar.getChildAt(i).performClick();
            // Never done, so each tab always gets the full 1.5 s to load.
            settle(1500, () -> false);
            show(main, "main-" + TABS[i]);
        }
    }

    /** Runs the main looper, its clock moving with real time, until done or ms have passed. */
    private static void settle(long ms, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Stops early once done; the real sleep lets network answers arrive while the looper clock
        // moves 20 ms a round.
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 720 x 1280 px screen at xhdpi.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // <build dir>/test-classes/robolectric.properties -> <build dir>/screens
        File dir = new File(new File(getClass().getResource("/robolectric.properties").toURI())
                .getParentFile().getParentFile(), "screens");
        dir.mkdirs();
        // Numbered in the order taken, e.g. 01-splash.png then 02-main-home.png.
        File png = new File(dir, String.format("%02d-%s.png", ++screens, name));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + name + "): " + png.getPath()
                + text);
    }

    private static void visibleText(View view, StringBuilder out) {
        // isShown also checks ancestors, so hidden subtrees add nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
