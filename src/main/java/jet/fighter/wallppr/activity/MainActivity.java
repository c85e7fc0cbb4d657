/*
 * Shows the categories from a string array resource with a privacy link, then starts an update
 * check and a review flow. Both the update info's success listener and the review task's
 * completion entry are an AppUpdateListener with code 0, run on CallbackExecutors.main. The
 * install-state listener and showCompleteUpdatePrompt handle an update that has finished
 * downloading.
 */
package jet.fighter.wallppr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.AppUpdateListener;
import app.ui.InstallStateListener;
import app.ui.MainClickListener;

import com.google.android.material.snackbar.Snackbar;

import adapters.CategoryAdapter;
import jet.fighter.wallppr.R;
import review.ReviewClient;
import tasks.CallbackExecutors;
import tasks.CompleteListenerEntry;
import tasks.PendingTask;
import update.UpdateManager;

public class MainActivity extends AppCompatActivity {
    public UpdateManager updateManager;
    public ReviewClient reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView categories = findViewById(R.id.categories);
        CategoryAdapter adapter = new CategoryAdapter(this, getResources().getStringArray(R.array.category_names));
        categories.setAdapter(adapter);
        // The adapter doubles as the click listener, so a tap both records the category and opens
        // CategoryActivity.
        categories.setOnItemClickListener(adapter);
        findViewById(R.id.privacy).setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));

        updateManager = new UpdateManager(this);
        updateManager.registerListener(new InstallStateListener(this));
        updateManager.requestUpdateInfo().addSuccessListener(CallbackExecutors.main, new AppUpdateListener(this, 0));
        reviewManager = new ReviewClient(this);
        PendingTask review = reviewManager.requestReviewFlow();
        // The entry goes straight into the task's listener list. notifyIfComplete runs after it,
        // so the new entry is already in the list when it is checked.
        review.listeners.add(new CompleteListenerEntry<>(CallbackExecutors.main, new AppUpdateListener(this, 0)));
        review.notifyIfComplete();
    }

    public void showCompleteUpdatePrompt() {
        Snackbar.make(findViewById(R.id.categories), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Restart", new MainClickListener(this)).show();
    }
}
