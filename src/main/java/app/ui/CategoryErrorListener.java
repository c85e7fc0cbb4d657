/*
 * Shows a failed category request as a short toast reading "Error" followed by the Volley error's
 * string form. Nothing is retried and the activity's list is left as it was.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import jet.fighter.wallppr.activity.CategoryActivity;
import text.TextBuilder;

public class CategoryErrorListener implements Response.ErrorListener {
    public final CategoryActivity activity;

    public CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Toast.makeText(this.activity, TextBuilder.of("Error").append(error.toString()).toString(), Toast.LENGTH_SHORT).show();
    }
}
