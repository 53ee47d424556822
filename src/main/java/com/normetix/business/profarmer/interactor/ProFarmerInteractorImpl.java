/*
 * Only three operations produce data. getTrainingTypeList asks the gateway through UserService,
 * and queryCity and queryCounty read the shipped location data through LocationDBFactory. Every
 * other method returns an Observable that fails with an UnsupportedOperationException named after
 * the method. The gateway call subscribes on the io scheduler and delivers on the main thread. The
 * two location queries set no scheduler, so they run on whichever thread subscribes unless the
 * caller adds one.
 */
package com.normetix.business.profarmer.interactor;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.business.profarmer.model.IndustryInfoRespModel.IndustryInfoBo;
import com.normetix.business.profarmer.model.NGCityRespModel.NGCityModel;
import com.normetix.business.profarmer.model.NGCountyRespModel.NGCountyModel;
import com.normetix.business.profarmer.model.TrainingTypeRespModel.TrainingTypeModel;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Locations come from the shipped location data, categories from the gateway.
 */
public class ProFarmerInteractorImpl implements ProFarmerInteractor {
    /**
     * Only getTrainingTypeList uses the service.
     */
    private final UserService userService;

    public ProFarmerInteractorImpl(UserService userService) {
        this.userService = userService;
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadHunanIndustryCategory() {
        // The exception is delivered to onError when something subscribes; it is not thrown from
        // the call itself. A caller's error path therefore receives it, and the message is the
        // method's name.
        return Observable.error(new UnsupportedOperationException("loadHunanIndustryCategory"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadHunanIndustryType(int typeId) {
        return Observable.error(new UnsupportedOperationException("loadHunanIndustryType"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadHunanIndustryInfo(int typeId) {
        return Observable.error(new UnsupportedOperationException("loadHunanIndustryInfo"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadIndustryType() {
        return Observable.error(new UnsupportedOperationException("loadIndustryType"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadIndustryInfo() {
        return Observable.error(new UnsupportedOperationException("loadIndustryInfo"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> loadNewIndustryType(int parentId) {
        return Observable.error(new UnsupportedOperationException("loadNewIndustryType"));
    }

    @Override
    public Observable<List<ProvinceModel>> loadNGProvinceList() {
        return Observable.error(new UnsupportedOperationException("loadNGProvinceList"));
    }

    @Override
    public Observable<List<NGCityModel>> loadNGCityList(int provinceId) {
        return Observable.error(new UnsupportedOperationException("loadNGCityList"));
    }

    @Override
    public Observable<List<NGCountyModel>> loadCountyList(int cityId) {
        return Observable.error(new UnsupportedOperationException("loadCountyList"));
    }

    @Override
    public Observable<List<IndustryInfoBo>> getExpertMajorList(int regionId) {
        return Observable.error(new UnsupportedOperationException("getExpertMajorList"));
    }

    /**
     * A reply other than code 1 fails with the server's message.
     */
    @Override
    public Observable<List<TrainingTypeModel>> getTrainingTypeList() {
        // An empty parameter map is sent. The map step unwraps content, so subscribers receive the
        // list itself. In RxJava 2, a null content makes map end the stream with a
        // NullPointerException.
        return userService.queryTrainingType(ServerUrlUtil.getUri("user.training.category.list", "1.0"), new HashMap<>())
                .map(respModel -> BaseRespModel.checked(respModel).getContent())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CityModel>> queryCity(HashMap<String, Object> params) {
        // The cast and the lookup run only when something subscribes. A provinceId stored as
        // something other than an Integer ends the stream with a ClassCastException instead of
        // throwing here, and a null list returned by the lookup ends it with a
        // NullPointerException.
        return Observable.fromCallable(() -> LocationDBFactory.getCityList((Integer) params.get("provinceId")));
    }

    @Override
    public Observable<List<CountyModel>> queryCounty(HashMap<String, Object> params) {
        // This follows the same pattern keyed by cityId, with counties read through getRegionList.
        return Observable.fromCallable(() -> LocationDBFactory.getRegionList((Integer) params.get("cityId")));
    }
}
