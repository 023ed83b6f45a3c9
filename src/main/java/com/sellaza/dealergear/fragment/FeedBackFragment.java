/*
 * Shows a feedback form with a model spinner loaded from a remote list, a rating bar, a radio
 * group for the comment type and three text fields. Listeners copy the rating, the chosen model
 * and the comment type into fields as they change. On Submit, those fields and the text boxes are
 * sent as a string map through Retrofit. One ProgressDialog is shown around each network call and
 * dismissed in both the success and failure callbacks. onResume sets the activity's toolbar title
 * according to the stored language.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.Main;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;
import com.sellaza.dealergear.utils.SharedPreference;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class FeedBackFragment extends Fragment {

    RatingBar ratingBar;
    RadioGroup radioGroup;
    Spinner spnrModelName;
    EditText etCommnets,etBestFeatures,etWrostFeatures;
    RadioButton rdComplain,rdHandset,rdMarketReputation,rdIdea,rdOther;
    Button btnSubmit;
    /**
     * Set only by the radio group listener; it stays null until the user picks a type.
     */
    String strCommnetType;
    ProgressDialog progressDialog;
    /**
     * Stays 0 until the rating bar reports a change.
     */
    float ratingNumber;
    /**
     * Set by the spinner listener, so it stays null while no model list has loaded.
     */
    String spnrItem;
    Activity mContext;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.feed_back,container,false);
        mContext= getActivity();
        // Created before initialize runs, because initialize shows this dialog; the same dialog is
        // reused for loading and for submitting.
        progressDialog=new ProgressDialog(mContext);

        initialize(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // changing title according to language
        if (AppsSettings.getAppsSettings(getActivity()).getLanguage().equals("bn")) {
            // Main.tvToolText is a static view on the hosting activity, so the title is rewritten
            // each time this fragment resumes.
            Main.tvToolText.setText("" + getString(R.string.nav_feedBack_bn));
        } else {
            Main.tvToolText.setText("" + getString(R.string.nav_feedBack));
        }

    }

    /**
     * Binds the views and wires every listener; it must run after progressDialog is created.
     */
    private void initialize(View view) {

        spnrModelName=(Spinner) view.findViewById(R.id.spnrModelName);
        ratingBar=(RatingBar) view.findViewById(R.id.ratingBar);
        radioGroup=(RadioGroup)view.findViewById(R.id.radioGroup);
        etCommnets=(EditText) view.findViewById(R.id.etComments);
        etBestFeatures=(EditText) view.findViewById(R.id.etBestFeedback);
        etWrostFeatures=(EditText) view.findViewById(R.id.etWrostFeatures);
        rdComplain=(RadioButton)view.findViewById(R.id.rdComplain);
        rdHandset=(RadioButton)view.findViewById(R.id.rdHandSetFeedBack);
        btnSubmit=(Button) view.findViewById(R.id.btnFeedBackSubmit);
        rdIdea=(RadioButton) view.findViewById(R.id.rdIdea);
        rdMarketReputation=(RadioButton)view.findViewById(R.id.rdMarketReputation);
        rdOther=(RadioButton) view.findViewById(R.id.rdOthers);



        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

               // Receives both user and programmatic changes, so ratingNumber always mirrors the
               // bar.
               ratingNumber= rating;
                Log.e("rating", String.valueOf(ratingNumber));

            }
        });

        //get the values of the spinner
        progressDialog.setTitle("Loading Data.Please Wait");
        // Pans the window instead of resizing it when the keyboard opens over the text fields.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Both the model request and the spinner listener are set up only when connected; offline,
        // a toast is shown and spnrItem stays null.
        if (RetailerUtils.checkConn(mContext)) {
            progressDialog.show();
            // Retrofit tries converters in the order they are added. The scalars converter handles
            // plain String bodies, and the List<String> model response falls through to Gson.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(RetailerApiURI.serverUrl("http://mapi.vendor.example/"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())//Here we are using the GsonConverterFactory to directly convert json data to object
                    .build();
            ApiInterface retroInterface = retrofit.create(ApiInterface.class);
            //create a call object for the model name list
            Call<List<String>> dataCall = retroInterface.getSpinnerModel();
            //finally performing the call
            dataCall.enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    Log.e("response modelname", response.toString());
                    List<String> modelList = response.body();
                    // The body is null for unsuccessful responses; the dialog is closed and the
                    // spinner stays empty.
                    if (modelList == null) {
                        progressDialog.dismiss();
                        return;
                    }
                    Log.e("value of model", String.valueOf(modelList.size()));
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, modelList);
                    // Setting an adapter makes the Spinner select position 0, which fires
                    // onItemSelected once laid out, so spnrItem gets the first model without any
                    // user action.
                    spnrModelName.setAdapter(adapter);
                    progressDialog.dismiss();
                }
                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    Log.e("failur", "" + t.getMessage());
                    progressDialog.dismiss();

                }
            });
            spnrModelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    spnrItem=parent.getItemAtPosition(position).toString();
                    Log.e("modelName", spnrItem);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }else {

            Toast.makeText(mContext,"Please Check Internet Connecton",Toast.LENGTH_SHORT).show();
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to the text sent as CommentType; an id outside these cases
                // leaves the previous value.
                switch (checkedId)
                {
                    case R.id.rdIdea:
                        strCommnetType="Idea";
                        break;
                    case R.id.rdComplain:
                        strCommnetType="Complain";
                        break;
                    case R.id.rdHandSetFeedBack:
                        strCommnetType="HandSet Feedback";
                      break;
                    case R.id.rdMarketReputation:
                        strCommnetType="Market Reputation";
                       break;
                    case R.id.rdOthers:
                        strCommnetType="Other";

                      break;


                }
                Log.e("radio value", strCommnetType);
            }
        });




       btnSubmit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Shown before the request is built and dismissed in either callback below.
               progressDialog.show();
               progressDialog.setTitle("Please wait");
               // Keys are the field names sent to the server. ModelName and CommentType may be
               // null, and Comment is sent untrimmed, unlike the two feature fields.
               HashMap<String, String> postData = new HashMap<>();
               postData.put("ModelName", spnrItem);
               postData.put("FeedbackRating", String.valueOf(ratingNumber));
               postData.put("BestFeature", etBestFeatures.getText().toString().trim());
               postData.put("WorstFeature", etWrostFeatures.getText().toString().trim());
               postData.put("Comment", etCommnets.getText().toString());
               postData.put("CommentType", strCommnetType);
               // The sender is identified by the phone number stored under "userPhone" in shared
               // preferences.
               postData.put("AddedBy", SharedPreference.getStringValue(mContext, "userPhone"));
               Log.e("feedback format", postData.toString());

               // The 60-second connect, read and write timeouts apply only to the submit call; the
               // model list request uses Retrofit's default client.
               OkHttpClient client = new OkHttpClient.Builder()
                       .connectTimeout(60, TimeUnit.SECONDS)
                       .readTimeout(60, TimeUnit.SECONDS)
                       .writeTimeout(60, TimeUnit.SECONDS)
                       .build();
               Retrofit retrofit = new Retrofit.Builder()
                       .baseUrl(RetailerApiURI.serverUrl("http://mapi.vendor.example/"))
                       .addConverterFactory(ScalarsConverterFactory.create())
                       .addConverterFactory(GsonConverterFactory.create())
                       .client(client)
                       .build();
               ApiInterface retroInterface = retrofit.create(ApiInterface.class);

               Call<String> dataCall = retroInterface.postFeedback(postData);

               dataCall.enqueue(new Callback<String>() {
                   @Override
                   public void onResponse(Call<String> call, Response<String> response) {
                       Log.e("response of features", response.toString());
                       progressDialog.dismiss();
                   }

                   @Override
                   public void onFailure(Call<String> call, Throwable t) {
                       Log.e("failur", "failur submit feedback");
                       Log.e("error", "" + t.getMessage());
                       progressDialog.dismiss();
                   }
               });


           }
       });


        }

}
