/*
 * Read-only record of one entry: data id, category id, Arabic text and translation. The
 * four-argument constructor sets every field; the empty one leaves the ids at 0 and the texts
 * null, and no setters exist to fill them later.
 */
package com.telnero.kalimaduas.model;

public class DataModel {
    private int dataId,categoryId;
    private String arabicText,translation;

    public DataModel() {
    }

    public DataModel(int dataId, int categoryId, String arabicText, String translation) {
        this.dataId = dataId;
        this.categoryId = categoryId;
        this.arabicText = arabicText;
        this.translation = translation;
    }

    public int getDataId() {
        return dataId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getArabicText() {
        return arabicText;
    }


    public String getTranslation() {
        return translation;
    }

}
