package com.normetix.business.profarmer.tool;

import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

/**
 * What a selector of ProFarmerTool hands back: the chosen entries, top level first.
 */
public interface ProFarmerToolCallBack {
    void onSelect(List<ISelectAble> selectDataList);

    void failure(String message);
}
