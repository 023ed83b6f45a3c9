/*
 * Draws the current month's daily sales totals as a smoothed line chart with androidplot, beside a
 * dashed second line built from the fixed series2Numbers array. onCreateView only finds the plot
 * and progress bar and creates thisMonthArrayList. OwnActivites shows the bar, then calls postData
 * on its background thread to fetch and parse the sales reply into thisMonthArrayList and
 * stockArr. Its onPostExecute hides the bar and configures the plot. stockArr is written in the
 * background and read on the main thread, and the chart is drawn only when postData returned true.
 */
package com.sellaza.dealergear.fragment;

import android.graphics.DashPathEffect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.CatmullRomInterpolator;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsFragment extends Fragment {
    private XYPlot plot;
    /**
     * stockArr holds the parsed current-month totals, and series2Numbers supplies the values of
     * the line titled "Last".
     */
    Number [] series1Numbers = {1, 4, 2}, series2Numbers = {5, 2, 10, 5, 20, 10, 40}, stockArr;
    /**
     * Bottom-axis text: the formatter below rounds an x value and uses it as an index into this
     * array, so x = 3 is labelled 6.
     */
    final Number [] domainLabels = {1,2,3,6,7,8,9,10,13,14};

    /**
     * Totals parsed by postData; the list is emptied before each parse and then copied into
     * stockArr.
     */
    ArrayList<Number> thisMonthArrayList;
    ProgressBar progressBar;
    public StatisticsFragment() {
        // Required empty public constructor
    }
    public static final String TITLE = "Statistics";
    public static StatisticsFragment newInstance(){
        return  new StatisticsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.statistics_fragment, container, false);

        // initialize our XYPlot reference:
        plot = view.findViewById(R.id.plot);
        thisMonthArrayList=new ArrayList<>();

        progressBar=view.findViewById(R.id.pbStatics);

        return view;
    }

    /**
     * Returns true only after the reply parses fully. Checked failures log and return false, while
     * a NumberFormatException from a non-integer "totalSell" passes up to doInBackground, which
     * also yields false.
     */
    public boolean postData() {
        try{

            HttpClient httpClient = HttpClientBuilder.create().build();
            String distributorCode= AppsSettings.getAppsSettings(getActivity()).getDistributorCode();
            Log.e("url","http://api.dealer-stats.example/retailer/api/SellStatistics");
            HttpGet httpGet = new HttpGet(RetailerApiURI.serverUrl("http://api.dealer-stats.example/retailer/api/SellStatistics"));


            Log.d("LoginActivity_resultt", ":line:url:"+"http://api.dealer-stats.example/retailer/api/SellStatistics");
            httpGet.addHeader("User-Agent", "User-Agent");
            HttpResponse responses = httpClient.execute(httpGet);

            // Clearing after the request but before parsing drops totals from an earlier run, so
            // stockArr reflects only this reply.
            if (thisMonthArrayList!=null&& thisMonthArrayList.size()>0){
                thisMonthArrayList.clear();
            }
            Log.d("LoginActivity_resultt", ":line:response:"+responses);

            String responseString = EntityUtils.toString(responses.getEntity(), "UTF-8");
            JSONObject jsonObject =  new JSONObject(responseString);
            Log.d("LoginActivity_resultt", "jsonObject:"+jsonObject.toString());
            JSONArray jsonArrayCurrentMonth =  jsonObject.getJSONArray("thisMonth");
            for (int u=0; u < jsonArrayCurrentMonth.length(); u++)
            {
                JSONObject jsonObjectCurrentMon = jsonArrayCurrentMonth.getJSONObject(u);
                String date = jsonObjectCurrentMon.getString("date");
                // Only the totals are kept, parsed as ints from strings, so a day's x position on
                // the chart is simply its index in "thisMonth".
                int total = Integer.parseInt(jsonObjectCurrentMon.getString("totalSell"));
                thisMonthArrayList.add(total);
            }
            // toArray fills the presized array, so stockArr holds exactly the parsed totals in
            // reply order, and it is empty when "thisMonth" is empty.
            stockArr= new Number[thisMonthArrayList.size()];
            stockArr=thisMonthArrayList.toArray(stockArr);
            for(int i =0; i < stockArr.length; i++){
                Log.e("array value",String.valueOf(i));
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
            // Runs on the main thread before doInBackground, so the bar stays visible for the
            // whole request.
            progressBar.setVisibility(View.VISIBLE);


        }

        @Override
        protected Boolean doInBackground(String... params) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            boolean getList = false;
            try {
                getList = postData();

            } catch (Exception e) {
                Log.e("LoginActivity_resultt", "Error in http connection "+e.toString());
            }
            return getList;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The bar is hidden on every outcome, before the early return.
            progressBar.setVisibility(View.GONE);
            // Nothing to draw after a failed load, nor once the screen has been left.
            if (!result || getActivity() == null) {
                return;
            }

            plot.getGraph().setLineLabelEdges(XYGraphWidget.Edge.BOTTOM, XYGraphWidget.Edge.LEFT);
            plot.getGraph().setLinesPerDomainLabel(3);
            plot.getGraph().setLinesPerRangeLabel(10);
            // Bounds of 10 and 100 are passed with AUTO mode, so the y axis is fitted to the data
            // rather than fixed to those values.
            plot.setRangeBoundaries(10,100, BoundaryMode.AUTO);


            // turn the above arrays into XYSeries':
            SimpleXYSeries series1 = new SimpleXYSeries(Arrays.asList(stockArr), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Current ");                             // SimpleXYSeries takes a List so turn our array into a List

            SimpleXYSeries series2 = new SimpleXYSeries(Arrays.asList(series2Numbers), SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "Last");

            // create formatters to use for drawing a series using LineAndPointRenderer
            // and configure them from xml:
            LineAndPointFormatter series1Format =
                    new LineAndPointFormatter(getActivity(), R.xml.line_point_formatter_with_labels);
            // The second line uses its own XML style and a dash pattern of 20 dp drawn then 15 dp
            // gap, converted to pixels for the device.
            LineAndPointFormatter series2Format =
                    new LineAndPointFormatter(getActivity(), R.xml.line_point_formatter_with_labels_2);
            series2Format.getLinePaint().setPathEffect(new DashPathEffect(new float[] {
                    // always use DP when specifying pixel sizes, to keep things consistent across devices:
                    PixelUtils.dpToPix(20),
                    PixelUtils.dpToPix(15)}, 0));

            // add some smoothing to the lines:
            series1Format.setInterpolationParams(
                    new CatmullRomInterpolator.Params(10, CatmullRomInterpolator.Type.Centripetal));
            // Both lines use centripetal Catmull-Rom smoothing with 10 interpolated points per
            // segment.
            series2Format.setInterpolationParams(
                    new CatmullRomInterpolator.Params(10, CatmullRomInterpolator.Type.Centripetal));

            // add a new series' to the xyplot:
            plot.addSeries(series1, series1Format);
            plot.addSeries(series2, series2Format);

            plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new Format() {
                @Override
                public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
                    // Rounding turns a float tick such as 1.9 into index 2, which domainLabels
                    // maps to the label 3.
                    int i = Math.round(((Number) obj).floatValue());
                    return toAppendTo.append(domainLabels[i]);
                }
                @Override
                public Object parseObject(String source, ParsePosition pos) {
                    // Only formatting is used for these labels; parsing always returns null.
                    return null;
                }
            });

        }

    }
}
