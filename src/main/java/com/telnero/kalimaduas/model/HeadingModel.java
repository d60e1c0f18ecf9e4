/*
 * Holds a heading entry: category and data ids, text, locale, optional HTML text and a bookmark
 * value, plus room for one nested model and a list of models. Setters return this so calls can be
 * chained, and getINSTANCE hands out one lazily created shared instance.
 */
package com.telnero.kalimaduas.model;

import java.util.List;

public class HeadingModel {
    /**
     * isbookmark stays 0 unless the five-argument constructor with an int or setIsbookmark sets
     * it.
     */
    private int categoryId, dataId, isbookmark;
    /**
     * Created on the first getINSTANCE call and returned by every later call.
     */
    private static HeadingModel INSTANCE;
    private String text;

    private String locale, htmltxt;

    /**
     * Leaves isbookmark at 0 and htmltxt null.
     */
    public HeadingModel(int categoryId, int dataId, String text, String locale) {
        this.categoryId = categoryId;
        this.dataId = dataId;
        this.text = text;
        this.locale = locale;

    }

    public HeadingModel() {
    }

    public static HeadingModel getINSTANCE() {
        if (INSTANCE == null)
            INSTANCE = new HeadingModel();
        return INSTANCE;
    }

    /**
     * Filled only through their chaining setters; no constructor sets them.
     */
    private HeadingModel singleModel;
    private List<HeadingModel> completeModel;

    public HeadingModel setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public HeadingModel setDataId(int dataId) {
        this.dataId = dataId;
        return this;
    }

    /**
     * The only constructor that sets the bookmark value; htmltxt stays null.
     */
    public HeadingModel(int categoryId, int dataId, String text, int isbookmarked, String locale) {
        this.categoryId = categoryId;
        this.dataId = dataId;
        this.text = text;
        this.locale = locale;
        isbookmark = isbookmarked;
    }

    public HeadingModel setText(String text) {
        this.text = text;
        return this;
    }

    public HeadingModel setLocale(String locale) {
        this.locale = locale;
        return this;
    }


    public HeadingModel setHtmltxt(String htmltxt) {
        this.htmltxt = htmltxt;
        return this;
    }


    public int getIsbookmark() {
        return isbookmark;
    }

    public HeadingModel setIsbookmark(int isbookmark) {
        this.isbookmark = isbookmark;
        return this;
    }

    public String getHtmltxt() {
        return htmltxt;
    }

    /**
     * Sets htmltxt, while isbookmark stays 0.
     */
    public HeadingModel(int categoryId, int dataId, String text, String locale, String htmltext) {
        this.categoryId = categoryId;
        this.dataId = dataId;
        this.text = text;
        this.locale = locale;
        this.htmltxt = htmltext;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDataId() {
        return dataId;
    }

    public String getText() {
        return text;
    }


    public String getLocale() {
        return locale;
    }

    public HeadingModel getSingleModel() {
        return singleModel;
    }

    public HeadingModel setSingleModel(HeadingModel singleModel) {
        this.singleModel = singleModel;
        return this;
    }

    public List<HeadingModel> getCompleteModel() {
        return completeModel;
    }

    public HeadingModel setCompleteModel(List<HeadingModel> completeModel) {
        this.completeModel = completeModel;
        return this;
    }
}
