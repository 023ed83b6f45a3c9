/*
 * Shows a sales report for a date range the user picks. Two read-only date fields open date
 * pickers. The submit button checks the connection and that the range spans 0 to 60 days, then
 * starts DateWiseTask. That task calls postData on a background thread, which fetches a JSON array
 * with an HTTP GET and turns each element into a RegistrationInfo row in mDateWiseList.
 * onPostExecute binds those rows to the RecyclerView through a new CustomAdapter; labels, range
 * warnings and the connection alert follow the stored language setting, where "bn" selects Bangla.
 */
package com.sellaza.dealergear.report;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.model.RegistrationInfo;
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

public class SalesReportFragment extends Fragment {
    /**
     * Sent as the User-Agent header on every report request made by postData.
     */
    private final String USER_AGENT = "Mozilla/5.0";
    public TextView date, model, startDateTitle, endDateTitle;
    public AdView adViewContainer;
    /**
     * Rows of the most recent load; postData assigns it on success and onPostExecute empties it on
     * failure. No adapter is set before the first load finishes, so the list shows nothing until
     * then.
     */
    ArrayList<RegistrationInfo> mDateWiseList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private EditText etStartDate;
    private EditText etEndDate;
    /**
     * Shared by both date pickers. It uses the same pattern the submit handler parses with, and a
     * fixed US locale, so picked dates read back as plain digits.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    public TextView myMarquee;
    public RecyclerView my_recycler_view;
    public Button actionOK;
    private RecyclerView.Adapter adapter;
    public Context mContext;

    @SuppressLint("SimpleDateFormat")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sales_report, container, false);
        mContext = getContext();

        date = view.findViewById(R.id.date);
        model = view.findViewById(R.id.model);
        startDateTitle = view.findViewById(R.id.startDateTitle);
        endDateTitle = view.findViewById(R.id.endDateTitle);

        //adView
        adViewContainer = view.findViewById(R.id.adViewContainer);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewContainer.loadAd(adRequest);
        dateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Both fields start at today's date in the submit handler's pattern, so pressing submit at
        // once gives a difference of 0 days, which is allowed.
        CharSequence dateCurrent = DateFormat.format("MM/dd/yyyy", new Date().getTime());

        etStartDate = view.findViewById(R.id.etStartDate);
        etStartDate.setText("" + dateCurrent);
        // With no input type, no soft keyboard opens; together with the consuming touch listeners,
        // dates can only come from the pickers.
        etStartDate.setInputType(InputType.TYPE_NULL);
        etStartDate.requestFocus();

        etEndDate = view.findViewById(R.id.etEndDate);
        etEndDate.setText("" + dateCurrent);
        etEndDate.setInputType(InputType.TYPE_NULL);

        setDateTimeField();


        actionOK = view.findViewById(R.id.actionOK);
        actionOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RetailerUtils.checkConn decides whether a request is tried at all; without a
                // connection only the alert is shown and the fields are not read.
                if (RetailerUtils.checkConn(mContext)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    String dateBeforeString = etStartDate.getText().toString();
                    String dateAfterString = etEndDate.getText().toString();
                    // Starts at -1, so if either date fails to parse the range check below refuses
                    // it.
                    long difference = -1L;
                    // An empty field gets the same 60-day message as an out-of-range span, since
                    // no other message exists for it here.
                    if (!dateBeforeString.equalsIgnoreCase("") && !dateAfterString.equalsIgnoreCase("")) {
                        try {
                            Date dateBefore = formatter.parse(dateBeforeString);
                            Date dateAfter = formatter.parse(dateAfterString);
                            long diff = dateAfter.getTime() - dateBefore.getTime();
                            // TimeUnit truncates toward zero, so partial days are dropped. For
                            // example, 01/01/2024 to 03/01/2024 gives 60 days and is allowed. An
                            // end date before the start gives a negative count, which the check
                            // refuses.
                            difference = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (difference >= 0 && difference <= 60) {
                            try {
                                // Start comes first and end second, matching params[0] and
                                // params[1] in doInBackground. A new task is made per click
                                // because an AsyncTask instance can run only once.
                                new DateWiseTask().execute(dateBeforeString, dateAfterString);
                            } catch (Exception e) {

                            }
                        } else {
                            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                                Toast.makeText(mContext, "" + getString(R.string.report_60_bn), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "" + getString(R.string.report_60), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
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


        my_recycler_view = view.findViewById(R.id.my_recycler_view);
        my_recycler_view.setHasFixedSize(true);
        // A vertical list with one row per RegistrationInfo; the adapter itself is attached later
        // by onPostExecute.
        layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());

        // The language is read once, when the view is built, so a later change to the setting does
        // not relabel an open screen.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }
        return view;
    }

    /**
     * Needs etStartDate, etEndDate, mContext and dateFormatter already set. The touch listeners
     * refer to dialogs created further down, which is fine because both are assigned before this
     * method returns and before any touch can arrive. Returning true consumes the touch, so the
     * field never gets a cursor.
     */
    private void setDateTimeField() {
        etStartDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fromDatePickerDialog.show();
                return true;
            }
        });
        etEndDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toDatePickerDialog.show();
                return true;
            }
        });

        // Both pickers open on today's date, not on the date currently in the field.
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects. For example, choosing
                // 5 March 2024 passes month 2, and dateFormatter writes "03/05/2024". The time of
                // day carried over from getInstance is dropped by the format.
                newDate.set(year, monthOfYear, dayOfMonth);
                etStartDate.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etEndDate.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Runs one report load: postData off the main thread, then list binding on it.
     */
    public class DateWiseTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // If the request or parse failed, no rows are shown, rather than those of an earlier
            // range, and the failure is said.
            if (!result) {
                mDateWiseList = new ArrayList<>();
                Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
            }
            Log.d("LoginActivity_resultt", ":line:response:mSalesList,mSalesList:" + mDateWiseList.size());
            // postData fills a new list on each load, so the list a shown adapter reads is never
            // changed by a later load.
            adapter = new CustomAdapter(mDateWiseList);
            my_recycler_view.setAdapter(adapter);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String startDate = params[0];
            String endDate = params[1];
            // Any exception escaping postData is logged and turned into false, so the user sees
            // the empty list and the toast rather than a crash.
            try {
                return postData(startDate, endDate);
            } catch (Exception e) {
                Log.e("LoginActivity_resultt", "Error in http connection " + e.toString());
            }
            return false;
        }
    }

    /**
     * Returns true whenever the response parses as a JSON array, including an empty one, and false
     * on protocol, I/O or JSON errors. Replaces mDateWiseList as a side effect.
     */
    public boolean postData(String startDate, String endDate) {
        // A new client is built for each request, and nothing here closes it.
        HttpClient httpclient = HttpClientBuilder.create().build();
        // The dates go into the query exactly as typed in the fields, in MM/dd/yyyy form. The
        // phone number and distributor code come from AppsSettings, and the assembled string
        // passes through RetailerApiURI.serverUrl before the GET is built.
        String url = "https://api.retailhub.example/retailer/api/SalesReport?" +
                "startdate=" + startDate + "&" +
                "enddate=" + endDate + "&" +
                "retailerphoneNumber=" + AppsSettings.getAppsSettings(mContext).getPhoneNumber() + "&" +
        "delarCode=" + AppsSettings.getAppsSettings(mContext).getDistributorCode();
        HttpGet httpget = new HttpGet(RetailerApiURI.serverUrl(url));
        httpget.addHeader("User-Agent", USER_AGENT);

        try {
            // Execute HTTP GET request
            HttpResponse response = httpclient.execute(httpget);
            Log.d("LoginActivity_resultt", ":line:response:" + response);
            // Reads the whole body as text, with UTF-8 used when the response names no charset.
            String responseString = EntityUtils.toString(response.getEntity(), "UTF-8");

            JSONArray jsonarray = null;
            JSONObject jsonobject = null;
            String imei, model, date;
            try {
                jsonarray = new JSONArray(responseString);
                Log.d("LoginActivity_resultt", ":line:jsonarray:" + jsonarray.length()+", responseString:"+responseString+", /n and url:"+url);
                // The rows go into a new list, not the one a shown adapter reads, which replaces it
                // once the whole body has been read.
                ArrayList<RegistrationInfo> rows = new ArrayList<>();
                if (jsonarray.length() == 0) {
                    //no sales
                } else {
                    for (int i = 0; i < jsonarray.length(); i++) {
                        // An element that is not a JSON object throws here. That lands in the
                        // outer JSONException handler, so one bad element fails the whole load and
                        // returns false.
                        jsonobject = jsonarray.getJSONObject(i);
                        // Each field is read on its own. A JSON null comes back from getString as
                        // the text "null" and is turned into "". A missing key throws and also
                        // becomes "", so a partly broken row is still added.
                        try {
                            imei = jsonobject.getString("imei");
                            if (imei.equals("null") || imei.equals(null)) {
                                imei = "";
                            }
                        } catch (Exception e) {
                            imei = "";
                        }
                        try {
                            model = jsonobject.getString("model");
                            if (model.equals("null") || model.equals(null)) {
                                model = "";
                            }
                        } catch (Exception e) {
                            model = "";
                        }
                        try {
                            date = jsonobject.getString("reg_date");
                            if (date.equals("null") || date.equals(null)) {
                                date = "";
                            }
                        } catch (Exception e) {
                            date = "";
                        }


                        Log.d("LoginActivity_resultt", ":line:response:imei:" + imei + ",model:" + model);
                        // The constructor takes date first, then IMEI, then model, which is not
                        // the order the fields were read in.
                        rows.add(new RegistrationInfo(date, imei, model));
                    }
                }
                mDateWiseList = rows;
            } catch (JSONException e) {
                Log.d("LoginActivity_resultt", ":line:JSONException:" + e.toString());
                e.printStackTrace();
                return false;
            }
            return true;
        } catch (ClientProtocolException e) {
            Log.d("LoginActivity_resultt", ":line:ClientProtocolException:");
            return false;
        } catch (IOException e) {
            Log.d("LoginActivity_resultt", ":line:IOException:");
            return false;
        }

    }

    /**
     * Shows the rows of one load, one sales_item layout per RegistrationInfo, with date, IMEI and
     * model columns.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

        private ArrayList<RegistrationInfo> dataSet;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView txtDate, txtIMEI, txtModel;

            /**
             * Looks up the three text views once per inflated row, so binding a recycled row needs
             * no further lookups.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                this.txtDate = itemView.findViewById(R.id.txtDate);
                this.txtIMEI = itemView.findViewById(R.id.txtIMEI);
                this.txtModel = itemView.findViewById(R.id.txtModel);
            }

        }

        public CustomAdapter(ArrayList<RegistrationInfo> data) {
            this.dataSet = data;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The row is not attached here; RecyclerView attaches it itself. It is inflated
            // against the parent so the layout's size settings apply.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int listPosition) {

            TextView txtDate = holder.txtDate;
            TextView txtIMEI = holder.txtIMEI;
            TextView txtModel = holder.txtModel;


            // RecyclerView only passes positions below getItemCount, so get never goes past the
            // end of dataSet.
            txtDate.setText(dataSet.get(listPosition).getDate());
            txtIMEI.setText(dataSet.get(listPosition).getImei());
            txtModel.setText(dataSet.get(listPosition).getModel());


        }

        @Override
        public int getItemCount() {
            // Reads the size from the list it was given, which no later load changes.
            return dataSet.size();
        }
    }

    /**
     * Sets the Bangla text on the same five labels convertEnglish sets, so exactly one of the two
     * needs to run.
     */
    private void convertBangla() {
        startDateTitle.setText("" + getString(R.string.start_date_bn));
        endDateTitle.setText("" + getString(R.string.end_date_bn));
        actionOK.setText("" + getString(R.string.submit_bn));
        date.setText("" + getString(R.string.date_bn));
        model.setText("" + getString(R.string.model_bn));
    }

    private void convertEnglish() {
        startDateTitle.setText("" + getString(R.string.start_date));
        endDateTitle.setText("" + getString(R.string.end_date));
        actionOK.setText("" + getString(R.string.submit));
        date.setText("" + getString(R.string.date));
        model.setText("" + getString(R.string.model));
    }
}
