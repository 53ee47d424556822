/*
 * Base for presenters whose dependencies come from the nested Builder. The builder collects the
 * interactor, view, context, user and any number of extra interactors. build then creates the
 * presenter subclass by reflection and copies these into its fields. The subclass therefore needs
 * a no-argument constructor, and the fields are still unset while that constructor runs.
 */
package com.normetix.base.presenter;

import android.content.Context;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A screen's presenter: its interactor, view, context and the user, set by the Builder.
 */
public class BasePresenter<I extends BaseInteractor, V extends BaseView> {
    protected I interactor;
    protected V view;
    protected UserInfoModel userInfoModel;
    private Context context;
    /**
     * Extra interactors besides the main one, in the order they were added; several of one type
     * are allowed.
     */
    private final List<BaseInteractor> anotherInteractors = new ArrayList<>();

    public Context currentContext() {
        return context;
    }

    /**
     * The first extra interactor of the given type, or null when none was set.
     */
    public <T extends BaseInteractor> T getAnotherInteractor(Class<T> type) {
        // The search runs in insertion order, so if an interactor and a subclass of it are both
        // added, asking for the parent type returns whichever was added first.
        for (BaseInteractor another : anotherInteractors) {
            if (type.isInstance(another)) {
                return type.cast(another);
            }
        }
        return null;
    }

    public static class Builder<I extends BaseInteractor, V extends BaseView> {
        private I interactor;
        private V view;
        private Context context;
        private UserInfoModel userInfoModel;
        private final List<BaseInteractor> anotherInteractors = new ArrayList<>();

        public Builder<I, V> attachView(V view) {
            this.view = view;
            return this;
        }

        public Builder<I, V> setCurrentContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder<I, V> setGlobalUserInfo(UserInfoModel userInfoModel) {
            this.userInfoModel = userInfoModel;
            return this;
        }

        public Builder<I, V> setInteractor(I interactor) {
            this.interactor = interactor;
            return this;
        }

        public Builder<I, V> setAnotherInteractor(BaseInteractor interactor) {
            anotherInteractors.add(interactor);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <P extends BasePresenter> P build(Class<P> presenterClass) {
            try {
                // A missing, private or throwing no-argument constructor, or an abstract class,
                // raises a ReflectiveOperationException, which is logged and rethrown as
                // IllegalStateException.
                P presenter = presenterClass.getDeclaredConstructor().newInstance();
                BasePresenter<I, V> base = presenter;
                base.interactor = interactor;
                base.view = view;
                base.context = context;
                base.userInfoModel = userInfoModel;
                // The elements are copied into the presenter's own list, so later calls on the
                // builder do not change this presenter.
                base.anotherInteractors.addAll(anotherInteractors);
                return presenter;
            } catch (ReflectiveOperationException e) {
                Timber.e(e);
                throw new IllegalStateException(e);
            }
        }
    }
}
