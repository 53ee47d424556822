/*
 * Serializable address of province, city and county, so LPRouter can pass it as an extra and it
 * can be held in the Serializable UserInfoModel.
 */
package com.normetix.base.model;

import java.io.Serializable;

/**
 * A province, city and county, each with its name and administrative code.
 */
public class LocationModel implements Serializable {
    private AreaItem province;
    private AreaItem city;
    private AreaItem county;

    public AreaItem getProvince() {
        return province;
    }

    public void setProvince(AreaItem province) {
        this.province = province;
    }

    public AreaItem getCity() {
        return city;
    }

    public void setCity(AreaItem city) {
        this.city = city;
    }

    public AreaItem getCounty() {
        return county;
    }

    public void setCounty(AreaItem county) {
        this.county = county;
    }

    /**
     * The nested levels are Serializable too: Java serialization of the outer model fails on any
     * field value that is not.
     */
    public static class AreaItem implements Serializable {
        public int areaId;
        public String areaCode;
        public String areaName;
        public String parentCode;

        public AreaItem(int areaId, String areaCode, String areaName, String parentCode) {
            this.areaId = areaId;
            this.areaCode = areaCode;
            this.areaName = areaName;
            this.parentCode = parentCode;
        }
    }
}
