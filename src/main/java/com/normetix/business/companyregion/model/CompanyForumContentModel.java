package com.normetix.business.companyregion.model;

/**
 * An entry of a module: its title, and what it opens (content type THREAD, OUTER, COLUMN or TOPIC
 * with a thread id, address, column id or topic id as content).
 */
public class CompanyForumContentModel {
    private String title;
    private String contentType;
    private String content;
    private boolean top;

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
