package com.normetix.business.companyregion.model;

import java.util.List;

/**
 * A company forum: its name and its modules in the server's order.
 */
public class CompanyForumModel {
    private String name;
    private List<CompanyModuleModel> moduleList;

    public String getName() {
        return name;
    }

    public List<CompanyModuleModel> getModuleList() {
        return moduleList;
    }
}
