/*
 * Holds one category entry: its title, its image drawable and a selected flag, each with a getter
 * and setter. The selected flag starts false by Java default, because the constructor sets only
 * the title and the image.
 */
package com.telrevo.ayala.Main.Object;

import android.graphics.drawable.Drawable;

public class CategoryObject {
    private Drawable categoryImage;
    private String categoryTitle;
    private boolean isSelected;

    public CategoryObject(String titles, Drawable imgs){
        categoryTitle = titles;
        categoryImage = imgs;
    }

    public Drawable getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryImage(Drawable categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
