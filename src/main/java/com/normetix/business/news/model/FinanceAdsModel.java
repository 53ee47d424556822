package com.normetix.business.news.model;

import com.normetix.business.community.model.IInfomationItem;

/**
 * The finance ad row of a topic: its picture and the page it opens.
 */
public class FinanceAdsModel implements IInfomationItem {
    public String financeImageUrl = "";
    public String financeDirectUrl = "";

    @Override
    public int getItemType() {
        return INFO_TYPE_TOPIC_FINANCE_ADS;
    }
}
