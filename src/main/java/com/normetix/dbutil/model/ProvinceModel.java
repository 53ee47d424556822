package com.normetix.dbutil.model;

/**
 * A province of the location data; its id is its administrative code as a number.
 */
public class ProvinceModel {
    private final int provinceId;
    private final String provinceCode;
    private final String provinceName;

    public ProvinceModel(int provinceId, String provinceCode, String provinceName) {
        this.provinceId = provinceId;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
