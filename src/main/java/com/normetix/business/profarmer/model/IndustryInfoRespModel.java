package com.normetix.business.profarmer.model;

/**
 * Industry entries of the pro-farmer tools.
 */
public class IndustryInfoRespModel {
    public static class IndustryInfoBo {
        public String typeId;
    }
}
