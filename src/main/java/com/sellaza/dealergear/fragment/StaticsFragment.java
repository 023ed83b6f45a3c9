/*
 * Loads per-day sales totals for the current and previous month and lists them in two
 * RecyclerViews. onCreateView creates empty lists, finds both views and starts OwnActivites. Its
 * background step calls postData, which makes a GET request keyed by the stored phone number,
 * parses the JSON reply and replaces both lists. onPostExecute then binds a LastMonthSalesAdapter
 * and a CurrentMonthSalesAdapter to those lists on the main thread. Both list fields are written
 * in the background and read afterwards, so postData finishes before the adapters are built.
 */
package com.sellaza.dealergear.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.HttpGet;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.statics.CurrentMonthSalesAdapter;
import com.sellaza.dealergear.statics.LastMonthSalesAdapter;
import com.sellaza.dealergear.statics.Stastics;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;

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

public class StaticsFragment extends Fragment {
    /**
     * Rows for the previous month, filled from the reply's "lastMonth" array; the list starts
     * empty in onCreateView.
     */
    ArrayList<Stastics> arrayListLastMonth;
    /**
     * Rows for the current month, taken from "thisMonth"; postData swaps in a new list rather than
     * clearing the old one.
     */
    ArrayList<Stastics> arrayListCurrentMonth;
    private RecyclerView.LayoutManager layoutManager;
    private final String USER_AGENT = "Mozilla/5.0";
    RecyclerView my_recycleLastMonth;
    RecyclerView my_recycler_view;
    public Context mContext;


    public StaticsFragment() {
        // Required empty public constructor
    }

    public static StaticsFragment newInstance() {
        StaticsFragment fragment = new StaticsFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statics, container, false);

        mContext = getContext();

        arrayListCurrentMonth = new ArrayList<>();
        arrayListLastMonth = new ArrayList<>();

        my_recycler_view = (RecyclerView) view.findViewById(R.id.recycleCurrentMonth);
        my_recycleLastMonth = (RecyclerView) view.findViewById(R.id.recycleLastMonth);

        // Started last, after mContext and both RecyclerViews are set, because the background step
        // reads mContext and onPostExecute uses both views.
        new OwnActivites().execute();

        return view;
    }

    /**
     * Returns true only when the request and the whole JSON parse succeed. Each of the three
     * checked failures logs and returns false, and any other exception passes up to
     * doInBackground.
     */
    public boolean postData() {
        try{

            HttpClient httpClient = HttpClientBuilder.create().build();
            // The phone number from AppsSettings is appended unchanged to the query string, and
            // the whole URL then goes through RetailerApiURI.serverUrl.
            String url = "https://api.dealer-stats.example/retailer/api/SellStatistics?mobileNumber="+ AppsSettings.getAppsSettings(mContext).getPhoneNumber();

            HttpGet httpGet = new HttpGet(RetailerApiURI.serverUrl(url));

            httpGet.addHeader("User-Agent", USER_AGENT);
            HttpResponse responses = httpClient.execute(httpGet);

            Log.d("LoginActivity_resultt", ":line:response:" + responses);

            String responseString = EntityUtils.toString(responses.getEntity(), "UTF-8");

            JSONObject jsonObject =  new JSONObject(responseString);

            Log.e("LoginActivity_resultt", ":line:jsonarray:" + jsonObject.length() + ", responseString:" + responseString + ", /n and url:" + url);

            // A fresh list is assigned before parsing, so if a later row throws, the field keeps
            // only the rows parsed so far; if the third entry lacks "date", two rows remain.
            arrayListCurrentMonth = new ArrayList<>();
            JSONArray jsonArrayCurrentMonth =  jsonObject.getJSONArray("thisMonth");
            for (int u=0; u < jsonArrayCurrentMonth.length(); u++)
            {
                Stastics statics = new Stastics();

                JSONObject jsonObjectCurrentMon = jsonArrayCurrentMonth.getJSONObject(u);
                // Both values are read with getString, so totals arrive as text, and a missing key
                // throws JSONException and ends the parse.
                String date = jsonObjectCurrentMon.getString("date");
                String total = jsonObjectCurrentMon.getString("totalSell");

                statics.setTotalSales(total);
                statics.setDate(date);

                arrayListCurrentMonth.add(statics);
            }

            // The last-month list is replaced only once the current-month array has parsed fully,
            // so a failure there leaves this list as it was.
            arrayListLastMonth = new ArrayList<>();
            JSONArray jsonArrayLastMonth =  jsonObject.getJSONArray("lastMonth");
            for (int i = 0; i < jsonArrayLastMonth.length(); i++)
            {
                Stastics stastics = new Stastics();

                JSONObject jsonObjectLastMon = jsonArrayLastMonth.getJSONObject(i);
                String date = jsonObjectLastMon.getString("date");
                String total = jsonObjectLastMon.getString("totalSell");

                stastics.setDate(date);
                stastics.setTotalSales(total);

                arrayListLastMonth.add(stastics);
            }
            return true;
        }
        catch (ClientProtocolException e){
            Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
            return false;
        }
        catch (IOException e) {
            Log.d("LoginActivity_resultt", ":line:IOException:");
            return false;
        }
        catch (JSONException e) {
            Log.d("LoginActivity_resultt", ":line:JSONException:"+e.toString());
            e.printStackTrace();
            return false;

        }
    }

    public class OwnActivites extends AsyncTask<String, Void, Boolean>
    {

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected Boolean doInBackground(String... params) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            boolean getList = false;
            try {
                // Unchecked exceptions thrown inside postData are caught here and leave the result
                // false.
                getList = postData();

            } catch (Exception e) {
                Log.e("LoginActivity_resultt", "Error in http connection "+e.toString());
            }
            return getList;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            LastMonthSalesAdapter lastMonthSalesAdapter =  new LastMonthSalesAdapter(mContext, arrayListLastMonth);
            // Each RecyclerView gets its own LinearLayoutManager, and the field is reassigned
            // below because a layout manager serves one RecyclerView at a time.
            layoutManager  = new LinearLayoutManager(mContext);

            my_recycleLastMonth.setHasFixedSize(true);
            my_recycleLastMonth.setLayoutManager(layoutManager);
            my_recycleLastMonth.setAdapter(lastMonthSalesAdapter);
            lastMonthSalesAdapter.notifyDataSetChanged();

            CurrentMonthSalesAdapter currentMonthSalesAdapter =  new CurrentMonthSalesAdapter(mContext, arrayListCurrentMonth);
            layoutManager  = new LinearLayoutManager(mContext);
            my_recycler_view.setLayoutManager(layoutManager);
            my_recycler_view.setHasFixedSize(true);
            my_recycler_view.setAdapter(currentMonthSalesAdapter);
            currentMonthSalesAdapter.notifyDataSetChanged();


        }

    }

    private void convertEnglish() {
    }

    private void convertBangla() {
    }
}
