/*
 * Builds a start intent from system properties: the launcher, a link resolved to the handling
 * activity, or a class name, plus typed extras. It launches that activity and follows any screens
 * that finish at once by launching what they started. It then runs the main looper for five
 * seconds and draws the decor view into a 720×1440 bitmap saved as PNG. Finally it prints the
 * screen's class, title and each visible non-empty text. The gateway has to be running and the
 * user cached before the first launch, since the activity may query both during setup.
 */
package com.ralnora.jilincourse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the gateway stand-in, then the launcher activity under Robolectric,
 * or -Dopen=an activity class or a link; -Duser=ID caches that user of the stand-in first and
 * -Dextra.KEY=VALUE adds extras (VALUE a number, text, or Class:{json} of a Serializable model). Writes -Dpng (target/screen.png) and prints the screen's texts.
 * Not named *Test, so the test suite does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The gateway starts before the user lookup and before any activity can send requests.
        TestSupport.gateway();
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            TestSupport.cacheUser(Integer.parseInt(user));
        }
        String open = System.getProperty("open", "");
        Intent intent;
        if (open.isEmpty()) {
            // With no "open" property, the intent is the package's own launcher intent.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else if (open.contains("://")) {
            // A link becomes a view intent limited to this package. It is resolved to the activity
            // that handles it and then copied with an explicit class, because launch reads the
            // component to pick the class.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(open));
            intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent = new Intent(intent).setClassName(RuntimeEnvironment.getApplication(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), open);
        }
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                String value = System.getProperty(key);
                // Whole numbers such as "-12" become int extras. A number beyond int range makes
                // parseInt throw.
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key.substring(6), Integer.parseInt(value));
                } else if (value.matches("[\\w.$]+:\\{.*")) {
                    int colon = value.indexOf(':');
                    intent.putExtra(key.substring(6), (java.io.Serializable) new com.google.gson.Gson()
                            .fromJson(value.substring(colon + 1), Class.forName(value.substring(0, colon))));
                } else {
                    // Any other value is put as a String extra.
                    intent.putExtra(key.substring(6), value);
                }
            }
        }
        Activity activity = launch(intent);
        // A pass-through screen finishes and starts others: follow to the one on top, the last one
        // started (Robolectric hands back the most recent first).
        Intent next;
        // The first intent returned is the one launched. The inner loop drains and prints the
        // rest, so the next pass sees only intents started by the newly launched activity.
        while (activity.isFinishing() && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Intent started = next;
            Intent last = started;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                System.out.println("started: " + last.getComponent());
                last = next;
            }
            System.out.println("started: " + last.getComponent());
            activity = launch(started);
        }
        // The condition is never true, so this always runs the main looper for the full five
        // seconds and lets late replies reach the screen.
        TestSupport.idleUntil(() -> false);
        View root = activity.getWindow().getDecorView();
        // 720×1440 px matches the configured w360dp-h720dp at xhdpi, where density 2 gives 360×2 =
        // 720 and 720×2 = 1440.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        // Measure and layout must come before draw, or the views would draw at zero size.
        root.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " title=" + activity.getTitle());
        printTexts(root);
        System.out.println("png: " + png.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component. asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so only visible non-empty text is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
