/*
 * Mutable row for CompanySectionAdapter, filled through setters. The adapter reads its name and
 * hands its list straight to the inner entry adapter, so the list is stored as passed, not copied.
 */
package com.normetix.business.companyregion.model.viewmodel;

import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.business.companyregion.model.ICompanyItem;

import java.util.List;

/**
 * A module shown as a section: its name, style and entries.
 */
public class CompanySectionItemViewModel implements ICompanyItem {
    private String mode;
    private String name;
    private List<CompanyForumContentModel> list;

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CompanyForumContentModel> getList() {
        return list;
    }

    public void setList(List<CompanyForumContentModel> list) {
        this.list = list;
    }
}
