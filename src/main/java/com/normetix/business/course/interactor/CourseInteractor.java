package com.normetix.business.course.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import io.reactivex.Observable;

/**
 * Course requests that other packages' presenters reach through getAnotherInteractor.
 */
public interface CourseInteractor extends BaseInteractor {
    Observable<MyNGClassTrainingSimpleViewModel> getMyTrainingClassList(int userId, int status, int type);
}
