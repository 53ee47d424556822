package com.normetix.business.companyregion.model;

/**
 * A row of the company forum page.
 */
public interface ICompanyItem {
}
