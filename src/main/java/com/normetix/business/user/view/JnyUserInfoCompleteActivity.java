/*
 * Collects the data needed to complete a user profile: name, company name, a training category and
 * a city and region under a hard-coded province. On start it fills the inputs from the injected
 * UserInfoModel. The chosen category and location live in fields that only setCategoryInUI and
 * setAddressInUI write. After every edit or selection, setBtnEnable recomputes whether submit is
 * allowed. Submit validates and cleans the company name and hands everything to the presenter,
 * which answers through submitSuccess or failed; only on success are the values written into the
 * model's extend info, cached, and the screen closed.
 */
package com.normetix.business.user.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.databinding.ActivityJnyUserInfoCompleteBinding;
import com.normetix.business.profarmer.tool.ProFarmerTool;
import com.normetix.business.profarmer.tool.ProFarmerToolCallBack;
import com.normetix.business.user.presenter.JnyUserInfoCompletePresenter;
import com.normetix.common.utils.StringUtil;
import com.normetix.common.view.jdselector.ISelectAble;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class JnyUserInfoCompleteActivity extends BaseActivity<ActivityJnyUserInfoCompleteBinding> implements JnyUserInfoCompleteView {

    @Inject
    JnyUserInfoCompletePresenter presenter;
    @Inject
    UserInfoModel userInfoModel;

    /**
     * The location fields stay empty until setAddressInUI receives both a non-empty city and a
     * non-empty region, so empty here means nothing valid has been chosen yet.
     */
    private String provinceName = "";
    private String cityName = "";
    private int cityId = 0;
    private String regionName = "";
    private int regionId = 0;

    /**
     * Set only by setCategoryInUI with a non-empty name, so once chosen it cannot be cleared back
     * to empty.
     */
    private String categoryName = "";


    @Override
    @InjectComponent("UserComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle("补充资料");
        initListener();
        viewBinding.edtName.setText(userInfoModel.getUserName());
        setCategoryInUI(userInfoModel.getUserCategory());
        // This reads the same joined string that submitSuccess writes, so a previously saved
        // location is restored on the next visit.
        String trainingRegion = userInfoModel.getUserTrainingRegion();
        if (!TextUtils.isEmpty(trainingRegion)) {
            // stored as "province-city-region"
            String[] tempAry = trainingRegion.split("-");
            // For example, "A-B-C" restores province A, city B and region C. The ids are passed as
            // 0 because the stored string carries no ids.
            setAddressInUI(tempAry[0], 0, tempAry[1], 0, tempAry[2]);
        } else {
            // Empty city and region make setAddressInUI show the placeholder and leave the fields
            // empty.
            setAddressInUI("", 0, "", 0, "");
        }
        // This runs after seeding so that restored values can already enable submit.
        setBtnEnable();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jny_user_info_complete;
    }


    private void initListener() {
        // Only afterTextChanged does work: every edit of either input re-evaluates the submit
        // button.
        viewBinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnable();
            }
        });

        viewBinding.edtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Timber.e("edtCompanyName = " + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnEnable();
            }
        });

        viewBinding.txtUserLocation.setOnClickListener(view -> {
            showLocationPicker();
        });
        viewBinding.txtUserCategory.setOnClickListener(view -> {
            showJnyUserCategorySelector();
        });
        // The 50-character limit is checked on the raw input, before trimming, so surrounding
        // spaces count toward it; exactly 50 characters passes.
        viewBinding.btnSubmit.setOnClickListener(view -> {
            String inputCompanyName = getInputUserCompanyName();
            if (inputCompanyName.length() > 50) {
                showToast("主体名称字数不能超过50个字符");
                return;
            }
            if (StringUtil.containEmoji(inputCompanyName)) {
                showToast("主体名称不能包含表情符号");
                return;
            }
            // The input is cleaned by trimming, stripping HTML tags and removing every space, so "
            // Foo Bar " becomes "FooBar". The same transformation is repeated in submitSuccess.
            inputCompanyName = inputCompanyName.trim();
            inputCompanyName = ArticleItemTool.getDefault().removeAllHtmlTag(inputCompanyName);
            String tempValue = inputCompanyName.replaceAll(" ", "");
            // Only the name is written to the model before submitting; category, company and
            // region reach the model in submitSuccess, after the server accepts them.
            userInfoModel.setUserName(getInputUserName());
            // The progress text stays up until submitSuccess or failed dismisses it.
            showProgressText("正在保存...", false);
            // The province argument is the literal rather than provinceName, so a province
            // restored from the stored string is not what gets submitted.
            presenter.submit(userInfoModel, this.categoryName, tempValue, "吉林省", cityName, regionName);
        });
    }

    /**
     * All five values must be non-empty. TextUtils.isEmpty only checks length, so a name made only
     * of spaces still counts.
     */
    private void setBtnEnable() {
        viewBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(getInputUserName()) &&
                !TextUtils.isEmpty(cityName) &&
                !TextUtils.isEmpty(regionName) &&
                !TextUtils.isEmpty(categoryName) &&
                !TextUtils.isEmpty(getInputUserCompanyName()));
    }

    private String getInputUserName() {
        return this.viewBinding.edtName.getText().toString();
    }

    private String getInputUserCompanyName() {
        return this.viewBinding.edtCompanyName.getText().toString();
    }

    private void showJnyUserCategorySelector() {
        ProFarmerTool.getDefault().showJnyUserCategorySelector(this, new ProFarmerToolCallBack() {
            @Override
            public void onSelect(List<ISelectAble> selectDataList) {
                // Only the first selected item is used.
                setCategoryInUI(selectDataList.get(0).getName());
                setBtnEnable();
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    private void showLocationPicker() {
        ProFarmerTool.getDefault().showJnyLocationList(this, "选择地区", new ProFarmerToolCallBack() {
            @Override
            public void onSelect(List<ISelectAble> selectDataList) {
                // Index 0 of the selection is taken as the city and index 1 as the region, so the
                // callback needs at least two items; the province is the fixed literal.
                setAddressInUI("吉林省",
                        selectDataList.get(0).getId(), selectDataList.get(0).getName(),
                        selectDataList.get(1).getId(), selectDataList.get(1).getName());
                setBtnEnable();
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    private void setAddressInUI(String provinceName, int cityId, String cityName, int regionId, String regionName) {
        // If either part is empty, only the label changes to the placeholder and the stored fields
        // keep their earlier values. A partial result therefore never erases a previous full
        // selection.
        if (TextUtils.isEmpty(cityName) ||
                TextUtils.isEmpty(regionName)) {
            viewBinding.txtUserLocation.setText("请选择");
            viewBinding.txtUserLocation.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        } else {
            this.provinceName = provinceName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.regionId = regionId;
            this.regionName = regionName;
            this.viewBinding.txtUserLocation.setText(provinceName + cityName + regionName);
            viewBinding.txtUserLocation.setTextColor(getResources().getColor(R.color.normetix_text_color_content));
        }
    }

    /**
     * An empty name shows the placeholder but leaves any earlier category in place.
     */
    private void setCategoryInUI(String categoryName) {
        if (TextUtils.isEmpty(categoryName)) {
            this.viewBinding.txtUserCategory.setText("请选择");
            viewBinding.txtUserCategory.setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
        } else {
            this.categoryName = categoryName;
            this.viewBinding.txtUserCategory.setText(categoryName);
            viewBinding.txtUserCategory.setTextColor(getResources().getColor(R.color.normetix_text_color_content));
        }
    }

    @Override
    public void submitSuccess() {
        dismissProgressText();
        // The current input is read again here, so the cached company name is the cleaned text of
        // the field as it is now.
        userInfoModel.getExtendInfo().put("trainingCategory", categoryName);
        userInfoModel.getExtendInfo().put("companyName",
                ArticleItemTool.getDefault().removeAllHtmlTag(getInputUserCompanyName().trim()).replaceAll(" ", ""));
        // This is written joined with "-" so that onCreateSubView can split it back into three
        // parts.
        userInfoModel.getExtendInfo().put("trainingRegion", provinceName + "-" + cityName + "-" + regionName);
        UserInfoManager.cacheUserInfo(this, userInfoModel);
        showHUD("资料已完善", 1);
        // The 800 ms delay keeps the success HUD visible before the screen is finished.
        viewBinding.llayoutRoot.postDelayed(() -> viewFinish(), 800);
    }

    @Override
    public void failed(String message) {
        // The model is left unchanged, so the user can retry submitting.
        dismissProgressText();
        showHUD(message, -1);
    }
}
