/*
 * Holds a category's id and text. The home screen lists these rows and builds its bookmark tabs
 * from them.
 */
package com.telnero.kalimaduas.model;

/**
 * One row of the categories table.
 */
public class CategoryModel {
    private int id;
    private String text;

    public CategoryModel(int id, String text, String locale) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
