/*
 * Shows per-model offers in a list, downloaded as a JSON array and kept in static fields so later
 * views of this fragment reuse them without another request. onCreateView binds the views, then
 * either shows the cached list through the shared adapter or starts OwnActivites, whose background
 * step runs postData and whose main-thread step installs a new shared adapter over the downloaded
 * list. Column labels and the search hint follow the stored app language, with "bn" choosing
 * Bangla strings. Typing two or more characters filters the shared list into a fresh adapter, and
 * shorter text shows the full list again.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.HttpGet;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.OfferAdapter;
import com.sellaza.dealergear.model.Offer;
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

public class OffersFragments extends Fragment {

    public static final String TITLE = "Offers";
    RecyclerView mRecycleOfferList;
    Activity mActivity;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static, so the adapter and list outlive a single fragment view; postData replaces the list
     * reference as a whole, and the search listener and onPostExecute both read it.
     */
    public static OfferAdapter customAdapter;
    public static ArrayList<Offer> arrayListOffer;
    private EditText etSearch;
    private TextView tvBackMargin, tvModelName, tvDealer, tvByApp, tvTotalIncentive;

    /**
     * Sent as the User-Agent header on the offers GET request.
     */
    private final String USER_AGENT = "Mozilla/5.0";

    public static OffersFragments newInstance() {
        return new OffersFragments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.offers_fragments, container, false);
        mActivity = getActivity();

        mRecycleOfferList = (RecyclerView) mView.findViewById(R.id.recycleView_Offer);
        tvBackMargin = (TextView) mView.findViewById(R.id.txtOfferBackmargin);
        tvModelName = (TextView) mView.findViewById(R.id.txtOfferModelName);
        tvByApp = (TextView) mView.findViewById(R.id.txtUseApp);
        tvDealer = (TextView) mView.findViewById(R.id.txtByDealer);
        etSearch = (EditText) mView.findViewById(R.id.etOfferSearch);


        layoutManager = new LinearLayoutManager(mActivity);
        mRecycleOfferList.setHasFixedSize(true);
        mRecycleOfferList.setLayoutManager(layoutManager);
        tvTotalIncentive = (TextView) mView.findViewById(R.id.txtTotalIncentive);


        try {

            // The try block doubles as the null check: on first open arrayListOffer is null, so
            // size() throws before the null test is reached and the catch creates an empty list,
            // which the search filters until a download replaces it, and starts the download.
            if (arrayListOffer.size() > 0 && arrayListOffer != null) {

                // The list already holds offers from an earlier download, so the shared adapter
                // built then is attached again instead of fetching.
                customAdapter.notifyDataSetChanged();
                mRecycleOfferList.setAdapter(customAdapter);

            } else {

                // With a list that exists but is empty, a new download starts only when checkConn
                // reports a connection; otherwise the list stays empty and no message is shown.
                if (RetailerUtils.checkConn(getActivity())) {

                    new OwnActivites().execute();
                }
            }
        } catch (Exception e) {

            arrayListOffer = new ArrayList<Offer>();
            if (RetailerUtils.checkConn(getActivity())) {

                new OwnActivites().execute();
            }
        }

        // Any language value other than "bn" falls to the English labels.
        if (AppsSettings.getAppsSettings(getActivity()).getLanguage().equals("bn")) {

            convertBangla();
        } else {

            convertEnglish();
        }

        if (AppsSettings.getAppsSettings(getActivity()).getLanguage().equals("bn")) {

            etSearch.setHint(getString(R.string.search_bn) + "");
        } else {

            etSearch.setHint(getString(R.string.search) + "");
        }

        // Enter or D-pad centre on key-down only hides the keyboard and returns true to consume
        // the event; every other key returns false so the EditText handles it normally.
        etSearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {

                    try {
                        closeKeyboard();
                    } catch (Exception e) {
                    }

                    return true;
                }
                return false;
            }
        });

        // Hides the keyboard for the view that just lost focus, using that view's own window
        // token.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus) {

                    hideKeyboard(view);
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Two characters is the threshold: "ga" filters the list, while "g" or an empty
                // box shows every offer.
                if (etSearch.getText().toString().length() >= 2) {

                    String searchItem = etSearch.getText().toString();
                    Log.d("LoginActivity_resultt", ":after search if:response:mSalesAmount:mCommonSearch:" + searchItem);
                    ArrayList<Offer> newPriceList = new ArrayList<Offer>();
                    // Reads the static list at each keystroke, so once postData swaps in a new
                    // list, the next change in the box searches the new data.
                    for (Offer priceItem : arrayListOffer) {
                        String retailerbenefitUsingDealer, retailerbenefitusingApp, backmargin, totalIncentive;

                        // if a value can't be read, placeholders are used instead
                        try {


                            retailerbenefitUsingDealer = "" + priceItem.getRetailerbenefitUsingDealer();
                            retailerbenefitusingApp = "" + priceItem.getRetailerbenefitusingApp();
                            backmargin = "" + priceItem.getBackmargin();
                            totalIncentive = "" + priceItem.getTotalIncentiv();
                        } catch (Exception e) {

                            retailerbenefitUsingDealer = "eee";
                            retailerbenefitusingApp = "eee";
                            backmargin = null;
                            totalIncentive = null;
                        }

                        Log.d("LoginActivity_resultt", ":after search if:response:mSalesAmount:jjjjjjjjjjjjjjjj:" + retailerbenefitUsingDealer);
                        // Model names match case-insensitively; the numeric fields match as plain
                        // substrings, so searching "50" matches a back margin of "150" or a total
                        // incentive of 250.
                        if (priceItem.getModelName().toLowerCase().contains(searchItem.toLowerCase())
                                || retailerbenefitUsingDealer.contains(searchItem) || retailerbenefitusingApp.contains(searchItem) || backmargin.contains(searchItem) || totalIncentive.contains(searchItem)) {

                            newPriceList.add(priceItem);
                        }
                    }

                    // A new adapter per keystroke leaves customAdapter bound to the full list,
                    // which onCreateView reuses later.
                    OfferAdapter mAdapter = new OfferAdapter(newPriceList, mActivity);
                    layoutManager = new LinearLayoutManager(mActivity);
                    mRecycleOfferList.setHasFixedSize(true);
                    mRecycleOfferList.setLayoutManager(layoutManager);
                    mRecycleOfferList.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {

                    // Shows the whole shared list through a new adapter instead of the static one.
                    OfferAdapter mAdapter = new OfferAdapter(arrayListOffer, mActivity);
                    layoutManager = new LinearLayoutManager(mActivity);
                    mRecycleOfferList.setHasFixedSize(true);
                    mRecycleOfferList.setLayoutManager(layoutManager);
                    mRecycleOfferList.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        return mView;
    }

    /**
     * Uses whichever view currently has focus in the activity; when nothing is focused it does
     * nothing.
     */
    public void closeKeyboard() {

        View view = getActivity().getCurrentFocus();
        if (view != null) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view) {

        // Unlike closeKeyboard, this needs the caller to pass the view whose window token is used.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void convertEnglish() {

        tvModelName.setText(getString(R.string.model) + "");
        tvBackMargin.setText(getString(R.string.txt_backmargin) + "");
        tvByApp.setText(getString(R.string.txt_by_app_sms) + "");
        tvDealer.setText(getString(R.string.txt_delar) + "");
        tvTotalIncentive.setText(getString(R.string.txt_total_incentive) + "");
    }

    private void convertBangla() {

        tvModelName.setText(getString(R.string.model_bn) + "");
        tvBackMargin.setText(getString(R.string.txt_backmargin_bn) + "");
        tvByApp.setText(getString(R.string.txt_by_app_sms_bn) + "");
        tvDealer.setText(getString(R.string.txt_delar_bn) + "");
        tvTotalIncentive.setText(getString(R.string.txt_total_incentive_bn) + "");
    }

    /**
     * Any exception from closeKeyboard here is swallowed so resuming the fragment is not
     * interrupted.
     */
    @Override
    public void onResume() {
        super.onResume();
        try{

            closeKeyboard();
        }catch (Exception e){}
    }

    /**
     * doInBackground runs postData on a worker thread; onPostExecute then runs on the main thread,
     * where touching the RecyclerView is allowed.
     */
    public class OwnActivites extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // do stuff after posting data
            if (arrayListOffer == null || arrayListOffer.size() == 0) {
                // Reached when the download failed, leaving the earlier empty list in place, or
                // when the server returned an empty array.
                Toast.makeText(mActivity, "There is no Offer", Toast.LENGTH_SHORT).show();
            } else {
                // Replaces the static adapter so a later onCreateView finds it and skips the
                // download.
                customAdapter = new OfferAdapter(arrayListOffer, mActivity);
                try {
                    mRecycleOfferList.setAdapter(customAdapter);
                    customAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            if (success) {
            } else {
            }
        }

        @Override
        protected Boolean doInBackground(final String... args) {
            // Sets a permit-all thread policy for this worker thread before the network call is
            // made.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            try {
                // Unchecked exceptions from postData, such as NumberFormatException from parsing a
                // non-integer field, are not caught there; they are logged here and reported as
                // false.
                return postData();
            } catch (Exception e) {
                // Log exception
                Log.e("LoginActivity_resultt", "Error in http connection " + e.toString());
                return false;
            }

        }
    }

    /**
     * Returns true only after every element of the response has been parsed; on any caught failure
     * it returns false and arrayListOffer keeps its previous value.
     */
    public boolean postData() {

        String getUrl = RetailerApiURI.serverUrl("https://mapi.example/retailer/api/OfferModels");
        try {
            // Create a new HttpClient and GET request
            HttpClient httpclient = HttpClientBuilder.create().build();
            HttpGet httpget = new HttpGet(getUrl);
            httpget.addHeader("User-Agent", USER_AGENT);
            HttpResponse mResponse = httpclient.execute(httpget);

            Log.d("PriceList reponse", ":line:response:" + mResponse);

            // The response body is decoded as UTF-8 text before JSON parsing.
            String responseString = EntityUtils.toString(mResponse.getEntity(),"UTF-8");

            // The body must be a top-level JSON array; an object or other text throws
            // JSONException and the method returns false.
            JSONArray jsonarray = new JSONArray(responseString);
            // filled apart from the shared list, which the search reads, and put in its place once whole
            ArrayList<Offer> offers = new ArrayList<Offer>();
            Log.e("price result", ":line:jsonarray:" + jsonarray.length() + ", responseString:" + responseString + ", /n and url:" + getUrl);

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);

                // getString throws JSONException when a key is absent, which ends the whole parse
                // and leaves the shared list untouched.
                String modelName = jsonobject.getString("modelName");
                String backMargin = jsonobject.getString("backMargin");
                String retailerBenefitUsingApp = jsonobject.getString("retailerBenefitUsingApp");
                String retailerBenefitThroughDealer = jsonobject.getString("retailerBenefitThroughDealer");


                // The total is back margin plus app benefit; the dealer benefit is not included.
                // For example, backMargin "150" and retailerBenefitUsingApp "100" give 250, while
                // a value like "12.5" makes parseInt throw.
                int totalIncentive = Integer.parseInt(backMargin) + Integer.parseInt(retailerBenefitUsingApp);
                offers.add(new Offer(modelName, backMargin, retailerBenefitUsingApp, retailerBenefitThroughDealer, totalIncentive));

            }
            // Single reference assignment, so readers see either the old list or the complete new
            // one.
            arrayListOffer = offers;
            return true;

        } catch (ClientProtocolException e) {
            Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
        } catch (IOException e) {
            Log.d("LoginActivity_resultt", ":line:IOException:");
        }  catch (JSONException e) {
            Log.d("LoginActivity_resultt", ":line:JSONException:"+e.toString());
            e.printStackTrace();
        }

        // Reached after any of the three caught exceptions has been logged.
        return false;
    }

}
