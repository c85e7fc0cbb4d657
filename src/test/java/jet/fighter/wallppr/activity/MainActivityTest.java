/*
 * Tests the main screen with UpdateManager.offered choosing the startup path: 0 leads to the Play
 * Core dialog activity and no IntentSender request, 2 to an update request with a snackbar whose
 * action sets offered back to 0. It also checks that a category row and the privacy button open
 * their screens.
 */
package jet.fighter.wallppr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.android.material.R.id;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapters.CategoryAdapter;
import jet.fighter.wallppr.R;
import jet.fighter.wallppr.Waiting;
import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity open(int offeredVersion) {
        UpdateManager.offered = offeredVersion;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Consumes the next recorded start; with none, getNextStartedActivity gives null and this
     * throws NullPointerException.
     */
    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void reviewCategoriesAndPrivacyOpenTheirScreensWithoutUpdateFlow() throws Exception {
        MainActivity main = open(0);
        // The Play Core activity is started later on the looper, hence the wait.
        Waiting.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.hasExtra("confirmation_intent") && review.hasExtra("window_flags") && review.hasExtra("result_receiver"));
        assertNull(shadowOf(main).getLastIntentSenderRequest());

        ((ListView) main.findViewById(R.id.categories)).performItemClick(null, 1, 1);
        assertEquals("Bombers", CategoryAdapter.selectedCategory);
        assertEquals(CategoryActivity.class.getName(), next(main));
        main.findViewById(R.id.privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), next(main));
    }

    @Test
    public void offeredUpdateStartsDownloadsAndItsPromptCompletesIt() throws Exception {
        MainActivity main = open(2);
        // The snackbar action button, found by the Material library's id, appears only once the
        // update flow has reached the looper.
        Waiting.until(() -> main.findViewById(id.snackbar_action) != null);
        assertEquals(17326, shadowOf(main).getLastIntentSenderRequest().requestCode);
        main.findViewById(id.snackbar_action).performClick();
        assertEquals(0, UpdateManager.offered);
    }
}
