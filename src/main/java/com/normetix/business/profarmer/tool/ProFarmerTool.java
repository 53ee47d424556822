/*
 * A public show method stores the context, title and callback, builds a fresh
 * ProFarmerToolPresenter that reports back to this object, and asks it for the first list. The
 * presenter answers through the ProFarmerToolView methods, and each answer opens an AlertDialog of
 * item names. Choosing a city stores it and requests that city's counties, so the county choice
 * can return both. Failures reported by the presenter, and exceptions from a choice handler, go to
 * the current callback's failure.
 */
package com.normetix.business.profarmer.tool;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.profarmer.interactor.ProFarmerInteractorImpl;
import com.normetix.business.profarmer.model.NGCityRespModel.NGCityModel;
import com.normetix.business.profarmer.model.NGCountyRespModel.NGCountyModel;
import com.normetix.business.profarmer.model.TrainingTypeRespModel.TrainingTypeModel;
import com.normetix.business.profarmer.presenter.ProFarmerToolPresenter;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.dbutil.LocationDBFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Selectors as list dialogs. The location selector lists the cities of the default province, then
 * the counties of the chosen city, and hands back [city, county]; the category selector hands
 * back [category]. Each call replaces the context and callback of the one before.
 */
public class ProFarmerTool implements ProFarmerToolView {
    /**
     * All callers share this one instance, so its fields belong to whichever selector was opened
     * last.
     */
    private static final ProFarmerTool DEFAULT = new ProFarmerTool();

    private ProFarmerToolPresenter presenter;
    private Context context;
    private String title;
    private ProFarmerToolCallBack callBack;
    /**
     * This is set when a city is tapped and read when a county is tapped. Nothing clears it.
     */
    private NGCityModel selectedCity;

    public static ProFarmerTool getDefault() {
        return DEFAULT;
    }

    private ProFarmerToolPresenter presenter(Context context, String title, ProFarmerToolCallBack callBack) {
        this.context = context;
        this.title = title;
        this.callBack = callBack;
        // A new presenter and interactor are built on every call from the app component's
        // UserService. Replacing the field means a later city tap requests counties through the
        // newest presenter.
        presenter = new ProFarmerToolPresenter(new ProFarmerInteractorImpl(NormetixApp.getAppComponent().getUserService()), this);
        return presenter;
    }

    public void showJnyLocationList(Context context, String title, ProFarmerToolCallBack callBack) {
        // The province id comes from looking up ServerUrlUtil.defaultLocation by name in the
        // location data. The stored title is used for both the city dialog and the county dialog.
        presenter(context, title, callBack).getNormalCityList(
                LocationDBFactory.getProvinceByName(ServerUrlUtil.defaultLocation).getProvinceId());
    }

    public void showJnyUserCategorySelector(Context context, ProFarmerToolCallBack callBack) {
        // The title is a fixed string, and the callback later receives a one-element list.
        presenter(context, "选择类别", callBack).getTrainingTypeList();
    }

    @Override
    public void getNGCityListSuccess(List<NGCityModel> cityModels) {
        showList(cityModels, city -> {
            selectedCity = city;
            // Choosing a city sends nothing to the callback. It only starts the county request,
            // whose answer arrives in getNGCountyListSuccess.
            presenter.getNormalRegionList(city.cityId);
        });
    }

    @Override
    public void getNGCountyListSuccess(List<NGCountyModel> countyModels) {
        // For example, tapping a city and then a county passes [city, county] to onSelect.
        showList(countyModels, county -> callBack.onSelect(Arrays.asList(selectedCity, county)));
    }

    @Override
    public void getTrainingTypeListSuccess(List<TrainingTypeModel> trainingTypeModels) {
        showList(trainingTypeModels, type -> callBack.onSelect(Arrays.asList(type)));
    }

    @Override
    public void getDataFailure(String message) {
        // The presenter's message goes to the callback of the most recent show call.
        callBack.failure(message);
    }

    /**
     * The dialog rows are the items' names in list order, so the tapped index maps straight back
     * through items.get. An empty list shows a titled dialog with no rows. Any exception from the
     * choice handler goes to failure as its toString, which gives the class name and message.
     */
    private <T extends ISelectAble> void showList(List<T> items, Consumer<T> onChoose) {
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(item.getName());
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    try {
                        onChoose.accept(items.get(which));
                    } catch (Exception e) {
                        callBack.failure(e.toString());
                    }
                }).show();
    }
}
