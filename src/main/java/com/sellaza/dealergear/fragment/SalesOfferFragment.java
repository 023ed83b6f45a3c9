/*
 * Shows the titles of sales offers fetched from the server in a card list under a banner ad, with
 * a heading in Bangla or English. Each time the view is created, SalesInfoTask shows a progress
 * layout and runs postData on a worker thread, which replaces mSalesOffer. Back on the main
 * thread, the task hides the progress layout and attaches a new MyRecyclerViewAdapter over the
 * list. Tapping a card starts OfferDetailsActivity with that offer's title, description and dates
 * as extras, and the inner adapter builds that intent with the fragment's mContext.
 */
package com.sellaza.dealergear.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.OfferDetailsActivity;
import com.sellaza.dealergear.model.SalesOffer;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesOfferFragment extends Fragment {

    /**
     * Taken from getContext in onCreateView; the adapter's click handler builds its intent with
     * it.
     */
    public Context mContext;
    /**
     * Sent as the User-Agent header by postData.
     */
    private final String USER_AGENT = "Mozilla/5.0";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Starts empty, so a failed first load still leaves the adapter a list to show; postData swaps
     * in a new list rather than changing this one.
     */
    ArrayList<SalesOffer> mSalesOffer=new ArrayList<>();
    public TextView sales_offer_list;
    public AdView adViewContainer;
    public TextView myMarquee ;
    /**
     * linlaHeaderProgress is shown by onPreExecute and hidden by onPostExecute.
     */
    public LinearLayout linlaHeaderProgress,lisalesOfferPart;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sales_offer, container, false);

        mContext = getContext();
        sales_offer_list=(TextView)view.findViewById(R.id.sales_offer_list);
        adViewContainer = (AdView)view.findViewById(R.id.adViewContainer);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewContainer.loadAd(adRequest);
        RetailerUtils.goToLoginPage(mContext);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        // activate fixed size of views
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        linlaHeaderProgress = (LinearLayout) view.findViewById(R.id.linlaHeaderProgress);
        // Starts a fresh download each time the view is created, and no earlier list is reused;
        // any exception from starting the task is ignored.
        try {
            SalesInfoTask asyncTask = new SalesInfoTask();
            asyncTask.execute();
        }catch (Exception ex){

        }
        // Only the exact code "bn" gives the Bangla heading; any other value gives English.
        String selectedLanguage= AppsSettings.getAppsSettings(mContext).getLanguage();
        if(selectedLanguage.equals("bn")) {
            convertBangla();
        }else{
            convertEnglish();
        }
        return view;
    }

    /**
     * Loads offers on a worker thread and shows them on the main thread; the Boolean result is not
     * used.
     */
    public class SalesInfoTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the progress layout stays visible
            // for the whole request.
            linlaHeaderProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Hidden whether the load succeeded or not.
            linlaHeaderProgress.setVisibility(View.GONE);
           Log.d("LoginActivity_resultt", ":line:response:mSalesList,mSalesList:"
                    + mSalesOffer.size());

            // Reads mSalesOffer only now, after postData has put the new list there; on failure
            // the previous list is shown.
            mAdapter = new MyRecyclerViewAdapter(mSalesOffer);
            mRecyclerView.setAdapter(mAdapter);
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            // Relaxes the StrictMode thread policy for the worker thread running the request.
            StrictMode.ThreadPolicy policy=
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {

                // Exceptions not caught inside postData are logged here and turned into false.
                return postData();
            } catch (Exception e) {
                Log.e("LoginActivity_resultt", "Error in http connection " + e.toString());
            }
            return false;
        }
    }
    /**
     * Fetches offers with a GET and replaces mSalesOffer with them in response order. Returns false on
     * network or top-level JSON errors; a bad field in a single offer does not fail the whole
     * load.
     */
    public boolean postData(){
        try {
            HttpClient httpClient = HttpClientBuilder.create().build();
            // The variable name aside, this is a GET, and the URL passes through
            // RetailerApiURI.serverUrl first.
            HttpGet httpPost= new HttpGet(RetailerApiURI.serverUrl("https://mapi.dealer-backend.example/retailer/api/ShowOffer"));
            httpPost.addHeader("User-Agent", USER_AGENT);
            HttpResponse response = httpClient.execute(httpPost);
            Log.d("LoginActivity_resultt", ":line:response:" + response);
            // UTF-8 is used when the response declares no charset.
            String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");
            JSONArray jsonarray = new JSONArray(responseString);
            Log.d("LoginActivity_resultt", ":line:jsonarray:" + jsonarray.length());
            // Replaced only once the whole body has been read, so a failed request keeps the
            // previous offers; the new list is filled apart from the one a shown adapter reads.
            ArrayList<SalesOffer> offers = new ArrayList<>();
            // An empty array skips the loop and still returns true with an empty list.
            if (jsonarray.length() != 0) {
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    // Each field gets its own try, so one bad field becomes an empty string
                    // without dropping the offer.
                    String title = null, message = null, startDate = null, endDate = null;
                    try {
                        title = jsonobject.getString("offerName");
                        // getString returns a JSON null as the text "null", which is stored as an
                        // empty string; a missing key throws, and the catch stores an empty string
                        // too.
                        if (title.equals("null")||title.equals(null)){
                            title = "";
                        }

                    }catch (Exception ex){
                        title = "";
                    }
                    try {
                        message = jsonobject.getString("description");
                        if (message.equals("null")||message.equals(null)){
                            message = "";
                        }

                    }catch (Exception ex){
                        message = "";
                    }
                    try {
                        startDate = jsonobject.getString("startDate");
                        if (startDate.equals("null")||startDate.equals(null)){
                            startDate = "";
                        }

                    }catch (Exception ex){
                        startDate = "";
                    }
                    try {
                        endDate = jsonobject.getString("endDate");
                        if (endDate.equals("null")||endDate.equals(null)){
                            endDate = "";
                        }

                    }catch (Exception ex){
                        endDate = "";
                    }

                    Log.d("LoginActivity_resultt", ":line:response:title:" + title+",message:"+message+",startDate:"+startDate+",endDate:"+endDate);

                    // Offers keep the response order, so adapter positions follow the server's
                    // array.
                    offers.add(new SalesOffer(title,message,startDate,endDate));


                }}
            mSalesOffer = offers;

            return true;
        } catch (ClientProtocolException e) {

            Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
        } catch (IOException e) {

            Log.d("LoginActivity_resultt", ":line:IOException:");
        } catch (JSONException e) {
            Log.d("LoginActivity_resultt", ":line:JSONException:" + e.toString());

            e.printStackTrace();
        }
        return false;
    }
    /**
     * Shows one card per offer with its title; it keeps the list reference it was given.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.DataObjectHolder> {
        private String LOG_TAG = "MyRecyclerViewAdapter";
        private ArrayList<SalesOffer> mDataset;

        public class DataObjectHolder extends RecyclerView.ViewHolder {
            TextView label;
            CardView card_view;

            /**
             * Looks up the title text and card once per holder, so binding does not search the
             * row's views again.
             */
            public DataObjectHolder(View itemView) {
                super(itemView);
                label = (TextView) itemView.findViewById(R.id.textView);
                card_view = (CardView) itemView.findViewById(R.id.card_view);
                Log.i(LOG_TAG, "Adding Listener");

            }
        }

        public MyRecyclerViewAdapter(ArrayList<SalesOffer> myDataset) {
            mDataset = myDataset;
        }

        @Override
        public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
            // Inflated with the parent for layout params but not attached, since RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_row, parent, false);

            DataObjectHolder dataObjectHolder = new DataObjectHolder(view);

            return dataObjectHolder;
        }

        @Override
        public void onBindViewHolder(DataObjectHolder holder,final int position) {
            holder.label.setText(mDataset.get(position).getTitle());
            // A new click listener is set on every bind, replacing the one left from the row's
            // previous item.
            holder.card_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent myIntent = new Intent(mContext, OfferDetailsActivity.class);

                    // The extras are stored under these four keys, so the activity reading them
                    // must use the same names.
                    Bundle b = new Bundle();
                    b.putString("title", mDataset.get(position).getTitle());
                    b.putString("description", mDataset.get(position).getDescription());
                    b.putString("startDate", mDataset.get(position).getStartDate());
                    b.putString("endDate", mDataset.get(position).getEndDate());
                    myIntent.putExtras(b);
                    // Uses the fragment's startActivity, so the fragment must be attached when the
                    // card is tapped.
                    startActivity(myIntent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor, not the current mSalesOffer field.
            return mDataset.size();
        }

    }
    /*SET ENGLISH PART*/
    private void convertEnglish(){
        // Sets the English heading over the list.
        sales_offer_list.setText(""+ getString(R.string.sales_offer_list));
    }
    /*SET BANGLA PART*/
    private void convertBangla(){
        sales_offer_list.setText(""+ getString(R.string.sales_offer_list_bn));
    }
}
