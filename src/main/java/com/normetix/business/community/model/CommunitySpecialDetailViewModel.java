package com.normetix.business.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic's detail: its guide, picture, sections and finance ad.
 */
public class CommunitySpecialDetailViewModel {
    public int topicId = 0;
    public String topicTitle = "";
    public String topicGuide = "";
    public String topicImage = "";
    public String financeImageUrl = "";
    public String financeDirectUrl = "";
    public List<NgTopicSectionModel> topicSectionList = new ArrayList<>();
}
