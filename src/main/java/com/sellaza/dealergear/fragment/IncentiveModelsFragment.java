/*
 * Loads model incentive entries from a server on a background task and shows them in a list with a
 * search box that narrows the entries as the user types. onCreateView sets the labels, then starts
 * OwnActivites when RetailerUtils.checkConn reports a connection. Its doInBackground runs
 * postData, which parses the JSON reply and replaces the static modelIncentiveArrayList. Its
 * onPostExecute then attaches an adapter over that list on the UI thread. The search watcher reads
 * the same static list on every text change, so it shows whatever the most recent load left there.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.HttpGet;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.IncentiveAdapter;
import com.sellaza.dealergear.model.ModelIncentive;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncentiveModelsFragment extends Fragment {

    public static final String TITLE = "Incentive";
    /**
     * Static, so the list outlives each fragment instance: a new instance shows the last loaded
     * list until its own load replaces it. postData swaps this one reference, and both
     * onPostExecute and the search watcher read it.
     */
    public static ArrayList<ModelIncentive> modelIncentiveArrayList;
    public AdView adViewContainer;
    Activity mActivity;
    IncentiveAdapter customAdapter;
    private TextView tvModelName, tvIncentive;
    private EditText etSearch;
    private RecyclerView recyclerPrice;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Sent as the User-Agent header of the GET request in postData.
     */
    private final String USER_AGENT = "Mozilla/5.0";

    public IncentiveModelsFragment() {
        // Required empty public constructor
    }

    public static IncentiveModelsFragment newInstance(){
        return new IncentiveModelsFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
            ViewGroup container,
                             @Nullable
                                     Bundle savedInstanceState) {
     View view = inflater.inflate(R.layout.incentive_models, container, false);
     mActivity = getActivity();
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        tvModelName = view.findViewById(R.id.tvIncentiveModelName);
        tvIncentive = view.findViewById(R.id.tvIncentiveIncentive);
        etSearch = view.findViewById(R.id.etIncnetiveSearch);

        recyclerPrice = (RecyclerView) view.findViewById(R.id.recycleIncentive);
        layoutManager=new LinearLayoutManager(mActivity);
        recyclerPrice.setHasFixedSize(true);
        recyclerPrice.setLayoutManager(layoutManager);

        String currentLanguage = AppsSettings.getAppsSettings(getActivity()).getLanguage();
        // The _bn labels are used only when the stored language is exactly "bn", otherwise the
        // default ones. Both branches set the two header labels and the search hint, so the views
        // must already be found above.
        if (currentLanguage.equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }
        // Offline, or before any load has finished, the search filters an empty list.
        if (modelIncentiveArrayList == null) {
            modelIncentiveArrayList = new ArrayList<>();
        }
        // Without a connection no load starts, and the list keeps what it already held, which may
        // come from an earlier instance.
        if (RetailerUtils.checkConn(getActivity())) {
            new OwnActivites().execute();
        }

        // A key-down of Enter or D-pad center hides the keyboard and returns true, so the key is
        // consumed. Any other key, or a key-up, returns false and reaches the EditText as usual.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    // Perform action on key press
                    try {
                        closeKeyboard();
                    }catch (Exception e){

                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // The adapter is rebuilt on every text change, not only when the user presses Enter.
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // When user changed the Text

                if (etSearch.getText().toString().length() >= 2) {
                    String text1 = etSearch.getText()
                            .toString();
                    Log.d("LoginActivity_resultt",":after search if:response:mSalesAmount:mCommonSearch:"+ text1);
                    ArrayList<ModelIncentive> filteredList = new ArrayList<>();

                    for (ModelIncentive dm : modelIncentiveArrayList) {
                        String modelname = "eee";
                        String incentive1 = "eee";
                            try {
                                // Concatenating with "" turns a null value into the text "null",
                                // so such an entry still takes part in matching, for example with
                                // the input "nu".
                                modelname = "" + dm.getIncentiveModelname();
                                incentive1 = "" + dm.getIncentive();

                                } catch (Exception e) {
                                modelname = "eee";
                            }


                        Log.d("LoginActivity_resultt",":after search if:response:mSalesAmount:jjjjjjjjjjjjjjjj:"+ incentive1);
                        if (modelname.contains(text1) || incentive1.contains(text1)) {
                            filteredList.add(dm);
                            Log.d("LoginActivity_resultt1",":after search if:response:filteredList:"+ filteredList.size());
                        } else {
                            Log.d("LoginActivity_resultt1",":after search else:response:filteredList:"+ filteredList.size());
                        }
                    }
                    // Each change sets a fresh local adapter and layout manager; the customAdapter
                    // field keeps the adapter set by onPostExecute.
                    IncentiveAdapter customAdapter = new IncentiveAdapter(filteredList, mActivity);

                    layoutManager=new LinearLayoutManager(mActivity);
                    recyclerPrice.setHasFixedSize(true);
                    recyclerPrice.setLayoutManager(layoutManager);
                    recyclerPrice.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();

                } else {
                    // Backing below two characters restores the full shared list.
                    IncentiveAdapter customAdapter = new IncentiveAdapter(modelIncentiveArrayList, mActivity);

                    layoutManager=new LinearLayoutManager(mActivity);
                    recyclerPrice.setHasFixedSize(true);
                    recyclerPrice.setLayoutManager(layoutManager);
                    recyclerPrice.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();
                }
            }



            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }
    /**
     * Hides the soft keyboard using the window token of whichever view has focus; when nothing is
     * focused it does nothing.
     */
    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private void convertBangla() {
        tvIncentive.setText(""
                + getString(R.string.incentive_incentive_bn));
        tvModelName.setText(""
                + getString(R.string.model_bn));
        etSearch.setHint(""
                + getString(R.string.search_bn));

    }

    private void convertEnglish() {
        tvIncentive.setText(""
                + getString(R.string.incentive_incentive));
        tvModelName.setText(""
                + getString(R.string.model));

        etSearch.setHint(""
                + getString(R.string.search));
    }

    /**
     * Performs a blocking GET, so it has to run off the main thread, as doInBackground does. It
     * returns true only when every entry parsed. It returns false on a protocol, I/O or JSON
     * error, leaving the shared list as it was.
     */
    public boolean postData() {
        // Create a new HttpClient and GET request
        JSONObject jsonObject=null;
        JSONArray jsonArray=null;

        try {

            HttpClient httpClient = HttpClientBuilder.create().build();
            HttpGet httpGet = new HttpGet(RetailerApiURI.serverUrl("http://api.dealer.example/bp/api/IncentiveModels"));


            httpGet.addHeader("User-Agent", USER_AGENT);
            HttpResponse response = httpClient.execute(httpGet);
            Log.d("PriceList reponse",":line:response:"+response);

            final String result = EntityUtils.toString(response.getEntity(), "UTF-8");
            // The body has to be a JSON array; an object or an empty body throws JSONException and
            // the method returns false.
            jsonArray = new JSONArray(result);
            Log.e("incentive",result);
            String modelname = null;
            String incentive = null;
            // filled apart from the shared list, which the search reads, and put in its place once whole
            ArrayList<ModelIncentive> incentives = new ArrayList<>();
            for(int p = 0; p < jsonArray.length(); p++){
                jsonObject = jsonArray.getJSONObject(p);
                Log.e("response of incentive",String.valueOf(jsonObject));
                // The date is not used; an entry without one is still listed
                jsonObject.optString("addedDate");
                // getString throws when "modeName" or "incentive" is absent, so one such entry
                // fails the whole load. Because the list is swapped only after the loop, the
                // previous list then stays in place.
                modelname = jsonObject.getString("modeName");
                incentive = jsonObject.getString("incentive");

                incentives.add(new ModelIncentive(modelname,incentive));
            }
            modelIncentiveArrayList = incentives;


            return true;
        } catch (ClientProtocolException e) {
            Log.d("LoginActivity_resultt",":line:ClientProtocolException:");
            return false;
        } catch (IOException e) {
            Log.d("LoginActivity_resultt",":line:IOException:");
            return false;
        } catch (JSONException e) {
            Log.d("LoginActivity_resultt",":line:JSONException:"+e.toString());
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Unlike closeKeyboard, this uses the token of the view passed in and does not depend on
     * current focus.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Takes no arguments. doInBackground does the network load on a worker thread; onPostExecute
     * attaches the result on the UI thread.
     */
    public class OwnActivites extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs whether or not the load succeeded. On failure the adapter shows whatever list
            // is already held, possibly empty. Exceptions while attaching are swallowed.
            customAdapter = new IncentiveAdapter(modelIncentiveArrayList, mActivity);
            try {
                recyclerPrice.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();
            }catch (Exception ex){
            }
            if (result)
            {

            }
            else
            {

            }
        }

        @Override
        protected Boolean doInBackground(String... arg) {

            // Replaces the StrictMode policy for this worker thread with one that permits
            // everything, before the network call.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {

                // Any exception that postData does not catch itself also ends as false here.
                return postData();
            } catch (Exception ex) {
                Log.e("LoginActivity_resultt", "Error in http connection " + ex.toString());
                return false;
            }
        }
    }
}
