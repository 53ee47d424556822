/*
 * Supplies a short-video interactor built from the short-video, community and user services in the
 * graph. It also supplies a CertifyInfoToolPresenter that pairs that interactor with the tool
 * passed to the constructor.
 */
package com.normetix.business.shortvideo.injection;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.UserService;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractorImpl;
import com.normetix.business.shortvideo.presenter.CertifyInfoToolPresenter;
import com.normetix.business.shortvideo.tool.ICertifiyInfoTool;

import dagger.Module;
import dagger.Provides;

/**
 * Built with the tool that the presenter reports to.
 */
@Module
public class ShortVideoModule {
    /**
     * The tool is fixed when the module is built, so each module instance serves one tool and its
     * presenter reports to that tool.
     */
    private final ICertifiyInfoTool tool;

    public ShortVideoModule(ICertifiyInfoTool tool) {
        this.tool = tool;
    }

    @Provides
    ShortVideoInteractor provideShortVideoInteractor(ShortVideoService shortVideoService, CommunityService communityService,
                                                     UserService userService) {
        // The provider has no scope annotation, so Dagger builds a new interactor each time one is
        // requested.
        return new ShortVideoInteractorImpl(shortVideoService, communityService, userService);
    }

    @Provides
    CertifyInfoToolPresenter provideCertifyInfoToolPresenter(ShortVideoInteractor interactor) {
        return new CertifyInfoToolPresenter(interactor, tool);
    }
}
