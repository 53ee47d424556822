/*
 * Holds a topic section's id and title, which default to 0 and empty.
 */
package com.normetix.business.community.model;

public class NgTopicSectionModel {
    public int sectionId = 0;
    public String sectionTitle = "";
}
