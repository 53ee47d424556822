/*
 * Declares the pro-farmer data operations: industry categories, types and info (with loadHunan
 * variants keyed by typeId), province, city and county lists, expert majors by region, training
 * categories, and city and county queries over the shipped location data. Each operation returns
 * an Observable of one list, so callers get results and errors through the same subscription.
 */
package com.normetix.business.profarmer.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.business.profarmer.model.IndustryInfoRespModel.IndustryInfoBo;
import com.normetix.business.profarmer.model.NGCityRespModel.NGCityModel;
import com.normetix.business.profarmer.model.NGCountyRespModel.NGCountyModel;
import com.normetix.business.profarmer.model.TrainingTypeRespModel.TrainingTypeModel;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ProFarmerInteractor extends BaseInteractor {
    Observable<List<IndustryInfoBo>> loadHunanIndustryCategory();

    Observable<List<IndustryInfoBo>> loadHunanIndustryType(int typeId);

    Observable<List<IndustryInfoBo>> loadHunanIndustryInfo(int typeId);

    Observable<List<IndustryInfoBo>> loadIndustryType();

    Observable<List<IndustryInfoBo>> loadIndustryInfo();

    /**
     * Lists the types under the given parent id, unlike loadIndustryType, which takes no argument.
     */
    Observable<List<IndustryInfoBo>> loadNewIndustryType(int parentId);

    /**
     * Provinces come as the dbutil ProvinceModel type, while loadNGCityList and loadCountyList
     * return the ISelectAble response models.
     */
    Observable<List<ProvinceModel>> loadNGProvinceList();

    Observable<List<NGCityModel>> loadNGCityList(int provinceId);

    Observable<List<NGCountyModel>> loadCountyList(int cityId);

    Observable<List<IndustryInfoBo>> getExpertMajorList(int regionId);

    /**
     * Training categories come as ISelectAble entries, so a selector can list them by name and id.
     */
    Observable<List<TrainingTypeModel>> getTrainingTypeList();

    /**
     * Cities of the shipped location data; params: provinceId.
     */
    Observable<List<CityModel>> queryCity(HashMap<String, Object> params);

    /**
     * Counties of the shipped location data; params: cityId.
     */
    Observable<List<CountyModel>> queryCounty(HashMap<String, Object> params);
}
