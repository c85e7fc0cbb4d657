package adapters;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

/**
 * The wallpapers the detail screens page through.
 */
public class DataAdapter {
    /**
     * Starts empty; the grid replaces it on each tap rather than copying.
     */
    public static List<CategoryItem> wallpapers = new ArrayList<>();
}
