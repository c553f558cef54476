/*
 * Backs a user-info edit screen: it loads province and city names from a bundled JSON asset into
 * public lists, and it sends POST requests that fetch another user's profile or save field
 * changes. Each request skips the cache and is tagged with this presenter instance. On success,
 * results go to the view only while it is non-null, and errors are only logged. Call initJsonData
 * before reading provinceList or cityNameList.
 */
package com.Jalmenix.anquan.ui.home.userinfo;

import android.content.Context;

import com.Jalmenix.anquan.base.api.Urls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.home.EditUserOtherBean;
import com.Jalmenix.anquan.bean.me.JsonBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.home.view.EditUserInfoView;
import com.Jalmenix.anquan.utils.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class UserInfoPresenter {

    /**
     * May be null; every success callback checks it before calling back.
     */
    private EditUserInfoView view;
    private Context context;
    //定义一个集合获得全国省份，城市信息
    public List<JsonBean> provinceList = new ArrayList<>();
    //每个省的城市名称
    public ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();

    public UserInfoPresenter(Context context, EditUserInfoView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Converts each element of a JSON array string to a JsonBean with Gson. Any exception, such as
     * malformed JSON or a non-object element, stops parsing, and only the entries parsed before it
     * are returned, so bad input gives an empty or partial list rather than an error.
     */
    private ArrayList<JsonBean> parseJsonBeans(String Json) {//Gson 解析
        ArrayList<JsonBean> jsonBeansList = new ArrayList<>();
        try {
            JSONArray jsonBeans = new JSONArray(Json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonBeans.length(); i++) {
                JsonBean entity = gson.fromJson(jsonBeans.optJSONObject(i).toString(), JsonBean.class);
                jsonBeansList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeansList;
    }

    /**
     * Posts the user id as profile_user_id. The view receives the data only when the body's data
     * is non-null, so an empty result produces no view callback.
     */
    public void getOtherInfo(String id) {
        OkGo.<LzyResponse<EditUserOtherBean>>post(Urls.GET_OTHER_USER_INFO).params("profile_user_id", id)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<EditUserOtherBean>>() {
            @Override
            public void onError(Response<LzyResponse<EditUserOtherBean>> response) {
                super.onError(response);
                Logger.d(" getOtherInfo -->> onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<EditUserOtherBean>> response) {
                Logger.d(" getOtherInfo -->> onSuccess ");
                if (response != null && response.body().data != null) {
                    if (view != null) {
                        view.getOtherInfo(response.body().data);
                    }
                }
            }
        });
    }

    /**
     * Replaces provinceList but appends to cityNameList without clearing it, so index i of
     * cityNameList lines up with province i only after a single call.
     */
    public void initJsonData() {//解析数据
        ArrayList<JsonBean> jsonBeanList = parseJsonBeans(Utils.getJson(context, "province.json"));
        provinceList = jsonBeanList;
        /**
         * 添加城市数据
         */
        for (int i = 0; i < jsonBeanList.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            // Each city adds its name to this province's list, in JSON order.
            for (int x = 0; x < jsonBeanList.get(i).getCityList().size(); x++) {
                String cityName = jsonBeanList.get(i).getCityList().get(x).getName();
                CityList.add(cityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.addAll(jsonBeanList.get(i).getCityList().get(x).getArea());
                Province_AreaList.add(City_AreaList);
            }
            // For example, a province whose cities are A and B adds the list [A, B] at that
            // province's index.
            cityNameList.add(CityList);
        }
    }


    /**
     * Sends every map entry as a form field. On success, the same map is handed back to the view,
     * whatever the response body holds, so the view can apply the values it sent.
     */
    public void updateUserExtraInfo(HashMap<String, String> params) {

        OkGo.<LzyResponse<CommonBean>>post(Urls.UPDATE_USER_EXTRA_INFO).params(params).cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                Logger.d("updateUserInfo --->> ", "onError");
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                Logger.d("updateUserInfo --->> ", "onSuccess");

                if (view != null) {
                    view.undateExtraOnsuccess(params);
                }
            }
        });

    }

    /**
     * Saves a single field, using keyValue as the form parameter name. On success, only that name
     * is passed back so the view knows which field changed. It is final because the anonymous
     * callback captures it.
     */
    public void updateUserInfo(final String keyValue, String value) {
        OkGo.<LzyResponse<CommonBean>>post(Urls.UPDATE_USER_INFO).params(keyValue, value)
                .cacheMode(CacheMode.NO_CACHE).tag(this).execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                super.onError(response);
                Logger.d("updateUserInfo --->> ", "onError");
            }

            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                Logger.d("updateUserInfo --->> ", "onSuccess");
                if (view != null) {
                    view.undateOnsuccess(keyValue);
                }
            }
        });
    }

}
