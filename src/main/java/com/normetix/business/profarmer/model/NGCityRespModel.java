/*
 * Defines a city entry that a selector can show: getName returns cityName and getId returns
 * cityId. provinceId ties the city to its province, and cityCode is kept alongside.
 */
package com.normetix.business.profarmer.model;

import com.normetix.common.view.jdselector.ISelectAble;

public class NGCityRespModel {
    public static class NGCityModel implements ISelectAble {
        public int cityId;
        public int provinceId;
        public String cityName;
        public String cityCode;

        @Override
        public String getName() {
            return cityName;
        }

        @Override
        public int getId() {
            return cityId;
        }
    }
}
