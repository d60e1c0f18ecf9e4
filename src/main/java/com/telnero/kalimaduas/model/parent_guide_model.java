/*
 * Holds a heading and content, their _eng counterparts and two int image values. Each setter
 * returns this so an entry can be built in one chained expression, and each value has a getter;
 * unset strings are null and unset ints are 0.
 */
package com.telnero.kalimaduas.model;

public class  parent_guide_model {
    private String heading, content, heading_eng, content_eng;
    private int imgres1, imgres2;


    public parent_guide_model setImg1(int res1) {
        imgres1 = res1;
        return this;
    }

    public int getImgres1() {
        return imgres1;
    }

    public parent_guide_model setImg2(int res2) {
        imgres2 = res2;
        return this;
    }

    public int getImgres2() {
        return imgres2;
    }

    /**
     * Writes heading, which is read back through getHeading.
     */
    public parent_guide_model setHading(String hading) {
        heading = hading;
        return this;
    }

    public String getHeading() {
        return heading;
    }

    public parent_guide_model setContent(String cont) {
        content = cont;
        return this;
    }

    public String getContent() {
        return content;
    }

    /**
     * Writes heading_eng, which is read back through getHeading_eng.
     */
    public parent_guide_model setHading_eng(String hading) {
        heading_eng = hading;
        return this;
    }

    public String getHeading_eng() {
        return heading_eng;
    }

    public parent_guide_model setContent_eng(String cont) {
        content_eng = cont;
        return this;
    }

    public String getContent_eng() {
        return content_eng;
    }
}
