package com.normetix.business.community.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A community user's counts and roles, as the gateway's sns user query answers them.
 */
public class CommunityUserDetailViewModel {
    public int userId;
    public int agriculturalExpertId;
    public int beSubscribedUserCount;
    public int beFollowedUserCount;
    public int threadQuantity;
    public List<Integer> userCertificationList = new ArrayList<>();
}
