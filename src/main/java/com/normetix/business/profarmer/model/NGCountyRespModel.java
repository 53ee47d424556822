/*
 * Defines a county entry for a selector: getName returns regionName and getId returns regionId.
 * provinceId and cityId place the county under its province and city.
 */
package com.normetix.business.profarmer.model;

import com.normetix.common.view.jdselector.ISelectAble;

public class NGCountyRespModel {
    public static class NGCountyModel implements ISelectAble {
        public int regionId;
        public int provinceId;
        public int cityId;
        public String regionName;
        public String regionCode;

        @Override
        public String getName() {
            return regionName;
        }

        @Override
        public int getId() {
            return regionId;
        }
    }
}
