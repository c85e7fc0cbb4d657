/*
 * Each call reads the whole list from the "favorites" preference through Gson, and each change
 * writes the whole list back; nothing is cached between calls. PrefsHolder.prefs must be set
 * before any call.
 */
package prefs;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import app.reflect.TypeReference;
import model.CategoryItem;

/** The favourite wallpapers, kept as a JSON list in the app's default preferences (PrefsHolder.prefs). */
public class Favorites {
    public boolean isFavorite(CategoryItem item) {
        // contains relies on CategoryItem.equals, so an item matches by id alone.
        return read().contains(item);
    }

    public void addFavorite(Context context, CategoryItem item) {
        List<CategoryItem> list = read();
        // Adding the same item twice stores it twice; a later remove takes out only one copy.
        list.add(item);
        write(list);
    }

    public void removeFavorite(Context context, CategoryItem item) {
        List<CategoryItem> list = read();
        list.remove(item);
        write(list);
    }

    private static List<CategoryItem> read() {
        return new Gson().fromJson(PrefsHolder.prefs.getString("favorites", "[]"), new TypeReference<List<CategoryItem>>() {}.type);
    }

    private static void write(List<CategoryItem> list) {
        PrefsHolder.prefs.edit().putString("favorites", new Gson().toJson(list)).apply();
    }
}
