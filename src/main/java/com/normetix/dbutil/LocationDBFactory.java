/*
 * Answers province, city and county lookups from a text asset that is parsed into three static
 * lists on first use. Every public lookup triggers load(), either directly or through getCityList
 * or getRegionList. load runs under the class lock and fills the lists once. Lookups scan
 * linearly: name searches return the first exact match or null, and list queries return a new list
 * filtered by the parent id derived from each code.
 */
package com.normetix.dbutil;

import com.normetix.base.application.NormetixApp;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lookups in the location data shipped as assets/location.txt ("code name" lines), read once.
 * A code's level shows in its zeros (220000 province, 220100 city, 220102 county) and its parent
 * is its prefix; each id is the code as a number.
 */
public class LocationDBFactory {
    private static final List<ProvinceModel> provinces = new ArrayList<>();
    private static final List<CityModel> cities = new ArrayList<>();
    private static final List<CountyModel> counties = new ArrayList<>();

    private static synchronized void load() {
        // A non-empty provinces list serves as the already-loaded flag; if the asset has no
        // province lines, it is read again on every call.
        if (!provinces.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(NormetixApp.getAppComponent()
                .getApplication().getAssets().open("location.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Skips comment lines, meaning those with # as their very first character, and
                // lines that are blank after trimming.
                if (line.startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }
                // Splits only at the first space, so a name may contain spaces. A line with no
                // space yields a single part, and reading parts[1] then throws. A non-numeric code
                // makes parseInt throw, and that exception is not caught here.
                String[] parts = line.trim().split(" ", 2);
                int code = Integer.parseInt(parts[0]);
                // The level comes from trailing zeros. 220000 % 10000 == 0 makes a province.
                // 220100 is a city whose province is 220100 / 10000 * 10000 = 220000. 220102 is a
                // county with city 220102 / 100 * 100 = 220100 and province 220000.
                if (code % 10000 == 0) {
                    provinces.add(new ProvinceModel(code, parts[0], parts[1]));
                } else if (code % 100 == 0) {
                    cities.add(new CityModel(code, code / 10000 * 10000, parts[0], parts[1]));
                } else {
                    counties.add(new CountyModel(code, code / 100 * 100, code / 10000 * 10000, parts[0], parts[1]));
                }
            }
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers never handle an IOException.
            throw new IllegalStateException("location data", e);
        }
    }

    public static ProvinceModel getProvinceByName(String provinceName) {
        load();
        for (ProvinceModel province : provinces) {
            if (province.getProvinceName().equals(provinceName)) {
                return province;
            }
        }
        return null;
    }

    public static List<CityModel> getCityList(int provinceId) {
        load();
        List<CityModel> result = new ArrayList<>();
        for (CityModel city : cities) {
            if (city.getProvinceId() == provinceId) {
                result.add(city);
            }
        }
        return result;
    }

    /**
     * Does not call load itself; getCityList does so before this scan.
     */
    public static CityModel getCityByProvinceIdAndCityName(int provinceId, String cityName) {
        for (CityModel city : getCityList(provinceId)) {
            if (city.getCityName().equals(cityName)) {
                return city;
            }
        }
        return null;
    }

    /**
     * Counties are matched on their derived city id, so code 220102 is listed under 220100.
     */
    public static List<CountyModel> getRegionList(int cityId) {
        load();
        List<CountyModel> result = new ArrayList<>();
        for (CountyModel county : counties) {
            if (county.getCityId() == cityId) {
                result.add(county);
            }
        }
        return result;
    }

    public static CountyModel getRegionByCityIdAndRegionName(int cityId, String regionName) {
        for (CountyModel county : getRegionList(cityId)) {
            if (county.getCountyName().equals(regionName)) {
                return county;
            }
        }
        return null;
    }
}
