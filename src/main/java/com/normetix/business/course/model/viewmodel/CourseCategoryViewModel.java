/*
 * Declares an empty view model type that holds no fields or behaviour.
 */
package com.normetix.business.course.model.viewmodel;

public class CourseCategoryViewModel {
}
