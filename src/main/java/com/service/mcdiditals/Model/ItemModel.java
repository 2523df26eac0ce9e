package com.service.mcdiditals.Model;

/**
 * One dashboard tile: its icon drawable and its title.
 */
public class ItemModel {
    private int image;
    private String title;

    public ItemModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
