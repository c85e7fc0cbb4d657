package jet.fighter.wallppr;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work from other threads (Volley, AsyncTask) has reached it. */
public class Waiting {
    public static void until(BooleanSupplier done) throws InterruptedException {
        // After 500 rounds, about ten seconds of sleep, the assert fails if done is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
