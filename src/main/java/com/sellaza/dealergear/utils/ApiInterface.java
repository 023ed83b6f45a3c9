/*
 * Declares the Retrofit requests as methods that return Call objects, which a caller runs with
 * execute or enqueue. Methods taking @Url get their address when called, while the others use
 * fixed paths resolved against the base URL of the Retrofit that creates the interface.
 */
package com.sellaza.dealergear.utils;

import com.sellaza.dealergear.model.FileShowModel;
import com.sellaza.dealergear.model.MobileModelList;
import com.sellaza.dealergear.model.ModelList;
import com.sellaza.dealergear.model.MyReview;
import com.sellaza.dealergear.model.ReportsRetailer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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

    @GET("spec/api/Spec")
    Call<List<ModelList>> getAllModelList();

    @GET("spec/api/Brand")
    Call<List<String>> getBrandName();

    @GET
    Call<List<String>> getBrandModel(@Url String url);

    @GET
    Call<ModelList> getDetails(@Url String url);

    @GET
    Call<List<FileShowModel>> getImageUrl(@Url String url);

    @GET("feedback/api/FeedbackModel")
    Call<List<String>> getSpinnerModel();

    /**
     * The map is sent as the request body through the Retrofit's converter, so with a Gson
     * converter it becomes one JSON object of string fields.
     */
    @POST("feedback/api/Feedback/")
    Call<String> postFeedback(@Body Map<String, String> body);

    @GET
    Call<List<MyReview>> getMyReview(@Url String url);
}
