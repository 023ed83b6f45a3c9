/*
 * Lists the feedback entries tied to the stored "userPhone" value, fetched with Retrofit and shown
 * in a RecyclerView. initialize sets up the dialog and list, then sends one request when a
 * connection exists. The callback attaches a MyFeedBackAdapter or just closes the dialog. The
 * request is kept in addCall so onDestroyView can cancel it and close the dialog together with the
 * view. onResume sets the shared toolbar title.
 */
package com.sellaza.dealergear.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.adapter.MyFeedBackAdapter;
import com.sellaza.dealergear.model.MyReview;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;
import com.sellaza.dealergear.utils.SharedPreference;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyFeedBack extends Fragment {
    RecyclerView recyleViewFeedback;
    MyFeedBackAdapter myFeedBackAdapter;
    List<MyReview> myReviewList;
    Context mContext;
    private RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    /**
     * Stays null when no request was sent, which is why onDestroyView checks it before cancelling.
     */
    Call<List<MyReview>> addCall;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_feedback,container,false);
        mContext = getActivity();
        initialize(view);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();


            String currentLanguage = AppsSettings.getAppsSettings(getActivity()).getLanguage();
            // The toolbar text is shared with other screens, so it is set again on each resume:
            // the _bn string for "bn", otherwise the default.
            if (currentLanguage.equals("bn")) {
                Main.tvToolText.setText(""
                        + getString(R.string.nav_myfeedBack_bn));
            } else {
                Main.tvToolText.setText(""
                        + getString(R.string.nav_myfeedBack));
            }

    }

    /** The request's answer would reach views and a dialog that are gone: it is cancelled with them. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addCall != null) {
            addCall.cancel();
        }
        // progressDialog is always created in initialize, which onCreateView calls, so it exists
        // whenever a view was made.
        progressDialog.dismiss();
    }

    private void initialize(View view) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("please wait......");
        recyleViewFeedback = view.findViewById(R.id.recylevieMyFeedback);
        layoutManager = new LinearLayoutManager(getActivity());
        recyleViewFeedback.setLayoutManager(layoutManager);
        recyleViewFeedback.setItemAnimator(new DefaultItemAnimator());
        // Offline, no dialog is shown, no request is sent and the list stays empty.
        if (RetailerUtils.checkConn(mContext)) {
            progressDialog.show();
            // Retrofit tries converters in the order added. The scalars one handles only strings,
            // primitives and their boxed forms, so List<MyReview> is handled by Gson.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RetailerApiURI.serverUrl("https://api.dealer.example/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            // A full request URL is passed. Its addedBy query value is the stored "userPhone"
            // preference, appended exactly as stored.
            addCall = apiInterface.getMyReview(RetailerApiURI.serverUrl("https://api.dealer.example/feedback/api/Feedback?addedBy="+ SharedPreference.getStringValue(mContext,"userPhone")));


            addCall.enqueue(new Callback<List<MyReview>>() {
                @Override
                public void onResponse(Call<List<MyReview>> call, Response<List<MyReview>> response) {
                    myReviewList = response.body();
                    // An error status or an empty body leaves the body null; the dialog closes and
                    // the list keeps whatever it showed before.
                    if (myReviewList == null) {
                        progressDialog.dismiss();
                        return;
                    }

                    myFeedBackAdapter = new MyFeedBackAdapter(mContext, myReviewList);
                    recyleViewFeedback.setAdapter(myFeedBackAdapter);
                    myFeedBackAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();

                }

                @Override
                public void onFailure(Call<List<MyReview>> call, Throwable t) {
                    // Also reached after onDestroyView cancels the call, since Retrofit reports a
                    // cancelled call through onFailure; it only dismisses the dialog.
                    progressDialog.dismiss();
                }
            });
        }
    }
}
