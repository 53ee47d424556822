package com.normetix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display times of articles from milliseconds.
 */
public class DateUtil {

    /**
     * yyyy-MM-dd HH:mm.
     */
    public static String getArticleCreateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * Within an hour "N分钟前", within a day "N小时前", else yyyy-MM-dd.
     */
    public static String getArticlePublishTime(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 60) {
            return Math.max(minutes, 1) + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
