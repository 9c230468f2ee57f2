/*
 * Describes one entry of a page built in code rather than parsed: a type tag, three text slots and
 * a list of Content. The two constants give the type values named in the field comment, 1 for text
 * only and 2 for a list.
 */
package com.brivitra.docubay.model.bay_page;

import com.brivitra.docubay.view.activities.home.Content;

import java.util.List;

public final class BayPageHardCodedModel {

    /**
     * The hex literals 0X001 and 0X002 equal 1 and 2, the same values listed on the type field.
     */
    public static final int VIEW_TYPE_TEXT = 0X001;
    public static final int VIEW_TYPE_RECYCLERVIEW = 0X002;
    /**
     * Companion has only a private constructor and no members, so this static field is its only
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * 1 = TextOnly
     * 2 = Recyclerview
     */
    private int type;

    private String text1;

    private String text2;

    private String text3;


    private List<Content> contentList;

    /**
     * Nothing validates type, so any int is stored. contentList is kept by reference, so later
     * changes to the caller's list show through getContentList.
     */
    public BayPageHardCodedModel(int type, String text1, String text2, String text3, List<Content> contentList) {
        this.type = type;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.contentList = contentList;
    }

    public final List<Content> getContentList() {
        return this.contentList;
    }

    public final String getText1() {
        return this.text1;
    }

    public final String getText2() {
        return this.text2;
    }

    public final String getText3() {
        return this.text3;
    }

    public final int getType() {
        return this.type;
    }

    public final void setContentList(List<Content> contentList) {
        this.contentList = contentList;
    }

    public final void setText1(String text1) {
        this.text1 = text1;
    }

    public final void setText2(String text2) {
        this.text2 = text2;
    }

    public final void setText3(String text3) {
        this.text3 = text3;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Has no fields or methods; the private constructor limits instances to the one created above.
     */
    public static final class Companion {


        private Companion() {
        }
    }
}
