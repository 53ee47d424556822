package com.normetix.business.news.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.business.news.model.NgTopicItemModel;

import io.reactivex.Observable;

/**
 * News requests. Each runs on the io scheduler and emits on the main thread; a reply whose code is
 * not 1 arrives as an error carrying the server's message.
 */
public interface NewsInteractor extends BaseInteractor {
    /**
     * The sections under a topic's tag, each with its first articles: a new model of the same tag
     * whose articleList holds each section's header row followed by its articles, and whose
     * sectionList holds the sections with the position of their header row.
     */
    Observable<NgTopicItemModel> loadTopicSectionInfo(NgTopicItemModel model);
}
