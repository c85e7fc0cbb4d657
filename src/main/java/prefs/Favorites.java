package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

import app.reflect.TypeReference;
import model.CategoryItem;

/** The favourite wallpapers, kept as a JSON list in the default preferences. */
public class Favorites {
    public boolean isFavorite(Context context, CategoryItem item) {
        return read(context).contains(item);
    }

    public void addFavorite(Context context, CategoryItem item) {
        List<CategoryItem> list = read(context);
        list.add(item);
        write(context, list);
    }

    public void removeFavorite(Context context, CategoryItem item) {
        List<CategoryItem> list = read(context);
        list.remove(item);
        write(context, list);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static List<CategoryItem> read(Context context) {
        return new Gson().fromJson(prefs(context).getString("favorites", "[]"), new TypeReference<List<CategoryItem>>() {}.type);
    }

    private static void write(Context context, List<CategoryItem> list) {
        prefs(context).edit().putString("favorites", new Gson().toJson(list)).apply();
    }
}
