/*
 * Shows a retailer's incentive rows for a date range of at most 60 days. Two read-only date fields
 * open date pickers, and the OK button checks connectivity and the range before starting
 * DateWiseTask. That task runs postData off the main thread, which fetches a JSON array and parses
 * it into a new list. Back on the main thread, the list is shown through a fresh CustomAdapter.
 * mDateWiseList is the shared state between these steps, and the static mTotalAmount is shared by
 * every instance of the fragment. Labels and messages follow the language stored in AppsSettings,
 * Bangla when it is "bn" and English otherwise.
 */
package com.sellaza.dealergear.report;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.IncentiveInfo;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IncentiveReportFragment extends Fragment {

    /**
     * Tag for every log call in this class except the one that prints the request URL in postData.
     */
    private static final String TAG = "LoginActivity_resultt";
    /**
     * Sent as the User-Agent header on each request built in postData.
     */
    private final String USER_AGENT = "Mozilla/5.0";
    private EditText etStartDate, etEndDate;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    public TextView myMarquee;
    /**
     * Uses the same "MM/dd/yyyy" pattern that onClick parses, so a date written by a picker always
     * parses back when the range is checked.
     */
    private SimpleDateFormat dateFormatter;
    public LinearLayout lisalesOfferPart;
    public RecyclerView my_recycler_view;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Static, so every instance of the fragment shares it; postData resets it to 0 only when the
     * response array is non-empty.
     */
    public static float mTotalAmount;
    public Button actionOK;
    /**
     * Rows from the last load. postData replaces it with a new list on success, and onPostExecute
     * replaces it with an empty one on failure; the list is never changed in place.
     */
    ArrayList<IncentiveInfo> mDateWiseList = new ArrayList<IncentiveInfo>();
    public Context mContext;
    public AdView adViewContainer;
    public TextView startDateTitle, endDateTitle, incentive, date;

    /**
     * Binds the views, starts the ad load, fills both date fields with today and wires the pickers
     * and the OK button. It also sets up the list and applies the labels; no rows appear until OK
     * loads them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_incentive_report, container, false);
        mContext = getContext();

        date = (TextView)rootView.findViewById(R.id.date);
        incentive = (TextView)rootView.findViewById(R.id.incentive);
        startDateTitle = (TextView) rootView.findViewById(R.id.startDateTitle);
        endDateTitle = (TextView) rootView.findViewById(R.id.endDateTitle);

        //ads
        adViewContainer = (AdView) rootView.findViewById(R.id.adViewContainer);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewContainer.loadAd(adRequest);

        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Today in the same pattern, so an untouched pair of fields gives a range of 0 days, which
        // is accepted.
        CharSequence s = android.text.format.DateFormat.format("MM/dd/yyyy",
                new Date().getTime());

        etStartDate = (EditText) rootView.findViewById(R.id.etStartDate);
        etStartDate.setText("" + s);
        // TYPE_NULL keeps the soft keyboard away, so the text changes only through the date
        // pickers.
        etStartDate.setInputType(InputType.TYPE_NULL);
        etStartDate.requestFocus();

        etEndDate = (EditText) rootView.findViewById(R.id.etEndDate);
        etEndDate.setText("" + s);
        etEndDate.setInputType(InputType.TYPE_NULL);
        // Must run after both fields are found, since it attaches touch listeners to them.
        setDateTimeField();

        actionOK = (Button) rootView.findViewById(R.id.actionOK);
        actionOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, no range check or request happens; only the localized
                // internet alert is shown.
                if (RetailerUtils.checkConn(mContext)) {
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                    String startDate = etStartDate.getText().toString();
                    String endDate = etEndDate.getText().toString();

                    // Stays -1 when either date fails to parse, which sends that case to the same
                    // rejection as an out-of-range span.
                    long day = -1;
                    if (!startDate.equalsIgnoreCase("") && !endDate.equalsIgnoreCase("")) {
                        try {
                            Date d1 = format.parse(startDate);
                            Date d2 = format.parse(endDate);
                            long startInMili = d1.getTime();
                            long endInMili = d2.getTime();
                            long milis = endInMili - startInMili;
                            // The conversion truncates toward zero: a span of 60 days and some
                            // hours counts as 60 and passes, while an end before the start gives a
                            // negative count.
                            day = TimeUnit.DAYS.convert(milis, TimeUnit.MILLISECONDS);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Accepts 0 to 60 inclusive; ends 61 days after the start, or one day
                        // before it, both show the report_60 message instead.
                        if (day >= 0 && day <= 60) {
                            try {
                                // The two strings arrive in doInBackground as params[0] and
                                // params[1].
                                new DateWiseTask().execute(startDate, endDate);
                            }catch (Exception e){}
                        } else {
                            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                                Toast.makeText(mContext, "" + getString(R.string.report_60_bn), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "" + getString(R.string.report_60), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // An empty field gets the same message as a range outside 0 to 60 days.
                        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                            Toast.makeText(mContext, "" + getString(R.string.report_60_bn), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "" + getString(R.string.report_60), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        RetailerAlert.internetAlertBn(mContext);
                    } else {
                        RetailerAlert.internetAlert(mContext);
                    }
                }
            }
        });
        // Assigned before onCreateView returns, so it is set by the time any DateWiseTask reaches
        // onPostExecute on the main thread.
        my_recycler_view = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        my_recycler_view.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());

        // The language is read once here; changing the setting later does not relabel this view
        // until it is created again.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }
        return rootView;
    }

    /**
     * Returning true from each touch listener consumes the event, so the fields get no normal
     * touch handling and only open their dialogs.
     */
    private void setDateTimeField() {
        etStartDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                fromDatePickerDialog.show();
                return true;
            }
        });
        etEndDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                toDatePickerDialog.show();
                return true;
            }
        });

        // One calendar seeds both dialogs with the current date; each dialog is built once and
        // reused for every touch.
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // monthOfYear is zero-based, as Calendar.set expects, so it passes
                        // straight through. The current time of day stays in newDate but is
                        // dropped by the date-only format.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        etStartDate.setText(dateFormatter.format(newDate.getTime()));
                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        etEndDate.setText(dateFormatter.format(newDate.getTime()));
                    }
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
                newCalendar.get(Calendar.DAY_OF_MONTH));

    }


    /**
     * Runs postData on a worker thread and then replaces the adapter on the main thread. Its
     * result is true when the body was read and parsed.
     */
    public class DateWiseTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onPostExecute(Boolean result) {
            // A failed load shows no rows, rather than those of an earlier range, and says so.
            if (!result) {
                mDateWiseList = new ArrayList<IncentiveInfo>();
                Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
            }
            Log.d(TAG, ":line:response:mSalesList,mSalesList:" + mDateWiseList.size());
            // A new adapter on every completion means the list shows whichever list mDateWiseList
            // refers to now, whether new rows or the empty failure list.
            adapter = new CustomAdapter(mDateWiseList);
            my_recycler_view.setAdapter(adapter);
            if (result) {

            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String startDate = params[0];
            String endDate = params[1];
            // Any unchecked exception thrown by postData is logged here and reported as false,
            // like the checked failures postData catches itself.
            try {
                return postData(startDate, endDate);
            } catch (Exception e) {
                Log.e(TAG, "Error in http connection " + e.toString());
            }
            return false;
        }

    }

    /**
     * Builds a GET query from the two dates, the stored phone number and the distributor code, and
     * reads the body as UTF-8. It expects a JSON array whose items carry reg_date, imei and
     * offerOwn. On a protocol, IO or JSON failure it returns false and leaves mDateWiseList as it
     * was. A parsed array, even an empty one, returns true.
     */
    public boolean postData(String startDate, String endDate) {
        try {
            HttpClient client = HttpClientBuilder.create().build();
            String url = "https://mapi.retailer-service.example/retailer/api/Incentive" + "?startdate=" + startDate + "&enddate=" + endDate + "&retailerphoneNumber="+AppsSettings.getAppsSettings(mContext).getPhoneNumber()+"&delarCode="+AppsSettings.getAppsSettings(mContext).getDistributorCode();
            Log.d("DateseIncentiveInfoUII", "::url:" + url);
            HttpGet request = new HttpGet(RetailerApiURI.serverUrl(url));

            // add request header
            request.addHeader("User-Agent", USER_AGENT);

            HttpResponse response = client.execute(request);
            Log.d(TAG, ":line:response:" + response);
            String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");

            // A body that is not a JSON array, such as an object or an HTML page, throws
            // JSONException here and leads to false.
            JSONArray jsonarray = new JSONArray(responseString);
            Log.d(TAG, ":line:jsonarray:" + jsonarray.length() + ", responseString:" + responseString + ", /n and url:" + url);
            // A new list, so the one a shown adapter reads is not changed on this thread; it
            // replaces that one once the whole body has been read.
            ArrayList<IncentiveInfo> rows = new ArrayList<IncentiveInfo>();

            JSONObject jsonObject;
            // An empty array skips the loop and the reset of mTotalAmount, and still yields an
            // empty list and true.
            if (jsonarray.length() != 0) {
                mTotalAmount = 0;
                for (int i = 0; i < jsonarray.length(); i++) {
                    jsonObject = jsonarray.getJSONObject(i);
                    String date = "", imei = "", offerOwn = "0.00";
                    try {
                        // A JSON null read with getString comes back as the text "null", which is
                        // mapped to empty. A missing key throws and is also mapped to empty.
                        date = jsonObject.getString("reg_date");
                        if (date.equals("null") || date.equals(null)) {
                            date = "";
                        }
                    } catch (Exception e) {
                        date = "";
                    }
                    try {
                        imei = jsonObject.getString("imei");
                        if (imei.equals("null") || imei.equals(null)) {
                            imei = "";
                        }
                    } catch (Exception e) {
                        imei = "";
                    }
                    double offerOwnDouble;
                    try {
                        // getDouble accepts a number or a numeric string; a missing or non-numeric
                        // value falls back to 0.0.
                        offerOwnDouble = jsonObject.getDouble("offerOwn");
                    } catch (Exception e) {
                        offerOwnDouble = 0.0;
                    }
                    try {
                        // String.valueOf gives Java's double text, so an amount of 150 shows as
                        // "150.0" and a missing one as "0.0", not "0.00".
                        offerOwn = String.valueOf(offerOwnDouble);
                        if (offerOwn.equals("null") || offerOwn.equals(null)) {
                            offerOwn = "0.00";
                        }
                    } catch (Exception e) {
                        offerOwn = "0.00";
                    }

                    Log.d(TAG, ":line:response:date:" + date + ",IMEI:" + imei + ", offerOwn:" + offerOwn);
                    rows.add(new IncentiveInfo(date, imei, offerOwn));
                }
            }
            // Assigned only after every item has parsed, so a JSONException partway through leaves
            // the previous list untouched.
            mDateWiseList = rows;
            return true;

        } catch (ClientProtocolException e) {
            Log.d(TAG, ":line:ClientProtocolException:");
        } catch (IOException e) {
            Log.d(TAG, ":line:IOException:");
        } catch (JSONException e) {
            Log.d(TAG, ":line:JSONException:" + e.toString());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Holds the list it was given by reference and shows one row per IncentiveInfo with three text
     * fields.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
        private ArrayList<IncentiveInfo> dataSet;

        public CustomAdapter(ArrayList<IncentiveInfo> data) {
            this.dataSet = data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.incentive_item, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            TextView txtDate = holder.txtDate;
            TextView txtIMEI = holder.txtIMEI;
            TextView txtAmount = holder.txtAmount;

            // Text is shown exactly as stored in IncentiveInfo; no formatting happens here.
            txtDate.setText(dataSet.get(position).getDate());
            txtIMEI.setText(dataSet.get(position).getIMEI());
            txtAmount.setText(dataSet.get(position).getOfferOwn());
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }


        /**
         * Caches the three TextViews of an incentive_item row so that binding does not search the
         * view tree each time.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView txtDate;
            TextView txtIMEI;
            TextView txtAmount;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
                this.txtIMEI = (TextView) itemView.findViewById(R.id.txtIMEI);
                this.txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            }
        }
    }
    /**
     * Sets the five labels from their _bn string resources. Only this method or convertEnglish
     * runs, chosen once in onCreateView.
     */
    private void convertBangla() {
        startDateTitle.setText("" + getString(R.string.start_date_bn));
        endDateTitle.setText("" + getString(R.string.end_date_bn));
        actionOK.setText("" + getString(R.string.submit_bn));
        incentive.setText("" + getString(R.string.incentive_bn));
        date.setText(""+getString(R.string.date_bn));
    }

    /**
     * English counterpart of convertBangla, setting the same five labels.
     */
    private void convertEnglish() {
        startDateTitle.setText("" + getString(R.string.start_date));
        endDateTitle.setText("" + getString(R.string.end_date));
        actionOK.setText("" + getString(R.string.submit));
        incentive.setText("" + getString(R.string.incentive));
        date.setText(""+getString(R.string.date));
    }

}
