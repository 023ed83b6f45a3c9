/*
 * Declares the server endpoints as a Retrofit interface. Methods returning Single are the ones
 * ApiModule subscribes to, while methods returning Call are executed by their callers. Methods
 * annotated with a bare @GET take a full or relative URL from the caller, which Retrofit resolves
 * against the configured base URL.
 */
package com.sellaza.dealergear.api;

import com.sellaza.dealergear.model.DealerOfferProcessor;
import com.sellaza.dealergear.model.Loginn;
import com.sellaza.dealergear.model.ModelList;
import com.sellaza.dealergear.model.MyReview;
import com.sellaza.dealergear.model.StatusAndOffer;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiRequests {

String LOCAL_BASE_URL = "http://192.168.99.91/retailer/api/";
String BASE_URL = "http://mapi.dealer.example/retailer/api/";

/**
 * The request body is a raw HashMap, which the Gson converter serializes as a JSON object.
 */
@POST("spec/api/Spec/")
Single<String> saveSpecification(@Body HashMap body);

/**
 * Uses the same path and body form as saveSpecification. ApiModule calls this method for edits.
 */
@POST("spec/api/Spec/")
Single<String> editSpecification(@Body HashMap body);

@POST("feedback/api/Feedback/")
Call<String> postFeedback(@Body HashMap body);


@GET("spec/api/Brand")
Call<List<String>> getBrandName();
@GET
Call<List<String>> getBrandModel(@Url String brand);
@GET("spec/api/Spec")
Call<List<ModelList>> getAllModelList();
@GET
Call<ModelList> getDetails(@Url String model);
@GET("feedback/api/FeedbackModel")
Call<List<String>> getSpinnerModel();
@GET
Call<List<MyReview>> getMyReview(@Url String id);

    //login:
   @GET
   Call<Loginn> getLogin(@Url String url);

    //Dealer offer processor:
   @GET
   Call<DealerOfferProcessor> getDealerOfferProcessor(@Url String id);

    //Status and offerpage:
   @GET
   Call<StatusAndOffer> getStatusAndOffer(@Url String id);


    /**
     * The leading slash makes Retrofit resolve the path against the host root, dropping any path
     * segment in the base URL. The id is sent as a query parameter next to the multipart file
     * parts.
     */
    @Multipart
    @POST("/spec/api/Upload")
    Single<String> postImageId(@Query("id") String fileName, @Part() List<MultipartBody.Part> files);

    @Multipart
    @POST("/spec/api/Upload")
    Single<String> editImagePost(@Query("fileid") String fileId, @Part() List<MultipartBody.Part> files);


   @GET
   Call<String> setLocation(@Url String id);
}
