/*
 * Fills the inherited user-center fragment with three item lists: the main grid, the setting rows
 * and the frequently used shortcuts. Each entry is a CommonGridItem built with a title, an icon
 * and a router config key. Some entries also carry a parameter string or an extra map keyed
 * "extra_type" or "extra_data". Rows built with setIsNeedLogin(true) are flagged as needing login,
 * and the sensor title is a fixed Chinese label. loadMyHunanExpertSuccess has an empty body, so
 * the expert detail result is dropped.
 */
package com.ralnora.jilincourse.custom.view;

import com.ralnora.jilincourse.R;
import com.normetix.business.expertgroup.model.ExpertDetailInfoModel;
import com.normetix.business.user.view.NgUserInfoFragment;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserInfoExtendFragment extends NgUserInfoFragment {

    @Override
    protected List<CommonGridItem> buildMainSection() {
        List<CommonGridItem> list = new ArrayList<>();
        HashMap<String, Object> parameter = new HashMap<>();
        // An Integer goes under "extra_type" here, while applyParameter below puts a String under
        // the same key.
        parameter.put("extra_type", 1);
        // The study item routes to "user_study", carrying the Integer 1 in its extra map.
        list.add(new CommonGridItem.Builder()
                .setTitle("我的学习")
                .setIconResId(R.drawable.icon_study)
                .setRouterConfig("user_study")
                .setExtraParameter(parameter)
                .build());
        // The training class item uses setParameter with the plain string "1" rather than an extra
        // map.
        list.add(new CommonGridItem.Builder()
                .setTitle("我的培训班")
                .setIconResId(R.drawable.icon_trainclass)
                .setRouterConfig("ngtrain_class_detail")
                .setParameter("1")
                .build());
        // A separate map holds the String "我的" for the apply entry, which routes to
        // "pro_apply_entry".
        HashMap<String, Object> applyParameter = new HashMap<>();
        applyParameter.put("extra_type", "我的");
        list.add(new CommonGridItem.Builder()
                .setTitle("农民教育申请")
                .setIconResId(R.drawable.icon_apply_for)
                .setRouterConfig("pro_apply_entry")
                .setExtraParameter(applyParameter)
                .build());

        // The community item has no parameter or extra map, and its title comes from a string
        // resource.
        list.add(new CommonGridItem.Builder()
                .setTitle(getString(R.string.label_my_scoiety))
                .setIconResId(R.drawable.icon_community)
                .setRouterConfig("community_self_info")
                .build());


        return list;
    }

    @Override
    protected List<CommonGridItem> buildSettingItem() {
        // Rows are added in display order: the first two use show type 1, and the remaining five
        // use show type 2.
        List<CommonGridItem> list = new ArrayList<>();
        HashMap<String, Object> adviceParameter = new HashMap<>();
        HashMap<String, Object> aboutParameter;
        //我的服务
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.title_my_agriculture_extension))
                .setRouterConfig("user_setting")
                .setIconResId(R.drawable.icon_my_service)
                .setShowType(1)
                .setTitleForSensor("我的服务")
                .setIsNeedLogin(true)
                .build());
        //管理中心
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.label_manage_center))
                .setIconResId(R.drawable.icon_new_manage_center)
                .setRouterConfig("new_control_center")
                .setShowType(1)
                .setTitleForSensor("管理中心")
                .setIsNeedLogin(true)
                .build());
        //用户反馈
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.label_user_feedback))
                .setIconResId(R.drawable.icon_new_feedback)
                .setRouterConfig("user_feed_back_audio")
                .setShowType(2)
                .setTitleForSensor("用户反馈")
                .setIsNeedLogin(true)
                .build());
        // This course advice row is the only one in the list that sets setIsNew(true).
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.label_course_advice))
                .setIconResId(R.drawable.icon_advice_entrance)
                .setRouterConfig("user_advice")
                .setShowType(2)
                .setTitleForSensor("课程建议")
                .setIsNeedLogin(true)
                .setIsNew(true)
                .build());
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.title_certification_management))
                .setRouterConfig("certification_list")
                .setIconResId(R.drawable.icon_certification_managment)
                .setShowType(2)
                .setTitleForSensor("证书管理")
                .setIsNeedLogin(true)
                .build());
        //联系我们
        adviceParameter.put("extra_data", "我的");
        // The contact row is the first not to require login. It carries adviceParameter, whose
        // "extra_data" is the String "我的".
        list.add(new CommonGridItem.Builder()
                .setTitle(getString(R.string.label_contact_us))
                .setIconResId(R.drawable.icon_new_contact_us)
                .setRouterConfig("contact_us")
                .setShowType(2)
                .setTitleForSensor("联系我们")
                .setIsNeedLogin(false)
                .setExtraParameter(adviceParameter)
                .build());
        //设置
        aboutParameter = new HashMap<>();
        // This one-item list holds an about-us entry without a divider. It goes into
        // aboutParameter as "extra_data", so that map carries a List next to the Integer 0 under
        // "extra_type".
        List<CommonGridItem> sectionList = new ArrayList<>();
        sectionList.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.label_about_us))
                .isShowDivider(false)
                .build());
        aboutParameter.put("extra_data", sectionList);
        aboutParameter.put("extra_type", 0);
        // Routes to "user_setting", the same key as the first row. It differs from that row by
        // this extra map, its title and show type 2.
        list.add(new CommonGridItem.Builder()
                .setTitle(getResources().getString(R.string.btn_set))
                .setRouterConfig("user_setting")
                .setExtraParameter(aboutParameter)
                .setIconResId(R.drawable.icon_new_setting)
                .isShowDivider(false)
                .setShowType(2)
                .setTitleForSensor("设置")
                .setIsNeedLogin(false)
                .build());
        return list;
    }

    @Override
    protected List<CommonGridItem> buildAlwaysUseItem() {
        // The collection and history shortcuts both route to "course_category_with_user_list" and
        // differ only in extra_type: 3 versus 5.
        List<CommonGridItem> list = new ArrayList<>();
        HashMap<String, Object> parameter;
        // 我的收藏
        parameter = new HashMap<>();
        // The map was created fresh just above, so the 3 stays in this item's map after parameter
        // is pointed at a new map for history.
        parameter.put("extra_type", 3);
        list.add(new CommonGridItem.Builder()
                .setTitle(getString(R.string.label_my_collection))
                .setIconResId(R.drawable.icon_big_collection)
                .setRouterConfig("course_category_with_user_list")
                .setExtraParameter(parameter)
                .setTitleForSensor("我的收藏")
                .setIsNeedLogin(true)
                .build());
        // 我的作品
        list.add(new CommonGridItem.Builder()
                .setTitle(getString(R.string.label_my_work))
                .setRouterConfig("my_short_video_center")
                .setIconResId(R.drawable.icon_big_my_work)
                .setTitleForSensor("我的作品")
                .setIsNeedLogin(true)
                .build());
        // 浏览记录
        parameter = new HashMap<>();
        // The history item gets its own map with extra_type 5, and both collection and history
        // require login.
        parameter.put("extra_type", 5);
        list.add(new CommonGridItem.Builder()
                .setTitle(getString(R.string.label_scan_record))
                .setIconResId(R.drawable.icon_big_history)
                .setRouterConfig("course_category_with_user_list")
                .setExtraParameter(parameter)
                .setTitleForSensor("浏览记录")
                .setIsNeedLogin(true)
                .build());
        return list;
    }

    /**
     * Left empty, so the expert model passed in has no effect on this fragment.
     */
    @Override
    public void loadMyHunanExpertSuccess(ExpertDetailInfoModel expertDetailInfoModel) {
    }

}
