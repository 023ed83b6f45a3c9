/*
 * Sends specification saves and edits and image uploads to the server, and hands each outcome to a
 * single ResponseListener on the Android main thread. The constructor builds an ApiRequests proxy
 * through the shared SetReadyApiRequest singleton and keeps the listener and context for the life
 * of the object. Each public method takes a Single from that proxy, holds its success back 600 ms,
 * runs the call on the computation scheduler and observes on the main thread. A success string
 * goes to getResponse. Any error goes through getExceptions, which turns it into one message for
 * getError.
 */
package com.sellaza.dealergear.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;

import retrofit2.HttpException;

/**
 * Each instance serves one listener, so callers that need different callbacks create separate
 * instances.
 */
public class ApiModule {
    private ApiRequests mApiRequests;
    private ResponseListener mResponseListener;
    private Context mContext;

    public ApiModule(Context mContext,ResponseListener mResponseListener) {
        // Every instance gets a new OkHttpClient and Retrofit from the factory, with that
        // factory's timeouts and base URL.
        this.mApiRequests = SetReadyApiRequest.getInstance().getRetrofit(SetReadyApiRequest.getInstance().getOkHttpClient()).create(ApiRequests.class);
        this.mResponseListener = mResponseListener;
        this.mContext=mContext;
    }



    public void saveDataWithID(HashMap<String, String> body){

        // The synchronous RxJava2 call adapter runs the HTTP request on the thread that
        // subscribes, so subscribeOn(computation) keeps it off the main thread. observeOn then
        // moves the callbacks back to the UI thread.
        mApiRequests.saveSpecification(body)
                .delay(
                        600,
                        TimeUnit.MILLISECONDS
                ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    // The Disposable is not stored, so once subscribed the request cannot be
                    // cancelled from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        // The raw response string is passed on as an Object, so the listener must
                        // cast it.
                        mResponseListener.getResponse(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are routed through getExceptions rather than to the listener
                        // directly, so every failure reaches getError as plain text.
                        getExceptions(e);
                    }
                });
    }

    public void sendImagewithID(String id, List<MultipartBody.Part> filepart){

        mApiRequests.postImageId(id,filepart)
                .delay(
                        600,
                        TimeUnit.MILLISECONDS
                ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        mResponseListener.getResponse(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        getExceptions(e);
                    }
                });
    }

    public void sendEditImagewithID(String fileId, List<MultipartBody.Part> filepart){

        mApiRequests.editImagePost(fileId,filepart)
                .delay(
                        600,
                        TimeUnit.MILLISECONDS
                ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        mResponseListener.getResponse(response);
                        // The toast appears only after the listener has run. It works here because
                        // observeOn has put the callback on the main thread.
                        Toast.makeText(mContext, "Successfully Updated", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getExceptions(e);
                    }
                });
    }

    public void sendEditSpecificationID(HashMap<String, String> body){

        mApiRequests.editSpecification(body)
                .delay(
                        600,
                        TimeUnit.MILLISECONDS
                ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        mResponseListener.getResponse(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        getExceptions(e);
                    }
                });
    }





    /**
     * Checks the error's type in a fixed order: no network, then an HTTP status error, then a
     * socket timeout, then anything else. Exactly one getError call is made per error.
     */
    private void getExceptions(Throwable e) {
        if (e instanceof NoNetworkException) {
            mResponseListener.getError("No connectivity");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            // Prints the status code, success flag, body, message and error-body stream object to
            // standard output for debugging.
            System.out.println(" err code == " + errorCode + "/" + httpException.response().isSuccessful() + "/" + httpException.response().body() + "/" + httpException.response().message() + "/" +              (httpException.response().errorBody().byteStream()).toString());
            // Every listed status and the default case report httpException.message(), the HTTP
            // status message. Only an unlisted code such as 502 is also logged under "default 1".
            switch (errorCode) {
                case 400:
                    mResponseListener.getError(httpException.message());
                    break;
                case 401:
                    mResponseListener.getError(httpException.message());
                    break;
                case 403:
                    mResponseListener.getError(httpException.message());
                    break;
                case 404:
                    mResponseListener.getError(httpException.message());
                    break;
                case 500:
                    mResponseListener.getError(httpException.message());
                    break;
                case 501:
                    mResponseListener.getError(httpException.message());
                    break;
                default:
                    Log.e("default 1", "" + httpException.message());
                    mResponseListener.getError(httpException.message());
            }

        } else if (e instanceof SocketTimeoutException) {
            mResponseListener.getError("Request time out");
        } else {
            Log.e("default 2", "" + e.getMessage());
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the listener.
            mResponseListener.getError("" + e.getMessage());
        }
    }









}
