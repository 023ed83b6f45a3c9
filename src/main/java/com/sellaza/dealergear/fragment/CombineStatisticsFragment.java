/*
 * Draws a line chart that compares daily sales for the previous month and the current month.
 * onCreateView sets up the chart and, when a connection is available, starts OwnActivites. Its
 * doInBackground calls postData, which fetches JSON over HTTP GET and fills the entry and label
 * list fields. onPostExecute then runs on the main thread, wraps those lists in two coloured data
 * sets and hands them to the chart. AsyncTask runs onPostExecute only after doInBackground
 * returns, so the lists are complete before they are read. The gesture and selection callbacks
 * only log.
 */
package com.sellaza.dealergear.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.loopj.android.http.HttpGet;
import com.sellaza.dealergear.R;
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

public class CombineStatisticsFragment extends Fragment implements
		OnChartGestureListener, OnChartValueSelectedListener {

	public static final String TITLE = "Statistics";

	Activity mActivity;

	LineChart mChart;
	LineDataSet dataSetThisMonth;
	LineDataSet dataSetLastMonth;
	/**
	 * Chart points for the current month, rebuilt by each postData run and read in onPostExecute;
	 * its x indices start after last month's points.
	 */
	ArrayList<Entry> yValsThisMonth;
	/**
	 * X-axis labels: last month's labels first, then this month's, so a label's position equals
	 * the x index of the Entry it belongs to.
	 */
	ArrayList<String> arrayListListTotalData;
	ArrayList<Entry> yValsLastMonth;
	ArrayList<String> xVals;
	ArrayList<String> arrayListLastMonthDate, arrayListThisMonthDate;
	LineData dataThisMonth, dataLastMonth;
	/**
	 * Read in onCreateView before the task starts, then appended to the request query in postData.
	 */
	String mobileNumber;
	public static String urlStatistics = "http://192.168.1.91/retailer/api/SellStatistics";

	public static CombineStatisticsFragment newInstance() {
		CombineStatisticsFragment fragment = new CombineStatisticsFragment();
		return fragment;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.stastics_line_cart, container,
				false);

		mActivity = getActivity();
		mChart = (LineChart) view.findViewById(R.id.linechart);
		mChart.setOnChartGestureListener(this);
		mChart.setOnChartValueSelectedListener(this);
		mChart.setDrawGridBackground(false);
		// Get mobile number
		mobileNumber = AppsSettings.getAppsSettings(getActivity())
				.getPhoneNumber();
		Log.e("mobile NUmber", mobileNumber);
		// Fetch Data
		if (RetailerUtils.checkConn(getActivity())) {
			new OwnActivites().execute();
		}

		Legend legend = mChart.getLegend();
		legend.setForm(Legend.LegendForm.LINE);
		// checking language
		if (AppsSettings.getAppsSettings(mActivity).getLanguage().equals("bn")) {
			mChart.setDescription("দুই মাসের পরিসংখ্যান");
			mChart.setNoDataTextDescription("অপেক্ষা করুন");

		} else {
			mChart.setDescription("Two Month statistics");
			mChart.setNoDataTextDescription("You need to provide data for the chart.");
		}
		mChart.setTouchEnabled(true);
		mChart.setDragEnabled(true);
		mChart.setScaleEnabled(true);

		// Disables the right-hand Y axis, so values are read from the left axis only.
		YAxis leftAxis = mChart.getAxisRight();
		leftAxis.setEnabled(false);

		// Animates the x direction over 2500 ms with an ease-in-out curve.
		mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
		// dont forget to refresh the drawing
		mChart.invalidate();

		return view;
	}

	@Override
	public void onChartGestureStart(MotionEvent me,
			ChartTouchListener.ChartGesture lastPerformedGesture) {
		Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());

	}

	@Override
	public void onChartGestureEnd(MotionEvent me,
			ChartTouchListener.ChartGesture lastPerformedGesture) {
		Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);

		// un-highlight values after the gesture is finished and no single-tap
		if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
			mChart.highlightValues(null);
	}

	@Override
	public void onChartLongPressed(MotionEvent me) {
		Log.i("LongPress", "Chart longpressed.");
	}

	@Override
	public void onChartDoubleTapped(MotionEvent me) {
		Log.i("DoubleTap", "Chart double-tapped.");
	}

	@Override
	public void onChartSingleTapped(MotionEvent me) {
		Log.i("SingleTap", "Chart single-tapped.");
	}

	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX,
			float velocityY) {
		Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: "
				+ velocityY);
	}

	@Override
	public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
		Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
	}

	@Override
	public void onChartTranslate(MotionEvent me, float dX, float dY) {
		Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
	}

	@Override
	public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
		Log.i("Entry selected", e.toString());
		Log.i("LOWHIGH", "low: " + mChart.getLowestVisibleXIndex() + ", high: "
				+ mChart.getHighestVisibleXIndex());
		Log.i("MIN MAX",
				"xmin: " + mChart.getXChartMin() + ", xmax: "
						+ mChart.getXChartMax() + ", ymin: "
						+ mChart.getYChartMin() + ", ymax: "
						+ mChart.getYChartMax());
	}

	@Override
	public void onNothingSelected() {
		Log.i("Nothing selected", "Nothing selected.");
	}

	/**
	 * Takes no parameters and returns postData's boolean result.
	 */
	public class OwnActivites extends AsyncTask<String, Void, Boolean> {
		@Override
		protected void onPreExecute() {

		}

		/**
		 * Runs on the main thread after doInBackground, so touching mChart here is allowed; the
		 * legend labels follow the same "bn" check as onCreateView.
		 */
		@Override
		protected void onPostExecute(Boolean b) {
			/**
			 * dataSetThisMonth is for current Month
			 */
			if (AppsSettings.getAppsSettings(mActivity).getLanguage()
					.equals("bn")) {

				dataSetThisMonth = new LineDataSet(yValsThisMonth, "বর্তমান মাস");
				dataSetLastMonth = new LineDataSet(yValsLastMonth, "গত মাস");
			} else {

				dataSetThisMonth = new LineDataSet(yValsThisMonth,
						"CurrrentMonth");
				dataSetLastMonth = new LineDataSet(yValsLastMonth, "LastMonth");
			}
			// Alpha 110 out of 255 matters only for filled areas, and setDrawFilled(false) below
			// turns filling off for both sets.
			dataSetThisMonth.setFillAlpha(110);
			dataSetLastMonth.setFillAlpha(110);
		
			// Current month is green and last month is red, with small solid circles and 1px
			// lines, so the legend's line form tells them apart by colour.
			dataSetThisMonth.setColor(Color.GREEN);
			dataSetThisMonth.setCircleColor(Color.GREEN);
			dataSetThisMonth.setLineWidth(1f);
			dataSetThisMonth.setCircleRadius(2f);
			dataSetThisMonth.setDrawCircleHole(false);
			dataSetThisMonth.setValueTextSize(10f);
			dataSetThisMonth.setDrawFilled(false);
		
			dataSetLastMonth.setColor(Color.RED);
			dataSetLastMonth.setCircleColor(Color.RED);
			dataSetLastMonth.setLineWidth(1f);
			dataSetLastMonth.setCircleRadius(2f);
			dataSetLastMonth.setDrawCircleHole(false);
			dataSetLastMonth.setValueTextSize(10f);
			
			dataSetLastMonth.setDrawFilled(false);
			
			// The order of this list fixes each set's dataSetIndex in selection callbacks.
			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(dataSetThisMonth);
			dataSets.add(dataSetLastMonth);
		
			try {
				// Pairs the combined label list with both sets; each Entry's x index picks its
				// label from arrayListListTotalData.
				dataThisMonth = new LineData(arrayListListTotalData, dataSets);
			} catch (Exception ex) {

			}
			try {
				dataLastMonth = new LineData(arrayListListTotalData,
						dataSets);
			} catch (Exception e) {

			}
			try {
				mChart.setData(dataThisMonth);
			} catch (Exception e) {
			}
			try {
				mChart.setData(dataLastMonth);
			} catch (Exception e) {
			}
			// Caps horizontal zoom at twice the default width.
			mChart.getViewPortHandler().setMaximumScaleX(2f);

			if (b) {
			}

		}

		@Override
		protected Boolean doInBackground(String... params) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			// Exceptions that postData does not catch, such as a NumberFormatException from
			// parseFloat or an out-of-range substring, land here and are reported as false.
			try {
				return postData();

			} catch (Exception e) {
				Log.e("LoginActivity_resultt",
						"Error in http connection " + e.toString());

				return false;
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Performs a blocking network call, so it runs from doInBackground and never on the main
	 * thread. It returns true only after both arrays are fully parsed. It fills the shared lists
	 * in place; the lists are re-created only after "thisMonth" is found, so an earlier failure
	 * leaves the previous lists untouched.
	 */
	public boolean postData() {
		// Create a new HttpClient and request the statistics

		try {
			HttpClient httpclient = HttpClientBuilder.create().build();

			String uri = "http://203.0.113.10/retailer/api/SellStatistics?mobileNumber=" + mobileNumber;
			Log.e("url11111", uri);
			// The request URL is passed through RetailerApiURI.serverUrl before use.
			HttpGet httpget = new HttpGet(RetailerApiURI.serverUrl(uri));
			httpget.addHeader("User-Agent", "User-Agent");
			HttpResponse response = httpclient.execute(httpget);

			Log.e("LoginActivity_resultt", ":line:response:" + response);

			// Reads the whole response body as a UTF-8 string.
			String responseString = EntityUtils.toString(response.getEntity(),
					"UTF-8");

			// The body must be a JSON object holding the arrays "thisMonth" and "lastMonth". Each
			// element needs a "date" string and a "totalSell" value that parses as a float; a
			// missing key throws JSONException.
			JSONObject json = new JSONObject(responseString);
			Log.e("LoginActivity_resultt", ":line:jsonarray:" + json.length()
					+ ", responseString:" + responseString + ", /n and url:"
					+ uri);

			JSONArray thisMonth = null;

			JSONArray lastMonth = null;
			thisMonth = json.getJSONArray("thisMonth");
			JSONObject jsonObject = null;
			yValsThisMonth = new ArrayList<Entry>();
			arrayListListTotalData = new ArrayList<String>();
			arrayListLastMonthDate = new ArrayList<String>();
			arrayListThisMonthDate = new ArrayList<String>();
			yValsLastMonth = new ArrayList<Entry>();
			lastMonth = json.getJSONArray("lastMonth");
			// Last month is parsed first because this month's x indices are offset by
			// yValsLastMonth.size().
			for (int i = 0; i < lastMonth.length(); i++) {
				jsonObject = lastMonth.getJSONObject(i);
				String date = jsonObject.getString("date");
				// Cutting the last 9 characters and then the first 5 keeps the middle part: for a
				// 19-character value shaped yyyy-MM-ddTHH:mm:ss this leaves MM-dd. A date shorter
				// than 14 characters throws StringIndexOutOfBoundsException.
				String label = date.substring(0, date.length() - 9);
				label = label.substring(5);
				arrayListLastMonthDate.add(label);
				float quantity = Float.parseFloat(jsonObject.getString("totalSell"));

				// In this chart API an Entry takes the value first and the x index second; last
				// month uses indices 0 to n-1.
				yValsLastMonth.add(new Entry(quantity, i));
			}

			for (int i = 0; i < thisMonth.length(); i++) {
				jsonObject = thisMonth.getJSONObject(i);
				String date = jsonObject.getString("date");
				String label = date.substring(0, date.length() - 9);
				label = label.substring(5);
				arrayListThisMonthDate.add(label);
				float quantity = Float.parseFloat(jsonObject.getString("totalSell"));

				// this month's points continue after last month's on the x-axis
				yValsThisMonth.add(new Entry(quantity, i + yValsLastMonth.size()));
			}
			// Labels are joined in the same order as the x indices assigned above.
			arrayListListTotalData.addAll(arrayListLastMonthDate);
			arrayListListTotalData.addAll(arrayListThisMonthDate);
			return true;
		} catch (ClientProtocolException e) {
			Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
			return false;
		} catch (IOException e) {
			Log.d("LoginActivity_resultt", ":line:IOException:");
			return false;
		} catch (JSONException e) {
			Log.d("LoginActivity_resultt", ":line:JSONException:"
					+ e.toString());
			e.printStackTrace();
			return false;
		}
	}
}
