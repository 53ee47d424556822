package com.normetix.common.view.popview;

/**
 * A menu entry: its title and the tag that tells the entries apart.
 */
public class PopMenuItem {
    private final String title;
    private final int tag;

    public PopMenuItem(String title, int tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
