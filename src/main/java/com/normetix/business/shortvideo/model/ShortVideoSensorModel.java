package com.normetix.business.shortvideo.model;

import java.io.Serializable;

/**
 * Tracking facts handed to the video page: whether the video was recommended, and where.
 */
public class ShortVideoSensorModel implements Serializable {
    public boolean isRecommend;
    public String recommendPlace = "";
}
