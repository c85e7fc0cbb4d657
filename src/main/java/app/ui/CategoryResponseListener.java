/*
 * Handles the category JSON response for CategoryActivity. It dismisses the progress dialog, then
 * appends to the activity's list each item of the Data array whose name_category equals the
 * selected category. When AdMob is the main ad network it interleaves native ad placeholders. It
 * then builds a new adapter on the list and sets it on the recycler view. A JSON error leaves the
 * adapter unchanged and shows a toast instead.
 */
package app.ui;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import adapters.CategoryAdapter;
import adapters.CategoryWallpaperAdapter;
import config.AdConfig;
import jet.fighter.wallppr.activity.CategoryActivity;
import model.CategoryItem;
import text.TextBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseListener implements Response.Listener<String> {
    public final CategoryActivity activity;
    public final ProgressDialog dialog;

    public CategoryResponseListener(CategoryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(final String response) {
            // The dialog is dismissed first, so it closes even when parsing fails.
            dialog.dismiss();
            try {
                JSONObject jsonObj = new JSONObject(response);
                JSONArray albumArray = jsonObj.getJSONArray("Data");

                // Keep only the items of the selected category
                for (int i = 0; i < albumArray.length(); i++) {
                    JSONObject albumObj = albumArray.getJSONObject(i);
                    // The match is exact and case-sensitive. A null selectedCategory matches
                    // nothing.
                    if (albumObj.getString("name_category").equals(CategoryAdapter.selectedCategory)) {
                        CategoryItem albums = new CategoryItem(albumObj.getInt("id"),
                                albumObj.getString("name_category"),
                                albumObj.getString("title"),
                                albumObj.getString("image"));
                        // Content rows get type 0 only under AdMob. Otherwise they keep whatever
                        // type the CategoryItem constructor gives them.
                        if (AdConfig.selectMainAds.equals("ADMOB")) albums.type = 0;
                        // Matching items are appended to the list the activity already holds
                        // rather than replacing its contents.
                        activity.categoryList.add(albums);
                    }
                }
                // Insert native ad placeholders at every interval
                if (AdConfig.selectMainAds.equals("ADMOB")) {
                    Log.d("adslog", "onResponse: ADMOB");
                    // A single placeholder object with type 1 is inserted at every ad position, so
                    // all ad slots share that one instance.
                    CategoryItem albums = new CategoryItem();
                    albums.type = 1;
                    // No ads are added unless the list is longer than the interval. With interval
                    // 4 and exactly 4 items, nothing is inserted.
                    if (activity.categoryList.size() > AdConfig.nativeInterval) {
                        activity.categoryList.add(AdConfig.nativeInterval, albums); // Add ad in ArrayList
                        int positionCounter = AdConfig.nativeInterval;
                        // The loop bound reads the list size as it grows, and positions past the
                        // end are skipped. Example with interval 4 and 10 items: the first ad at 4
                        // makes 11 items, and i=0 inserts at 9 for 12 items. Then i=1 and i=2 give
                        // 14 and 19, both past the end, and i=3 stops because 12/4 is 3.
                        for (int i = 0; i < activity.categoryList.size() / positionCounter; i++) {
                            // Each inserted ad shifts later items by one, hence the stride of
                            // interval plus one. With interval 4 the ads go at 4, 9, 14 and on.
                            int pos = ((i + 1) * (positionCounter + 1)) + positionCounter;
                            if (pos < activity.categoryList.size())
                                activity.categoryList.add(pos, albums); // Add ad in ArrayList
                        }
                    }
                }
                // The adapter is stored on the activity, where SearchQueryListener picks it up for
                // filtering.
                activity.adapter = new CategoryWallpaperAdapter(activity.categoryList, activity);
                activity.recyclerView.setAdapter(activity.adapter); // Set recyclerview adapter

            } catch (JSONException e) {
                // Print Error message
                e.printStackTrace();
                // The toast shows "Error" plus the exception text. Items added before the failing
                // entry stay in the list.
                Toast.makeText(activity, TextBuilder.of("Error").append(e.toString()).toString(), Toast.LENGTH_SHORT).show();
            }
        }



}
