/*
 * Fieldless result type of loadNgClassDetail, which only emits an error.
 */
package com.normetix.business.trainclass.model.viewmodel;

public class SimpleCourseViewModel {
}
