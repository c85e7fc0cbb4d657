package app.ui;

import android.widget.Toast;

import jet.fighter.wallppr.activity.CategoryActivity;
import net.RequestCallbacks;
import net.RequestError;
import text.TextBuilder;

/**
 * Shows a request failure to the user as a short toast.
 */
public class CategoryErrorListener implements RequestCallbacks.ErrorListener {
    public final CategoryActivity activity;

    public CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final RequestError obj) {
        final RequestError error = obj;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, TextBuilder.of("Error").append(error.toString()).toString(), 0).show();
    }
}
