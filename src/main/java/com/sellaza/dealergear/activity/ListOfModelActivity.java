/*
 * Shows the phone models returned by the server in a vertical list. An add button opens
 * AddFeatureOfPhones, and the back button and the back key both go to Main. onCreate creates the
 * progress dialog and calls initialize, which wires up the views and, only when
 * RetailerUtils.checkConn reports a connection, fetches the models in the background and hands
 * them to a MobilesAdapter.
 */
package com.sellaza.dealergear.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.MobilesAdapter;
import com.sellaza.dealergear.model.ModelList;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ListOfModelActivity extends AppCompatActivity {
    Context mContext;
    ImageView imgAdd, imgBack;
    private List<ModelList> modelLists;
    MobilesAdapter mobilesAdapter;
    TextView tvTitle;
    RecyclerView recyclerViewModelList;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_fetures_model);
        // mContext is assigned first because the dialog, the settings lookup and the adapter in
        // initialize all take it.
        mContext=this;
        progressDialog=new ProgressDialog(mContext);
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        initialize();
    }

    private void initialize() {
        imgAdd = (ImageView) findViewById(R.id.imgAddModel);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        recyclerViewModelList = (RecyclerView) findViewById(R.id.recyleviewModelList);
        recyclerViewModelList.setHasFixedSize(true);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        String language = AppsSettings.getAppsSettings(mContext).getLanguage();
        // A language value of "bn" shows the Bengali title; every other value shows the English
        // one.
        if (language.equals("bn")) {
            tvTitle.setText("ফিচারস");

        } else {
            tvTitle.setText("Features");

        }
        // A LinearLayoutManager with no orientation given lays items out vertically, one per row.
        recyclerViewModelList.setLayoutManager(new LinearLayoutManager(mContext));
        progressDialog=new ProgressDialog(mContext);
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,AddFeatureOfPhones.class);
                startActivity(intent);
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,Main.class);
                startActivity(intent);
            }
        });
        // Without a connection no request is made and no dialog is shown, so the list stays empty.
        if (RetailerUtils.checkConn(mContext)) {
            progressDialog.show();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RetailerApiURI.serverUrl("http://api.service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            //Creating our api inteface
            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            apiInterface.getAllModelList().enqueue(new Callback<List<ModelList>>() {
                @Override
                public void onResponse(Call<List<ModelList>> call, Response<List<ModelList>> response) {
                    modelLists = response.body();
                    try {
                        // requireNonNull throws when the body is null, for example on an error
                        // status, and the catch below logs it and shows a toast instead of
                        // building the adapter.
                        mobilesAdapter = new MobilesAdapter(mContext, Objects.requireNonNull(modelLists));
                        recyclerViewModelList.setAdapter(mobilesAdapter);
                        mobilesAdapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        Log.e("error of faulur", e.toString());
                        Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
                    }
                    // This dismiss runs on both the success path and the caught-exception path, so
                    // the dialog never stays open after a response.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<ModelList>> call, Throwable t) {
                    Log.e("error of faulur", "" + t.getMessage());
                    progressDialog.dismiss();
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and Main is then started explicitly.
        super.onBackPressed();
        startActivity(new Intent(mContext,Main.class));
        finish();
    }
}
