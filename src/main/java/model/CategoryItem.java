package model;

/**
 * One wallpaper of the settings data, or an ad slot in a listed category.
 */
public class CategoryItem {
    public int id;
    public String category;
    public String name;
    public String image;
    /** 0 a wallpaper, 1 an ad slot. */
    public int type;

    public CategoryItem() {
    }

    public CategoryItem(int id, String category, String name, String image) {
        this.id = id;
        this.category = category;
        this.name = name;
        this.image = image;
    }

    /** The same wallpaper: the same id. */
    @Override
    public boolean equals(Object o) {
        // Only id counts. Favorites finds stored copies by id, so a wallpaper whose name or image
        // changed still counts as a favourite.
        return o instanceof CategoryItem && ((CategoryItem) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
