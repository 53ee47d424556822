/*
 * Splits the presenter's results into empty default handlers and four abstract methods. The
 * defaults cover the industry lists, provinces and expert majors. The abstract methods, for city,
 * county and training-type results and for failures, must be implemented; ProFarmerTool implements
 * exactly those four.
 */
package com.normetix.business.profarmer.tool;

import com.normetix.business.profarmer.model.IndustryInfoRespModel.IndustryInfoBo;
import com.normetix.business.profarmer.model.NGCityRespModel.NGCityModel;
import com.normetix.business.profarmer.model.NGCountyRespModel.NGCountyModel;
import com.normetix.business.profarmer.model.TrainingTypeRespModel.TrainingTypeModel;
import com.normetix.dbutil.model.ProvinceModel;

import java.util.List;

/**
 * Results of ProFarmerToolPresenter. The lists no selector here asks for are ignored by default.
 */
public interface ProFarmerToolView {
    default void getHunanIndustryCategoryListSuccess(List<IndustryInfoBo> respModels) {
    }

    default void getHunanIndustryTypeListSuccess(List<IndustryInfoBo> respModels) {
    }

    default void getHunanIndustryInfoListSuccess(List<IndustryInfoBo> respModels) {
    }

    default void getIndustryTypeSuccess(List<IndustryInfoBo> respModels) {
    }

    default void getIndustryInfoSuccess(List<IndustryInfoBo> respModels) {
    }

    default void getNGProvicenListSuccess(List<ProvinceModel> provinceModels) {
    }

    default void getExpertMajorListSuccess(List<IndustryInfoBo> respModels) {
    }

    /**
     * This is the first step of the location selector, and every implementer must supply it.
     */
    void getNGCityListSuccess(List<NGCityModel> cityModels);

    /**
     * This is the second step, which answers the county request made after a city is chosen.
     */
    void getNGCountyListSuccess(List<NGCountyModel> countyModels);

    void getTrainingTypeListSuccess(List<TrainingTypeModel> trainingTypeModels);

    void getDataFailure(String message);
}
