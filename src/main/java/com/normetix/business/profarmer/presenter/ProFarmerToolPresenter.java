/*
 * Forwards tool-screen requests from ProFarmerToolView to ProFarmerInteractor and hands each
 * outcome back to the view. Every public method starts one interactor call, subscribes to the
 * returned stream, and passes the emitted data to a matching view success callback. Any error
 * reaches view.getDataFailure as the throwable's toString text. Two kinds of method reshape data
 * first: getIndustryInfoList keeps only items of one type, and the two getNormal methods convert
 * local city and county records into the NG models, so the view receives the same types as from
 * getNGCityList and getNGCountyList. The presenter holds no state besides its two collaborators.
 */
package com.normetix.business.profarmer.presenter;

import com.normetix.business.profarmer.interactor.ProFarmerInteractor;
import com.normetix.business.profarmer.model.IndustryInfoRespModel;
import com.normetix.business.profarmer.model.NGCityRespModel;
import com.normetix.business.profarmer.model.NGCountyRespModel;
import com.normetix.business.profarmer.tool.ProFarmerToolView;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProFarmerToolPresenter {
    /**
     * Both collaborators are fixed at construction and used by every request method; neither is
     * null-checked, so a null here fails with a NullPointerException on the first call.
     */
    private ProFarmerInteractor interacor;
    private ProFarmerToolView view;

    public ProFarmerToolPresenter(ProFarmerInteractor interacor, ProFarmerToolView view) {
        this.interacor = interacor;
        this.view = view;
    }

    public void getHunanIndustryCategoryList(){
        interacor.loadHunanIndustryCategory()
                .subscribe(respModels ->view.getHunanIndustryCategoryListSuccess(respModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getHunanIndustryTypeList(int typeId){
        interacor.loadHunanIndustryType(typeId)
                .subscribe(respModels ->view.getHunanIndustryTypeListSuccess(respModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getHunanIndustryInfoList(int typeId){
        interacor.loadHunanIndustryInfo(typeId)
                .subscribe(respModels ->view.getHunanIndustryInfoListSuccess(respModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getIndustyTypeList() {
        interacor.loadIndustryType()
                .subscribe(industryTypeBo -> view.getIndustryTypeSuccess(industryTypeBo),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getIndustryInfoList(int typeId) {
        // Loads the full industry info list and filters it here rather than asking the interactor
        // for one type; an empty source or no match gives the view an empty list, not an error.
        interacor.loadIndustryInfo().subscribe(industryInfoBos -> {
                    List<IndustryInfoRespModel.IndustryInfoBo> selectedList = new ArrayList<>();
                    for (IndustryInfoRespModel.IndustryInfoBo industryInfoBo : industryInfoBos) {
                        // typeId arrives as a string on each item and is parsed for the
                        // comparison; a non-numeric value makes Integer.parseInt throw inside this
                        // consumer, so the success callback is not reached for that emission.
                        if (Integer.parseInt(industryInfoBo.typeId) == typeId) {
                            selectedList.add(industryInfoBo);
                        }
                    }
                    view.getIndustryInfoSuccess(selectedList);
                }, throwable -> view.getDataFailure(throwable.toString())
        );
    }
    
    public void getNGProvinceList(){
        interacor.loadNGProvinceList()
                .subscribe(provinceModels ->view.getNGProvicenListSuccess(provinceModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getNGCityList(int provinceId){
        interacor.loadNGCityList(provinceId)
                .subscribe(cityModels ->view.getNGCityListSuccess(cityModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getNGCountyList(int cityId){
        interacor.loadCountyList(cityId)
                .subscribe(ngCountyModels ->view.getNGCountyListSuccess(ngCountyModels),
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getExpertMajor(int regionId){
        interacor.getExpertMajorList(regionId)
                .subscribe(expertMajorRespModels -> view.getExpertMajorListSuccess(expertMajorRespModels),
                        throwable -> view.getDataFailure(throwable.toString()));
    }

    public void getTrainingTypeList(){
        interacor.getTrainingTypeList()
                .subscribe(trainingTypeModels -> view.getTrainingTypeListSuccess(trainingTypeModels),
                        throwable -> view.getDataFailure(throwable.toString()));
    }

    /**
     * Shares view.getIndustryTypeSuccess with getIndustyTypeList, so the callback alone does not
     * tell the view which of the two requests produced the data; parentId is passed straight to
     * loadNewIndustryType.
     */
    public void getArticleMajorList(int parentId) {
        interacor.loadNewIndustryType(parentId)
                .subscribe(articleMajorRespModels -> view.getIndustryTypeSuccess(articleMajorRespModels),
                        throwable -> view.getDataFailure(throwable.toString()));
    }

    public void getNormalCityList(int provinceId) {
        // queryCity takes a parameter map, keyed here by provinceId, instead of a typed argument.
        HashMap<String, Object> params = new HashMap<>();
        params.put("provinceId", provinceId);
        interacor.queryCity(params)
                .subscribe(cityModels -> {
                 // Copies each CityModel field by field into an NGCityModel, so this local-source
                 // path feeds the same view callback and type as getNGCityList; the input order is
                 // kept.
                 List<NGCityRespModel.NGCityModel> resultList = new ArrayList<>();
                    for (CityModel cityModel : cityModels) {
                        NGCityRespModel.NGCityModel ngCityModel = new NGCityRespModel.NGCityModel();
                        ngCityModel.cityId = cityModel.getCityId();
                        ngCityModel.provinceId = cityModel.getProvinceId();
                        ngCityModel.cityName = cityModel.getCityName();
                        ngCityModel.cityCode = cityModel.getCityCode();
                        resultList.add(ngCityModel);
                    }
                    view.getNGCityListSuccess(resultList);
                },
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }

    public void getNormalRegionList(int cityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        interacor.queryCounty(params)
                .subscribe(countyModelList -> {
                            // Renames county fields to the region vocabulary: countyId becomes
                            // regionId, countyName becomes regionName and countyCode becomes
                            // regionCode, matching what getNGCountyList delivers.
                            List<NGCountyRespModel.NGCountyModel> resultList = new ArrayList<>();
                            for (CountyModel countyModel : countyModelList) {
                                NGCountyRespModel.NGCountyModel ngCountyModel = new NGCountyRespModel.NGCountyModel();
                                ngCountyModel.regionId = countyModel.getCountyId();
                                ngCountyModel.provinceId = countyModel.getProvinceId();
                                ngCountyModel.cityId = countyModel.getCityId();
                                ngCountyModel.regionName = countyModel.getCountyName();
                                ngCountyModel.regionCode = countyModel.getCountyCode();
                                resultList.add(ngCountyModel);
                            }
                            view.getNGCountyListSuccess(resultList);
                        },
                        throwable -> view.getDataFailure(throwable.toString())
                );
    }
}
