/*
 * Shows a searchable table of model prices downloaded from the server, under a banner ad, with
 * headings in Bangla or English. onCreateView wires the views and either reuses the static
 * priceArrayList and customAdapter from an earlier load or starts OwnActivites. Its background
 * step, postData, fetches a JSON array and replaces the static list, and onPostExecute then wraps
 * that list in a fresh adapter. The search box's watcher filters the same static list on each
 * change and swaps in a new adapter, leaving customAdapter alone. Because the list and adapter are
 * static, a later instance of this fragment shows earlier data without a new request.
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
import com.sellaza.dealergear.adapter.PriceAdapter;
import com.sellaza.dealergear.model.Price;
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

public class PriceFragment extends Fragment {

    /**
     * Replaced by a new LinearLayoutManager on every search text change, so it only holds the one
     * most recently attached to recyclerPrice.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set in onCreateView and used as the adapter context by the search watcher and by
     * onPostExecute, which runs after the view was created.
     */
    Activity mActivity;
    /*STATIC VARIABLES*/
    public static final String TITLE = "Price";
    /**
     * Sent as the User-Agent header on the price request in postData.
     */
    private final String USER_AGENT = "Mozilla/5.0";
    /**
     * Shared by every instance of this fragment: postData replaces it as a whole, the search
     * watcher reads it, and onCreateView treats a non-empty list as already loaded.
     */
    public static ArrayList<Price> priceArrayList;
    public AdView adViewContainer;
    private RecyclerView recyclerPrice;

    /*INSTANCE VARIABLES*/
    private TextView txtMSDP,txtMSRP,txtModelName;
    private EditText etSearch;

    /**
     * Built only in onPostExecute over priceArrayList, and reattached by onCreateView when the
     * list is non-empty instead of downloading again.
     */
    public static PriceAdapter customAdapter;

    /*FILTER BY MODEL NAME, PRICE AND MSDP*/
    private final TextWatcher mTextEditorWatcherSummarize = new TextWatcher() {

        // Matches the model name case-insensitively and the price and MSDP text as plain
        // substrings, and shows the full list when count is under two; count is the number of
        // characters inserted by this one edit, not the length of the text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(count >= 2){
                final String searchText = etSearch.getText().toString();
                final ArrayList<Price> filteredList = new ArrayList<>();
                for (Price searchItem : priceArrayList) {
                    String bPrice = null;
                    String bMSDP = null;
                    String bMSDPCopy = null;
                    try {
                        bPrice = ""+searchItem.getPrice();
                        bMSDP = ""+searchItem.getMsdp();
                        bMSDPCopy = ""+searchItem.getMsdp();
                    }catch (Exception ex){

                    }
                    if (searchItem.getModelName().toLowerCase().contains(searchText.toLowerCase()) || bPrice.contains(searchText) || bMSDP.contains(searchText) || bMSDPCopy.contains(searchText)) {
                        filteredList.add(searchItem);
                        Log.d("LoginActivity_resultt", ":after search if:response:filteredList:" + filteredList.size());
                    }else{
                        Log.d("LoginActivity_resultt", ":after search else:response:filteredList:" + filteredList.size());
                    }
                }
                Log.d("LoginActivity_resultt", ":after search:response:mBothReportList:" + priceArrayList.size() + ", filteredList:size:" + filteredList.size());
                PriceAdapter adapter = new PriceAdapter(filteredList, getActivity());
                adapter.notifyDataSetChanged();
                recyclerPrice.setAdapter(adapter);
            }else {
                PriceAdapter adapter = new PriceAdapter(priceArrayList, getActivity());
                adapter.notifyDataSetChanged();
                recyclerPrice.setAdapter(adapter);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The framework recreates fragments through this public no-argument constructor, so no state
     * can be passed in here.
     */
    public PriceFragment() {}

    /**
     * Takes no arguments and stores nothing in the arguments bundle.
     */
    public static PriceFragment newInstance() {
        return new PriceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.price_fragment, container, false);
        mActivity=getActivity();

        adViewContainer = (AdView)view.findViewById(R.id.adViewContainer);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new ad request is made each time the view is created.
        adViewContainer.loadAd(adRequest);
        /*INTIALAIZING TEXTVIEW AND EDITTEXT REFERENCE*/
        txtModelName = (TextView)view.findViewById(R.id.txtModelName);
        txtMSDP = (TextView)view.findViewById(R.id.txtMSDP);
        txtMSRP = (TextView)view.findViewById(R.id.txtMSRp);
        etSearch = (EditText)view.findViewById(R.id.etPriceSearch);
        recyclerPrice = (RecyclerView) view.findViewById(R.id.recycleView_Price);
        layoutManager = new LinearLayoutManager(mActivity);
        recyclerPrice.setHasFixedSize(true);
        recyclerPrice.setLayoutManager(layoutManager);
        // Hides the keyboard for whatever view currently has focus; any exception is swallowed so
        // view creation carries on.
        try {
            closeKeyboard();
        } catch (Exception ex){

        }
       // Only the exact code "bn" selects the Bangla strings; every other value, including an
       // empty one, selects English.
       String selectedLanguage= AppsSettings.getAppsSettings(getActivity()).getLanguage();
        if(selectedLanguage.equals("bn")) {
            convertBangla();
        }else{
            convertEnglish();
        }
        try {
            // The size check runs before the null check, so a null list throws here and the catch
            // below creates an empty list, which the search filters until a load replaces it, and
            // starts the download.
            if(priceArrayList.size()>0 && priceArrayList != null){
                // Reuses the adapter from an earlier load; no request is made.
                customAdapter.notifyDataSetChanged();
                recyclerPrice.setAdapter(customAdapter);
            }else {
                // Without a connection nothing is loaded and the list stays as it was; no retry is
                // scheduled here.
                if(RetailerUtils.checkConn(getActivity())){
                    OwnActivites loginAsynTask = new OwnActivites();
                    loginAsynTask.execute();
                }}

        }catch (Exception ex){
            // Gives the search watcher a list to iterate before any load has completed.
            priceArrayList = new ArrayList<Price>();
            if(RetailerUtils.checkConn(getActivity())){
                OwnActivites loginAsynTask = new OwnActivites();
                loginAsynTask.execute();
            }}
        /*CONSUME ENTER KEY ON KEYBOARD*/
        etSearch.setOnKeyListener( new View.OnKeyListener()
        {
            // On key down, Enter and the D-pad centre are consumed so the field never reacts to
            // them; every other key, and every key-up event, passes through by returning false.
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)))
                    return true;
                return false;
            }
        });

        /*SETTING LISTENER*/
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is the new focus state, so losing focus closes the keyboard for this field.
                if(!b)
                    hideKeyboard(view);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters only when the whole text is at least two characters. For example, "ab"
                // lists models whose name contains "ab" in any case, while "a" or an empty field
                // shows the full list again.
                if(etSearch.getText().toString().length() >= 2 ){
                    final String mSalesAmount= etSearch.getText().toString();

                    Log.d("LoginActivity_resultt", ":after search if:response:mSalesAmount:mCommonSearch:" + mSalesAmount);
                    final ArrayList<Price> filteredList = new ArrayList<>();
                    // Iterates the shared static list; if no load has finished yet it is empty.
                    for (Price searchItem : priceArrayList) {
                        // Stays as this placeholder when a getter throws, so that field is then
                        // compared as the placeholder text.
                        String bMSDP = "eee";
                        String bMSRP = "eee";

                        try {

                            searchItem.getModelName();
                            bMSDP = ""+searchItem.getMsdp();
                            bMSRP = ""+searchItem.getMsrp();
                        }catch (Exception ex){

                        }
                        Log.d("LoginActivity_resultt", ":after search if:response:mSalesAmount:jjjjjjjjjjjjjjjj:" + bMSRP);
                        // Model names are compared lowercased, and MSDP and MSRP as their plain
                        // text, so "25" matches an MSRP of "12500"; the price field is not
                        // searched here.
                        if (searchItem.getModelName().toLowerCase().contains(mSalesAmount.toLowerCase())  || bMSDP.contains(mSalesAmount) || bMSRP.contains(mSalesAmount)) {
                            filteredList.add(searchItem);
                            Log.d("LoginActivity_resultt1", ":after search if:response:filteredList:" + filteredList.size());
                        }else{
                            Log.d("LoginActivity_resultt1", ":after search else:response:filteredList:" + filteredList.size());

                        }



                    }
                    // A new adapter over the filtered copy; the static list and customAdapter are
                    // left unchanged, so clearing the text can restore every item.
                    PriceAdapter adapter = new PriceAdapter(filteredList, mActivity);
                    layoutManager = new LinearLayoutManager(mActivity);
                    // activate fixed size of views
                    recyclerPrice.setHasFixedSize(true);
                    recyclerPrice.setLayoutManager(layoutManager);
                    recyclerPrice.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else {
                    // Fewer than two characters shows the full shared list.
                    PriceAdapter adapter = new PriceAdapter(priceArrayList, mActivity);
                    layoutManager = new LinearLayoutManager(mActivity);
                    // activate fixed size of views
                    recyclerPrice.setHasFixedSize(true);
                    recyclerPrice.setLayoutManager(layoutManager);
                    recyclerPrice.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return view;
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    public void closeKeyboard() {
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Uses the given view's window token, so it works after that view has lost focus.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /*SET BANGLA PART*/
    private void convertBangla(){
        // Reads the Bangla headings and search hint from resources.
        txtMSRP.setText(""+getString(R.string.txt_price_msrp_bn));
        txtMSDP.setText(""+getString(R.string.txt_price_msdp_bn));
        txtModelName.setText(""+getString(R.string.txt_price_model_name_bn));
        etSearch.setHint(""+ getString(R.string.search_bn));

    }
    /*SET ENGLISH PART*/
    private void convertEnglish(){
        // English counterparts of the strings set in convertBangla.
        txtMSRP.setText(""+getString(R.string.txt_price_msrp));
        txtMSDP.setText(""+getString(R.string.txt_price_msdp));
        txtModelName.setText(""+getString(R.string.txt_price_model_name));
        etSearch.setHint(""+getString(R.string.search));
    }

    /**
     * Runs postData off the main thread and then, back on the main thread, shows whatever
     * priceArrayList holds.
     */
    public class OwnActivites extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * The result flag is not checked, so after a failed load the previous list, or the empty
         * one created in onCreateView, is shown.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            /*SETTING ADAPTER*/
            customAdapter = new PriceAdapter(priceArrayList,mActivity);
            try {

                // Any exception while attaching the adapter is ignored.
                recyclerPrice.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();

            }
            catch (Exception aex){

            }
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            // Relaxes the StrictMode thread policy for the worker thread before the blocking
            // request.
            StrictMode.ThreadPolicy policy=
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {

                // Any exception escaping postData is logged and reported as false.
                return postData();
            } catch (Exception e) {
                Log.e("LoginActivity_resultt", "Error in http connection " + e.toString());
            }
            return false;
        }
    }


    /**
     * Despite its name, sends a GET to the price endpoint and expects a JSON array of objects,
     * each with modelName, price, msdp and msrp, keeping the items in response order. getString
     * reads a JSON null as the text "null", so an item like
     * {"modelName":"X","price":"9","msdp":null,"msrp":"12"} is skipped, while a missing key throws
     * and fails the whole load. Returns true only after the static list has been replaced.
     */
    public boolean postData() {

        try {

            // A new client is built for each call.
            HttpClient httpClient = HttpClientBuilder.create().build();
            HttpGet httpPost= new HttpGet(RetailerApiURI.serverUrl("https://mapi.dealer-backend.example/api/OfferModelsPrice"));
            httpPost.addHeader("User-Agent", USER_AGENT);
            HttpResponse response = httpClient.execute(httpPost);
            Log.d("PriceList reponse", ":line:response:" + response);
            // UTF-8 is used when the response declares no charset.
            String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");

            // A body that is not a JSON array throws JSONException and the method returns false.
            JSONArray jsonarray = new JSONArray(responseString);
            Log.e("price result", ":line:jsonarray:" + jsonarray.length() + ", responseString:" + responseString+", /n and url:"+"https://mapi.dealer-backend.example/api/OfferModelsPrice");
            // Filled apart from the static field and put there only once every item has parsed, so
            // a failure partway leaves the earlier list.
            ArrayList<Price> prices = new ArrayList<Price>();
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                String modelName = jsonobject.getString("modelName");
                String price = jsonobject.getString("price");
                String msdp = jsonobject.getString("msdp");
                String msrp = jsonobject.getString("msrp");

                // Both MSDP and MSRP must be present; the check ignores case, so "NULL" is dropped
                // as well.
                if(msdp.equalsIgnoreCase("null")==false && msrp.equalsIgnoreCase("null")==false) {
                    prices.add(new Price(modelName, price, msdp, msrp));
                }

            }
            priceArrayList = prices;
            return true;
        } catch (ClientProtocolException e) {

            Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
        } catch (IOException e) {

            Log.d("LoginActivity_resultt", ":line:IOException:");
        } catch (JSONException e) {
            Log.d("LoginActivity_resultt", ":line:JSONException:" + e.toString());

            e.printStackTrace();
        }
        // Reached from every catch; priceArrayList keeps its previous value.
        return false;

    }
}
