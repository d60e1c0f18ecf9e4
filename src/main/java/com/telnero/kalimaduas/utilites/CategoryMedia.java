package com.telnero.kalimaduas.utilites;

import java.io.Serializable;

/**
 * A media category: its server id, its name and, for the built-in list, its picture.
 * Serializable because the list travels in intents.
 */
public class CategoryMedia implements Serializable {
    private int id, drawable;
    private String value;

    public CategoryMedia(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public CategoryMedia(int id, String value, String thumbnailUrl) {
        this(id, value);
    }

    public CategoryMedia(int id, String value, int drawable) {
        this(id, value);
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public int getDrawable() {
        return drawable;
    }
}
