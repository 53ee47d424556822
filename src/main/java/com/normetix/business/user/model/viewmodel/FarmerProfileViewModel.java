/*
 * Three location strings, null until set; getFarmerProfile never produces one.
 */
package com.normetix.business.user.model.viewmodel;

public class FarmerProfileViewModel {
    public String industryProvince;
    public String industryCity;
    public String industryRegion;
}
