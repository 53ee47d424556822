/*
 * Draws the user tab in two phases. onCreateView inflates the binding and fills the three grids
 * from the overridable build hooks. onViewCreated then shows the cached user at once with a zero
 * study time. For a logged-in user it asks the presenter for fresh counts and study time, which
 * come back through loadUserSnsInfoSuccess and loadJnyUserTotalStudyDurationSuccess. All drawing
 * goes through the one viewBinding field, so every display method needs onCreateView to have run
 * first.
 */
package com.normetix.business.user.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;
import com.normetix.business.R;
import com.normetix.business.databinding.FragmentNgUserInfoBinding;
import com.normetix.business.expertgroup.model.ExpertDetailInfoModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.viewmodel.CourseUserViewModel;
import com.normetix.business.user.presenter.MyInfoPresenter;
import com.normetix.common.adapter.item.CommonGridItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The user tab: header and counts of the cached user, the Jilin total study time, and three grids
 * (main section, settings, always-used) that an app fills by overriding the build methods. A
 * tapped item routes its routerConfig with its parameters; a guest tapping an item that needs
 * login goes to login instead. Hosted by a BaseActivity, which shows its progress and toasts.
 */
public class NgUserInfoFragment extends Fragment implements UserInfoView {
    /**
     * Filled by injection, not by this class; loadUserData is the only method here that uses it.
     */
    @Inject
    MyInfoPresenter presenter;
    /**
     * Assigned in onCreateView; every display method writes through it.
     */
    protected FragmentNgUserInfoBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ng_user_info, container, false);
        // Each build hook runs once for each view creation; an empty list gives an empty grid.
        setMainSectionItem(buildMainSection());
        setSettingItems(buildSettingItem());
        showGrid(viewBinding.recyclerAlwaysUse, buildAlwaysUseItem());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUserData();
    }

    @InjectComponent("UserComponent")
    private void loadUserData() {
        // The cached user is drawn right away; network results later redraw it.
        UserInfoModel userInfoModel = UserInfoManager.getUserInfo(getContext());
        loadUserBaseInfoSuccess(userInfoModel);
        // Shows 00:00:00 until the study query answers; a guest never sends the query, so a guest
        // keeps this value.
        loadJnyUserTotalStudyDurationSuccess(0);
        if (!userInfoModel.isGuest()) {
            presenter.loadUserSnsInfo();
            presenter.loadJnyStudyInfo();
        }
    }

    /**
     * Hooks for subclasses; the base page returns empty lists for all three, so its grids are
     * empty.
     */
    protected List<CommonGridItem> buildMainSection() {
        return new ArrayList<>();
    }

    protected List<CommonGridItem> buildSettingItem() {
        return new ArrayList<>();
    }

    protected List<CommonGridItem> buildAlwaysUseItem() {
        return new ArrayList<>();
    }

    private void showGrid(RecyclerView recyclerView, List<CommonGridItem> items) {
        // Four columns per grid. Nested scrolling is off, so the grid does not handle scroll
        // gestures as a nested child.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new GridAdapter(items));
    }

    private void onGridItemClick(CommonGridItem item) {
        // Items that need login go through routeForUser and its login check; all other items route
        // straight away.
        if (item.isNeedLogin) {
            routeForUser(item);
        } else {
            route(item);
        }
    }

    /**
     * A guest is sent to login by the aspect instead.
     */
    @CheckLogin
    private void routeForUser(CommonGridItem item) {
        route(item);
    }

    /**
     * The item's extra parameters go under their keys, its plain parameter under "extra_data".
     */
    private void route(CommonGridItem item) {
        // Works on a copy, so adding extra_data never changes the item's own map; a null map
        // starts empty. Example: extraParameter {id=7} and parameter "a" route with {id=7,
        // extra_data=a}.
        HashMap<String, Object> extras = item.extraParameter == null ? new HashMap<>() : new HashMap<>(item.extraParameter);
        if (item.parameter != null) {
            extras.put("extra_data", item.parameter);
        }
        LPRouter.go(getActivity(), item.routerConfig, extras);
    }

    @Override
    public void loadUserBaseInfoSuccess(UserInfoModel model) {
        // A guest sees the fixed not-logged-in label. Any other user sees the user name, or the
        // nickname when the name is empty.
        viewBinding.txtUserName.setText(model.isGuest() ? "未登录"
                : TextUtils.isEmpty(model.getUserName()) ? model.getNickName() : model.getUserName());
        viewBinding.txtPhoneNumber.setText(model.getLoginPhone());
        viewBinding.txtIdentityInfo.setText(model.getUserCategory());
        // Hidden when there is no category, so the row takes no space.
        viewBinding.txtIdentityInfo.setVisibility(TextUtils.isEmpty(model.getUserCategory()) ? View.GONE : View.VISIBLE);
        // Without a URL the avatar keeps whatever image it already shows.
        if (!TextUtils.isEmpty(model.getAvatarUrl())) {
            viewBinding.imgAvatar.setImageURI(Uri.parse(model.getAvatarUrl()));
        }
        viewBinding.txtDynamicsCount.setText(String.valueOf(model.getPostArticleCount()));
        viewBinding.txtSubscribeCount.setText(String.valueOf(model.getSubscribeCount()));
        viewBinding.txtFansCount.setText(String.valueOf(model.getBeFollowedCount()));
    }

    /**
     * The presenter has cached the new counts.
     */
    @Override
    public void loadUserSnsInfoSuccess() {
        // Redraws the whole header from the cache, not only the counts.
        loadUserBaseInfoSuccess(UserInfoManager.getUserInfo(getContext()));
    }

    /**
     * The total is in seconds, shown as HH:mm:ss (hours may take three digits).
     */
    @Override
    public void loadJnyUserTotalStudyDurationSuccess(Integer jnyTotalStudyLearningTime) {
        int seconds = jnyTotalStudyLearningTime;
        // Example: 3725 s gives 3725/3600=1, 3725/60%60=2 and 3725%60=5, so 01:02:05; 360000 s
        // gives 100:00:00. Locale.ROOT keeps the digits ASCII in any device language.
        viewBinding.viewJnyStudyInfo.setTimeValue(String.format(Locale.ROOT, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void setMainSectionItem(List<CommonGridItem> dataList) {
        // Each call sets a new adapter, so the grid shows exactly the given list; the setting grid
        // below works the same way.
        showGrid(viewBinding.recyclerStudyMenu, dataList);
    }

    @Override
    public void setSettingItems(List<CommonGridItem> settingItems) {
        showGrid(viewBinding.recyclerSystemMenu, settingItems);
    }

    // This page asks for no course time, classes or expert data: these results have no place here.
    @Override
    public void showCourseLearningTime(String learningTime) {
    }

    @Override
    public void getUserNgClassList(int total, List<MyNGClassTrainingSimpleViewModel> myNGClassList) {
    }

    @Override
    public void getUserLearningTimeSuccess(CourseUserViewModel courseUserViewModel, int timeStamp) {
    }

    @Override
    public void setCourseUserView(CourseUserViewModel courseUserViewModel) {
    }

    @Override
    public void loadMyHunanExpertSuccess(ExpertDetailInfoModel expertDetailInfoModel) {
    }

    @Override
    public void loadDeclareClassEvaluateStatusSuccess(MyNGClassTrainingSimpleViewModel myNGClassTrainingSimpleViewModel, int evaluateStatus) {
    }

    /**
     * The module gets the host activity, with this fragment as its view.
     */
    @Override
    public BaseModule getBaseModule() {
        return new BaseModule(getActivity(), this);
    }

    /**
     * Progress and toasts are passed to the host activity; the cast throws if the host is not a
     * BaseView.
     */
    @Override
    public void showProgressText(CharSequence message, boolean cancelable) {
        ((BaseView) requireActivity()).showProgressText(message, cancelable);
    }

    @Override
    public void dismissProgressText() {
        ((BaseView) requireActivity()).dismissProgressText();
    }

    @Override
    public void showToast(CharSequence message) {
        ((BaseView) requireActivity()).showToast(message);
    }

    @Override
    public void showLongToast(CharSequence message) {
        ((BaseView) requireActivity()).showLongToast(message);
    }

    @Override
    public void viewFinish() {
        // Finishes the host activity, not just this fragment.
        requireActivity().finish();
    }

    /**
     * Shows the visible items, four a row: icon over title.
     */
    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The visible items are filtered once, so a later change to isVisible needs a new adapter.
         */
        private final List<CommonGridItem> items = new ArrayList<>();

        GridAdapter(List<CommonGridItem> all) {
            for (CommonGridItem item : all) {
                if (item.isVisible) {
                    items.add(item);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous holder is enough because the fixed layout needs no fields; the views
            // are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_common_grid, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommonGridItem item = items.get(position);
            ((ImageView) holder.itemView.findViewById(R.id.img_grid_icon)).setImageResource(item.iconResId);
            ((TextView) holder.itemView.findViewById(R.id.txt_grid_title)).setText(item.title);
            // The listener is set again on every bind, so a recycled row routes the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onGridItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
