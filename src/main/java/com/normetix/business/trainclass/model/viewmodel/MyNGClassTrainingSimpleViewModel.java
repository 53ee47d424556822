/*
 * One boxed Boolean flag, which stays null until something assigns it.
 */
package com.normetix.business.trainclass.model.viewmodel;

public class MyNGClassTrainingSimpleViewModel {
    public Boolean isForNGNewClassDetail;
}
