package com.sellaza.dealergear.utils;

import com.sellaza.dealergear.model.MobileModelList;
import com.sellaza.dealergear.model.ReportsRetailer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The Retrofit calls of the report, specification and feedback screens; each caller gives its own
 * host, so paths are relative.
 */
public interface ApiInterface {

    @GET
    Call<ArrayList<ReportsRetailer>> getAuth(@Url String url);

    @GET
    Call<ArrayList<MobileModelList>> getModelList(@Url String url);
}
