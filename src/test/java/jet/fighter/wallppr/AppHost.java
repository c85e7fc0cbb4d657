/*
 * Runs the app under Robolectric as a device would and prints each screen it reaches. A loop
 * advances the main looper in 50 ms steps and handles one event per round, in this order: a newly
 * started activity, a pending IntentSender request, a finishing top activity, and otherwise a
 * change in visible text. A stack of activity controllers stands for the back stack. A map of
 * request codes carries results down to the activity below when one finishes.
 */
package jet.fighter.wallppr;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FileServer;

/**
 * Starts the app as a device would, with Robolectric as the host: the manifest's launcher activity,
 * what the app asks to start, the main looper. Prints each screen reached with its visible text and
 * taps, as a user would, the texts given in -Dtaps (comma-separated), one per screen change.
 * Run: mvn -q test -Dtest=AppHost -Dtaps="..." (not part of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * The loop ends when the last activity finishes, or after 40 rounds in a row with no start,
     * finish, tap or text change.
     */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("settings_url", FileServer.start("stubs/www") + "wallpaper.json").apply();
        // Splitting an empty property gives one empty string, which the next line removes; remove
        // drops only the first empty entry, so "Bombers,,Close" becomes Bombers, Close.
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("taps", "").split(",")));
        taps.remove("");
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        stack.push(Robolectric.buildActivity(activityClass(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup());
        Map<Activity, Integer> requestCodes = new HashMap<>();
        // getLastIntentSenderRequest returns the same request every round, so this set lets each
        // request be sent once.
        Set<Object> sent = new HashSet<>();
        int requestCode = -1;
        String shown = "";
        for (int quiet = 0; quiet < 40 && !stack.isEmpty(); quiet++) {
            // Runs the tasks due within 50 ms of looper time; the real sleep lets background
            // threads, such as network requests, post their results.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> started = activityClass(next);
                // An intent with no explicit component, such as a chooser, cannot be built here
                // and is only printed.
                if (started == null) System.out.println("-- the app asks the system to open: " + next);
                else stack.push(Robolectric.buildActivity(started, next).setup());
                // The code saved when the previous round sent a request goes to the activity that
                // request started, and is then cleared.
                if (started != null && requestCode >= 0) requestCodes.put(stack.peek().get(), requestCode);
                requestCode = -1;
                quiet = 0;
                continue;
            }
            ShadowActivity.IntentSenderRequest request = shadowOf(stack.peek().get()).getLastIntentSenderRequest();
            if (request != null && sent.add(request)) {
                requestCode = request.requestCode;
                request.send();
                continue;
            }
            if (stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (stack.isEmpty()) break;
                if (requestCodes.containsKey(done)) {
                    // Hands the finished activity's result code and data to the activity below,
                    // under the code it was started with.
                    shadowOf(stack.peek().get()).callOnActivityResult(requestCodes.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().restart().resume();
                quiet = 0;
                continue;
            }
            List<View> views = new ArrayList<>();
            collect(stack.peek().get().getWindow().getDecorView(), views);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), views);
            }
            StringBuilder text = new StringBuilder("== " + stack.peek().get().getClass().getSimpleName() + "\n");
            for (View view : views) text.append("   ").append(((TextView) view).getText()).append('\n');
            // The latest toast stays reported until a newer one replaces it, so it appears in
            // every later snapshot.
            if (ShadowToast.getLatestToast() != null) text.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            if (!text.toString().equals(shown)) {
                System.out.print(shown = text.toString());
                quiet = 0;
            } else if (quiet > 10 && !taps.isEmpty()) {
                String tap = taps.poll();
                for (View view : views) {
                    if (((TextView) view).getText().toString().equals(tap)) {
                        System.out.println("-- tap: " + tap);
                        // Climbs from the text to the nearest ancestor with a click listener,
                        // stopping at the top view or at a row of an AdapterView.
                        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                            view = (View) view.getParent();
                        }
                        // AdapterView rows respond to item clicks, not view clicks, so the row's
                        // position is looked up and passed with id 0.
                        if (view.getParent() instanceof AdapterView) {
                            AdapterView<?> list = (AdapterView<?>) view.getParent();
                            list.performItemClick(view, list.getPositionForView(view), 0);
                        } else {
                            view.performClick();
                        }
                        quiet = 0;
                        break;
                    }
                }
            }
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) return null;
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * Depth first, skipping subtrees that are not shown; buttons and edit fields count too, since
     * they extend TextView.
     */
    private static void collect(View view, List<View> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
