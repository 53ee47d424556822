package com.normetix.business.community.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.NgHotTopicItemViewModel;

import java.util.List;

/**
 * Screen contract for the hot-topic list: pages arrive through BaseDataView's data callbacks.
 */
public interface SNSSpecialSubjectListView extends BaseDataView<List<NgHotTopicItemViewModel>> {
}
