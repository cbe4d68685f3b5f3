/*
 * Robolectric run that takes the app from the launcher to the main screen and saves what each
 * screen looks like. The test drives LaunchActivity on simulated time, answering the privacy
 * dialog, then builds MainActivity from the intent the launcher started and captures it, and then
 * each of its tab pages in turn. capture renders the window's decor view into a 1080 x 1920
 * bitmap, saves it as a PNG and writes a text dump of the view tree made by the recursive dump
 * method. Native graphics mode is needed so that drawing yields real pixels.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import app.launch.ui.LaunchActivity;
import app.tabs.model.TabInfo;

/**
 * Start runner: starts the app (Application, launcher, on to the main screen) and leaves a PNG and a view-tree
 * dump of each screen it reaches under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreensTest {
    /**
     * The path is relative to the working directory; each capture writes into it and replaces
     * files of the same name.
     */
    public static final File OUT = new File("target/screenshots");

    @Test
    public void startAndCaptureScreens() throws IOException {
        OUT.mkdirs();
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // 300 ms of simulated time lets the splash lay out and draw before the first capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        capture(launcher, "01-launch");
        // Same wait-and-agree loop as in AppStartTest: at most 40 steps of 500 ms.
        for (int i = 0; i < 40 && !launcher.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppStartTest.agreeIfAsked(launcher);
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Fails with a clear message instead of a NullPointerException when the launcher never
        // started another activity.
        if (next == null) {
            throw new AssertionError("the launcher did not hand over to the main screen");
        }
        // Building MainActivity from the launcher's own intent gives it the same extras it would
        // get on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        capture(main, "02-main");
        // the page behind each tab the main screen kept (a tab whose page is not found is dropped)
        for (int i = 0; i < main.getTabLayout().getTabCount(); i++) {
            TabInfo tab = main.tabsManager.getTabAdapter().getTabs().get(i);
            // Selecting the tab and then idling lets its page attach and draw before the capture.
            main.getTabLayout().getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Files are named by tab type, so a tab of type 202 gives 03-tab-202.png and
            // 03-tab-202.txt.
            capture(main, "03-tab-" + tab.getType());
        }
    }

    public static void capture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 x 1920 layout whatever the window size is, so every capture
        // has the same size as the bitmap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // ARGB_8888 takes 4 bytes per pixel: 1080 x 1920 x 4 = 8,294,400 bytes for each capture.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter writer = new PrintWriter(new File(OUT, name + ".txt"), "UTF-8")) {
            // The first line of the dump names the activity; the view tree follows.
            writer.println(activity.getClass().getName());
            dump(decor, 0, writer);
        }
    }

    public static void dump(View view, int depth, PrintWriter writer) {
        StringBuilder line = new StringBuilder();
        // Two spaces for each level of depth, so a view at depth 3 is indented by six spaces.
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that has no resource entry, such as one made
            // at runtime; the numeric id is written instead.
            try {
                line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" id=").append(view.getId());
            }
        }
        // Position and size are written as [left,top widthxheight], for example [0,0 1080x1920]
        // for a full-screen view.
        line.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            // Only hidden views are marked, and GONE is told apart from INVISIBLE.
            line.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        writer.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, one level deeper, which gives a depth-first
            // listing of the whole tree.
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, writer);
            }
        }
    }
}
