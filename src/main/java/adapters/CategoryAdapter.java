/*
 * Lists the category names as plain text rows; a tap stores the tapped name in a static field,
 * then opens CategoryActivity.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import jet.fighter.wallppr.activity.CategoryActivity;

public class CategoryAdapter extends ArrayAdapter<String> implements AdapterView.OnItemClickListener {
    /**
     * Set on each tap just before CategoryActivity starts, and null until the first tap.
     */
    public static String selectedCategory;

    public CategoryAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedCategory = getItem(position);
        getContext().startActivity(new Intent(getContext(), CategoryActivity.class));
    }
}
