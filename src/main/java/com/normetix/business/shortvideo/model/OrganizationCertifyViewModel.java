/*
 * Plain record of an organization's certification: its user, name, bank number, social code, photo
 * ids, and province, city and county.
 */
package com.normetix.business.shortvideo.model;

public class OrganizationCertifyViewModel {
    public int userId;
    public String name;
    public String bankNumber;
    public String socialCode;
    public String photoIds;
    public String province;
    public String city;
    public String county;
}
