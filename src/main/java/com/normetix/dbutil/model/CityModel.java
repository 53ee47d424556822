package com.normetix.dbutil.model;

/**
 * A city of the location data; its id is its administrative code as a number.
 */
public class CityModel {
    private final int cityId;
    private final int provinceId;
    private final String cityCode;
    private final String cityName;

    public CityModel(int cityId, int provinceId, String cityCode, String cityName) {
        this.cityId = cityId;
        this.provinceId = provinceId;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
