/*
 * An immutable record of one county: its numeric id, the city and province ids derived from it,
 * and its code text and name as given to the constructor.
 */
package com.normetix.dbutil.model;

/**
 * A county (or district) of the location data; its id is its administrative code as a number.
 */
public class CountyModel {
    private final int countyId;
    /**
     * Parent ids are supplied by the caller. LocationDBFactory rounds the code down to hundreds
     * for the city and to ten-thousands for the province, so 220102 gives 220100 and 220000.
     */
    private final int cityId;
    private final int provinceId;
    private final String countyCode;
    private final String countyName;

    public CountyModel(int countyId, int cityId, int provinceId, String countyCode, String countyName) {
        this.countyId = countyId;
        this.cityId = cityId;
        this.provinceId = provinceId;
        this.countyCode = countyCode;
        this.countyName = countyName;
    }

    public int getCountyId() {
        return countyId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCountyName() {
        return countyName;
    }
}
