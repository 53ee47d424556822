/*
 * Holds one forum module's name, style string and ordered entry list as read from the server
 * reply; it exposes only getters.
 */
package com.normetix.business.companyregion.model;

import java.util.List;

public class CompanyModuleModel {
    private String moduleName;
    private String moduleStyle;
    private List<CompanyForumContentModel> forumContentList;

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleStyle() {
        return moduleStyle;
    }

    public List<CompanyForumContentModel> getForumContentList() {
        return forumContentList;
    }
}
