/*
 * Shows a list of models fetched with Retrofit and offers an add button that opens
 * AddFeatureOfPhones. onCreateView sets up the window and calls initialize, which wires the views
 * and starts one request when a connection is available. The callback fills a MobilesAdapter on
 * success or shows a toast when the body is missing. The progress dialog is closed on every
 * outcome. onResume writes this screen's title into the shared toolbar text view on Main.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.AddFeatureOfPhones;
import com.sellaza.dealergear.activity.Main;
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

public class ListOfFeturesOfModelFragment extends Fragment {
    RecyclerView recyclerViewModelList;
    ImageView imgAdd;
    Activity mContext;
    /**
     * Holds the body of the last response, which is null when the server sent none.
     */
    private List<ModelList> modelLists;
    MobilesAdapter mobilesAdapter;
    ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_of_fetures_model,container,false);
        mContext = getActivity();
        progressDialog = new ProgressDialog(mContext);
        // The mode is set on the host activity's window, not only on this fragment, so the window
        // pans instead of resizing when the keyboard opens.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initialize(view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();


            // Main.tvToolText is shared by several screens, so the title is written again on each
            // resume: the _bn string for "bn", otherwise the default.
            String currentLanguage = AppsSettings.getAppsSettings(getActivity()).getLanguage();
            if (currentLanguage.equals("bn")) {

                Main.tvToolText.setText(""
                        + getString(R.string.nav_specificaiton_bn));
            } else {

                Main.tvToolText.setText(""
                        + getString(R.string.nav_specificaiton));
            }

    }

    private void initialize(View view) {
        imgAdd = view.findViewById(R.id.imgAddModel);
        recyclerViewModelList = view.findViewById(R.id.recyleviewModelList);
        recyclerViewModelList.setHasFixedSize(true);
        recyclerViewModelList.setLayoutManager(new LinearLayoutManager(mContext));
        // This replaces the dialog made in onCreateView; only this second dialog is shown and
        // dismissed.
        progressDialog = new ProgressDialog(mContext);

        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddFeatureOfPhones.class);
                startActivity(intent);
            }
        });
        // Offline, no dialog appears, no request is made and the list stays empty.
        if (RetailerUtils.checkConn(mContext)) {

            progressDialog.show();


            // Gson converts the JSON reply into List<ModelList>; the base URL goes through
            // RetailerApiURI.serverUrl first.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RetailerApiURI.serverUrl("http://api.dealer.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<List<ModelList>> addCall = apiInterface.getAllModelList();


            addCall.enqueue(new Callback<List<ModelList>>() {
                @Override
                public void onResponse(Call<List<ModelList>> call, Response<List<ModelList>> response) {


                    // Retrofit leaves the body null for an error status, and then modelLists is
                    // null.
                    modelLists = response.body();
                    try {
                        // requireNonNull turns a null body into an exception, which the catch
                        // below turns into the toast.
                        mobilesAdapter = new MobilesAdapter(mContext, Objects.requireNonNull(modelLists));
                        recyclerViewModelList.setAdapter(mobilesAdapter);
                        mobilesAdapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        Log.e("error of faulur", e.toString());
                        Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
                    }

                    // Dismissed again here so the dialog also closes on the error path.
                    progressDialog.dismiss();

                }

                @Override
                public void onFailure(Call<List<ModelList>> call, Throwable t) {
                    // A failure is only logged and the dialog closed; the user sees no message.
                    Log.e("error of faulur", "" + t.getMessage());
                    progressDialog.dismiss();
                }
            });
        }
    }
}
