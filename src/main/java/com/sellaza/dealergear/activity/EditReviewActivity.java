/*
 * Lets the user edit one of their reviews. onCreate wires up views and listeners through
 * initialize, then fills the rating, the text fields and the comment-type radio button from the
 * review at index pos of the list passed in the starting Intent. The model spinner is filled
 * asynchronously from the server and preselects the model name sent in the Intent. Listeners keep
 * ratingNumber, spnrItem and strCommnetType in step with the widgets. The submit button sends
 * those values, with the review id, the added date and the stored user phone, as a key-value map,
 * and opens Main when the server answers.
 */
package com.sellaza.dealergear.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.MyReview;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.SharedPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class EditReviewActivity extends AppCompatActivity {

    Context mContext;
    Spinner spnrModelName;
    String spnrItem;
    private RatingBar ratingBar;
    private EditText etCommnets, etBestFeatures, etWrostFeatures;
    /**
     * Holds one of the five type strings set by the radio listener; onCreate matches the same
     * strings, so a stored type maps back to the same button.
     */
    String strCommnetType;
    RadioGroup radioGroup;
    private RadioButton rdComplain, rdHandset, rdIdea, rdMarketReputation, rdOther;
    Button btnSubmit;
    /**
     * Last value reported by the rating listener; because initialize attaches that listener before
     * onCreate sets the stored rating, a nonzero preset rating also lands here, so an unchanged
     * rating is still submitted.
     */
    float ratingNumber;
    ProgressDialog progressDialog;
    String bestFeatures, wrostfeatures, types, comnets;
    String spnrData, rating, addeddate;
    /**
     * id and pos come from the Intent and fall back to 0 when the extra is absent; pos indexes
     * myReviewArrayList.
     */
    int id, pos;
    ArrayList<MyReview> myReviewArrayList;
    TextView tvEditeReview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_review);
        // mContext must be set before initialize, which reads the language setting and builds
        // adapters through it.
        mContext = this;
        initialize();
        progressDialog = new ProgressDialog(mContext);
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            addeddate = getIntent().getStringExtra("addedDate ");
            pos = getIntent().getIntExtra("pos", 0);
            spnrData = getIntent().getStringExtra("model");
            rating = getIntent().getStringExtra("rating");
            // The full review list arrives as an extra and pos picks the entry whose comment,
            // features and type are shown, while rating and model arrive as separate extras.
            myReviewArrayList = getIntent().getParcelableArrayListExtra("arraylist");
            // The rating travels as a string, for example "4.5", which parses to 4.5 stars.
            ratingBar.setRating(Float.parseFloat(rating));
            etCommnets.setText("" + myReviewArrayList.get(pos).getComment());
            etWrostFeatures.setText("" + myReviewArrayList.get(pos).getWorstFeature());
            etBestFeatures.setText("" + myReviewArrayList.get(pos).getBestFeature());
            // Matching ignores case, so "idea" still selects rdIdea; any other type, including
            // "Other", selects rdOther. Checking a button fires the radio listener, which sets
            // strCommnetType before any submit.
            if (myReviewArrayList.get(pos).getCommentType().equalsIgnoreCase("HandSet Feedback")) {
                rdHandset.setChecked(true);
            } else if (myReviewArrayList.get(pos).getCommentType().equalsIgnoreCase("Idea")) {
                rdIdea.setChecked(true);

            } else if (myReviewArrayList.get(pos).getCommentType().equalsIgnoreCase("Complain")) {
                rdComplain.setChecked(true);
            } else if (myReviewArrayList.get(pos).getCommentType().equalsIgnoreCase("Market Reputation")) {
                rdMarketReputation.setChecked(true);
            } else {
                rdOther.setChecked(true);
            }
        }

    }

    private void initialize() {
         tvEditeReview=(TextView)findViewById(R.id.tvEditeReview);
        spnrModelName = (Spinner) findViewById(R.id.spnrModelName);
        ratingBar = (RatingBar) findViewById(R.id.ratingBaredit);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        etCommnets = (EditText) findViewById(R.id.etComments);
        etBestFeatures = (EditText) findViewById(R.id.etBestFeedback);
        etWrostFeatures = (EditText) findViewById(R.id.etWrostFeatures);
        rdComplain = (RadioButton) findViewById(R.id.rdComplain);
        rdHandset = (RadioButton) findViewById(R.id.rdHandSetFeedBack);
        btnSubmit = (Button) findViewById(R.id.btnFeedBackSubmit);
        rdIdea = (RadioButton) findViewById(R.id.rdIdea);
        rdMarketReputation = (RadioButton) findViewById(R.id.rdMarketReputation);
        rdOther = (RadioButton) findViewById(R.id.rdOthers);
         // A language value of "bn" gives the Bengali title; every other value gives the English
         // one.
         String language = AppsSettings.getAppsSettings(mContext).getLanguage();
        if (language.equals("bn")) {
            tvEditeReview.setText("এডিট রিভিউ");

        } else {
            tvEditeReview.setText("Edit Review");

        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingNumber = rating;
                Log.e("rating", String.valueOf(ratingNumber));
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        // The scalars converter is registered before Gson, so plain String and primitive types are
        // read as raw text and the model list is parsed by Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("http://api.service.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The request runs in the background; the progress dialog is shown only once a response
        // arrives and is dismissed at the end of the same callback.
        apiInterface.getSpinnerModel().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                progressDialog.setTitle("please wait..");
                progressDialog.show();
                Log.e("response modelname", response.toString());
                List<String> list = response.body();
                // A null body ends here with the dialog dismissed, leaving the spinner empty and
                // spnrItem unset.
                if (list == null) {
                    progressDialog.dismiss();
                    return;
                }
                Log.e("value of model", String.valueOf(list.size()));
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, list);
                spnrModelName.setAdapter(arrayAdapter);
                // indexOf returns -1 when the Intent's model is not in the list, so max turns that
                // into 0 and selects the first entry; a model found at index 3 is selected
                // directly.
                spnrModelName.setSelection(Math.max(0, list.indexOf(spnrData)));
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("failur", "" + t.getMessage());
            }
        });

        spnrModelName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text is what is later sent as ModelName.
                spnrItem = parent.getItemAtPosition(position).toString();
                Log.e("modelName", spnrItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside these five cases leaves the previous type unchanged.
                switch (checkedId) {
                    case R.id.rdIdea:
                        strCommnetType = "Idea";
                        break;
                    case R.id.rdComplain:
                        strCommnetType = "Complain";
                        break;
                    case R.id.rdHandSetFeedBack:
                        strCommnetType = "HandSet Feedback";
                        break;
                    case R.id.rdMarketReputation:
                        strCommnetType = "Market Reputation";
                        break;
                    case R.id.rdOthers:
                        strCommnetType = "Other";
                        break;
                }
                Log.e("radio value", strCommnetType);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> jsonParams = new HashMap<>();
                jsonParams.put("ID", String.valueOf(id));
                jsonParams.put("addedDate", addeddate);
                jsonParams.put("ModelName", spnrItem);
                // A float rating is sent in its string form, for example 4.0f becomes "4.0".
                jsonParams.put("FeedbackRating", String.valueOf(ratingNumber));
                jsonParams.put("BestFeature", etBestFeatures.getText().toString().trim());
                jsonParams.put("WorstFeature", etWrostFeatures.getText().toString().trim());
                jsonParams.put("Comment", etCommnets.getText().toString());
                jsonParams.put("CommentType", strCommnetType);
                // The phone number is read from shared preferences under the key userPhone.
                jsonParams.put("AddedBy", SharedPreference.getStringValue(mContext, "userPhone"));
                Log.e("feedback format", jsonParams.toString());
                // These 60-second timeouts apply only to the submit request; the spinner request
                // uses Retrofit's default client.
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS).build();
                //Creating retrofit object
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(RetailerApiURI.serverUrl("http://api.service.example/"))
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient)
                        .build();
                //Creating our api inteface
                ApiInterface apiInterface = retrofit.create(ApiInterface.class);
                // Both strings are only logged: the first strips every double quote and the second
                // turns each backslash into a double quote, so a\b becomes a"b.
                String responseJsonParams = jsonParams.toString().replaceAll("\"", "");
                String restoredJson = responseJsonParams.replaceAll("\\\\", "\"");
                Log.e("json mithun", restoredJson);
                Log.e("json content", restoredJson);
                progressDialog.setTitle("please wait.....");
                progressDialog.show();

                // The request carries jsonParams itself. Any response, including an error status,
                // dismisses the dialog and opens Main; a failure only dismisses the dialog and
                // keeps the user on this screen.
                apiInterface.postFeedback(jsonParams).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        Log.e("response of features", response.toString());
                        Intent intent = new Intent(mContext, Main.class);
                        startActivity(intent);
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
        Log.e("userPhone", SharedPreference.getStringValue(mContext, "userPhone"));

    }
}
