/*
 * Shows a dealer report screen. The user picks a retailer from a spinner, a start and end date
 * from date pickers, and either one phone model or the All box, then presses OK to fetch and list
 * matching report rows. onCreateView wires every view and at once starts getModelList, whose
 * response fills the model autocomplete; the retailer spinner is filled from a list stored in
 * shared preferences. The OK handler checks the connection, the model choice and a 0 to 60 day
 * range. getAllReport then builds a query URL from mStartDate, mEndDate, retailerPhoneNo and
 * mSelectModel and hands the parsed rows to CustomAdapter. Labels switch between Bangla and
 * English by the stored language setting.
 */
package com.sellaza.dealergear.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.CompanyBankNameApater;
import com.sellaza.dealergear.model.BothReport;
import com.sellaza.dealergear.model.MobileModelList;
import com.sellaza.dealergear.model.ReportSummary;
import com.sellaza.dealergear.model.ReportsRetailer;
import com.sellaza.dealergear.model.Retailer;
import com.sellaza.dealergear.model.Summary;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;
import com.sellaza.dealergear.utils.SharedPreference;
import com.sellaza.dealergear.utils.SharedPreferenceArraylist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Listeners and Retrofit callbacks all run on the main thread and talk to each other through the
 * fields below, so the field values at the moment OK is pressed decide what is requested.
 */
public class CombineReportFragment extends Fragment {

    public static final String TITLE = "Reports";
    public Context mContext;
    private EditText etStartDate, etEndDate;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    private Button  actionOK;
    public ArrayList<ReportSummary> mReportSummaryList;
    public ArrayList<BothReport> mBothReportList;
    private static RecyclerView.Adapter adapter, adapterSummarize;
    private RecyclerView.LayoutManager layoutManager;
    public RecyclerView my_recycler_view, my_recycler_view_summarize;
    public TextView startDateTitle, endDateTitle,txtOr;
    public AutoCompleteTextView actSingleModel;
    public TextView txtSelectModel, txtReportPanel, txtReportSummarize;
    private EditText etSearchSummarize;
    /**
     * Model choice marker: "none" means nothing is chosen and blocks OK, "" is set while All is
     * ticked, and any other value is a name picked from the autocomplete dropdown, sent unchanged
     * as the model query parameter.
     */
    public String mSelectModel = "none";
    public ArrayList<String> mModelList = new ArrayList<>();
    public CheckBox cbAll;
    /**
     * Shared by both network calls: each call replaces it with a new dialog, and each callback
     * dismisses whichever dialog the field holds when it runs.
     */
    ProgressDialog progressDialog;
    ArrayList<MobileModelList> mobileModelLists;
    private String mStartDate, mEndDate;
    private List<Summary> arrayListSummary;
    private ArrayList<ReportsRetailer> arrayListReportPanel;
    int count = 0;
    Spinner sprRetailerList;
    /**
     * Phone of the spinner's selected retailer, written only by onItemSelected; it is concatenated
     * into the retailerphoneNumber parameter and stays null until that callback has run.
     */
    String retailerPhoneNo;
    private TextView tvSellTotal;
    public AdView adViewContainer;
    CompanyBankNameApater companyBankNameAdapter;
    /**
     * Retailer list read from shared preferences; spinner positions index straight into it.
     */
    ArrayList<Retailer> getRetailerList;
    String searchModel;

    public CombineReportFragment() {
    }

    public static CombineReportFragment newInstance() {
        return new CombineReportFragment();
    }

    private final String USER_AGENT = "Mozilla/5.0";
    private TextView txtSellTotal;
    Double totalSell = 0.0;

    /**
     * Builds the view, starts the model request, fills the retailer spinner and sets up the
     * listeners. All labels are then set by language, overriding the layout's text.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_both_report, container, false);
        mContext = getContext();
        arrayListReportPanel = new ArrayList<>();
        sprRetailerList = rootView.findViewById(R.id.sprRetailerList);
        arrayListSummary = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());

        cbAll = rootView.findViewById(R.id.cbAll);
        // The response is delivered after onCreateView has returned, so actSingleModel and cbAll,
        // assigned further down, are set by the time its callback touches them.
        getModelList();
        getRetailerList = (ArrayList) SharedPreferenceArraylist.getSharedPreferenceRetailerList(mContext, "retailerNameList");
        sprRetailerList.setSelection(0, false);
        companyBankNameAdapter = new CompanyBankNameApater(mContext, getRetailerList);
        sprRetailerList.setAdapter(companyBankNameAdapter);

        sprRetailerList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is used as an index into getRetailerList, so the adapter must show
                // retailers in the same order as that list.
                retailerPhoneNo = getRetailerList.get(position).getRetailerPhone();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mobileModelLists = new ArrayList<>();
        txtOr = rootView.findViewById(R.id.txtOr);

        mReportSummaryList = new ArrayList<>();
        arrayListSummary = new ArrayList<>();

        etSearchSummarize = rootView.findViewById(R.id.etSearchSummarize);
        etSearchSummarize.setVisibility(View.GONE);
        txtReportPanel = rootView.findViewById(R.id.txtReportPanel);
        txtReportSummarize = rootView.findViewById(R.id.txtReportSummarize);
        actSingleModel = rootView.findViewById(R.id.actSingleModel);

        mBothReportList = new ArrayList<>();
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // "All" checked: clear and lock the single model field
                if (isChecked) {
                    mSelectModel = "";
                    actSingleModel.setText("");
                    actSingleModel.setEnabled(false);

                } else {
                    // Unticking All restores "none", so a model has to be picked from the dropdown
                    // again before OK is accepted.
                    actSingleModel.setEnabled(true);
                    mSelectModel = "none";
                }
            }
        });
        txtSelectModel = rootView.findViewById(R.id.txtSelectModel);
        startDateTitle = rootView.findViewById(R.id.startDateTitle);
        endDateTitle = rootView.findViewById(R.id.endDateTitle);
        // Same dd/MM/yyyy pattern as the initial text and as the parse in the OK handler, so
        // picked dates parse back in that handler.
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        CharSequence s = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        etStartDate = rootView.findViewById(R.id.etStartDate);
        etStartDate.setText("" + s);
        // TYPE_NULL keeps the soft keyboard away; the text changes only through the pickers set up
        // in setDateTimeField.
        etStartDate.setInputType(InputType.TYPE_NULL);
        etStartDate.requestFocus();

        etEndDate = rootView.findViewById(R.id.etEndDate);
        etEndDate.setText("" + s);
        etEndDate.setInputType(InputType.TYPE_NULL);

        setDateTimeField();

        actionOK = rootView.findViewById(R.id.actionOK);

        actionOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeKeyboard();
                if (RetailerUtils.checkConn(mContext)) {
                    // The model check comes first; with All ticked mSelectModel is "" and passes.
                    if (mSelectModel.equals("none")) {
                        RetailerAlert.btnYellow(mContext, "Please Select Model");
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        mStartDate = etStartDate.getText().toString();
                        mEndDate = etEndDate.getText().toString();
                        // Stays -1 if either date fails to parse, so the range check below rejects
                        // it with the same message as a range that is too long.
                        long days = -1;
                        // Both fields start with today's date; an empty field falls through to the
                        // same range message.
                        if (!mStartDate.equalsIgnoreCase("") && !mEndDate.equalsIgnoreCase("")) {
                            try {
                                Date d1 = sdf.parse(mStartDate);
                                Date d2 = sdf.parse(mEndDate);
                                // in milliseconds
                                long diff = d2.getTime() - d1.getTime();
                                // Whole days, truncated. An end date 10 days after the start gives
                                // 864,000,000 ms and days = 10, which is accepted. An end date
                                // before the start gives a negative count and a 61-day span gives
                                // 61, and both are rejected.
                                days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (days >= 0 && days <= 60) {
                                try {
                                    mBothReportList = new ArrayList<>();
                                    // Exceptions thrown while starting the request are swallowed
                                    // here; network errors are reported by getAllReport's own
                                    // callback.
                                    getAllReport();
                                } catch (Exception e) {

                                }

                            } else {
                                // The range message picks the Bangla or English resource by the
                                // stored language.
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
                    }
                } else {
                    // No connection: only the localized internet alert is shown and nothing is
                    // requested.
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        RetailerAlert.internetAlertBn(mContext);
                    } else {
                        RetailerAlert.internetAlert(mContext);
                    }
                }
            }
        });

        my_recycler_view = rootView.findViewById(R.id.my_recycler_view);
        my_recycler_view.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());

        my_recycler_view_summarize = rootView.findViewById(R.id.my_recycler_view_summarize);
        my_recycler_view_summarize.setHasFixedSize(true);
        // layoutManager is reassigned, so the field ends up holding only the summarize list's
        // manager, while each RecyclerView keeps its own instance.
        layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view_summarize.setLayoutManager(layoutManager);
        my_recycler_view_summarize.setItemAnimator(new DefaultItemAnimator());

        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            convertBangla();
        } else {
            convertEnglish();
        }

        etSearchSummarize.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only hides the keyboard and is consumed; no search is run from this field,
                // which is hidden above.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    closeKeyboard();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Creates one reusable picker dialog per date field, both opening at the date this method
     * runs. The touch listeners refer to fromDatePickerDialog and toDatePickerDialog, which are
     * assigned further down before any touch can arrive.
     */
    private void setDateTimeField() {

        etStartDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                fromDatePickerDialog.show();
                // Returning true consumes every touch event, so the field never takes a cursor.
                // show() runs on each event of a tap, and an already showing dialog simply stays
                // up.
                return true;
            }
        });
        etEndDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                toDatePickerDialog.show();
                return true;
            }
        });
        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // Calendar months are zero-based like the picker's monthOfYear, so no offset is
                // needed; the current time of day is kept but dropped by the date-only format.
                newDate.set(year, monthOfYear, dayOfMonth);
                etStartDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etEndDate.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets the Bangla labels from resources; the All box label is a literal here.
     */
    private void convertBangla() {
        startDateTitle.setText("" + getString(R.string.start_bn));
        endDateTitle.setText("" + getString(R.string.end_bn));
        actionOK.setText("" + getString(R.string.ok));
        txtReportPanel.setText("" + getString(R.string.report_panel_bn));
        txtSelectModel.setText("" + getString(R.string.modl_bn));
        txtReportSummarize.setText("" + getString(R.string.summarize_report_bn));
        etSearchSummarize.setHint("" + getString(R.string.search_bn));
        txtOr.setText("" + getString(R.string.txt_or_bn));
        cbAll.setText("সকল");
    }

    /**
     * Sets the English counterparts of convertBangla, with the All label also a literal.
     */
    private void convertEnglish() {
        startDateTitle.setText("" + getString(R.string.start));
        endDateTitle.setText("" + getString(R.string.end));
        actionOK.setText("" + getString(R.string.ok));
        txtReportPanel.setText("" + getString(R.string.report_panel));
        txtSelectModel.setText("" + getString(R.string.modl));
        txtReportSummarize.setText("" + getString(R.string.summarize_report));
        etSearchSummarize.setHint("" + getString(R.string.search));
        txtOr.setText("" + getString(R.string.txt_or));
        cbAll.setText("All");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from closeKeyboard are swallowed so that resuming does not fail on it.
        try {
            closeKeyboard();
        } catch (Exception e) {
        }
    }

    /**
     * Hides the soft keyboard for whichever view in the activity holds focus, and does nothing
     * when no view is focused.
     */
    public void closeKeyboard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Characters Uri.encode leaves untouched, so the scheme, slashes and the ?, & and = of the
     * query survive while spaces and other characters in values are percent-encoded; a model value
     * "A 10" becomes "A%2010".
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    /**
     * Relies on the OK handler having set mStartDate, mEndDate and mSelectModel. It builds the
     * whole query by concatenation and passes the complete encoded URL to apiInterface.getAuth,
     * then shows the returned rows in my_recycler_view.
     */
    private void getAllReport() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Loading Please wait");
        progressDialog.show();

        // 60-second connect and read timeouts; a timeout ends in onFailure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("https://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // Values are inserted raw: an unset retailerPhoneNo appears as the text null, and the All
        // choice sends an empty model parameter.
        String endPoint = "retailer/api/DealerReport?" + "startdate=" + mStartDate + "&enddate=" + mEndDate + "&delarCode=" + SharedPreference.getStringValue(mContext, "distributor") + "&retailerphoneNumber=" + retailerPhoneNo + "&model=" + mSelectModel;
        Log.e("reports", "https://api.example/" + endPoint);
        // serverUrl is applied to the full URL before encoding, so its result is what gets
        // percent-encoded.
        String encodedUrl = Uri.encode(RetailerApiURI.serverUrl("https://api.example/" + endPoint), ALLOWED_URI_CHARS);
        Log.e("encode url", encodedUrl);
        Call<ArrayList<ReportsRetailer>> call = apiInterface.getAuth(encodedUrl);

        call.enqueue(new Callback<ArrayList<ReportsRetailer>>() {
            @Override
            public void onResponse(Call<ArrayList<ReportsRetailer>> call, Response<ArrayList<ReportsRetailer>> response) {
                try {
                    // A non-success response gives a null body, which requireNonNull turns into an
                    // exception caught below, showing the no-data toast instead of a list.
                    arrayListReportPanel = response.body();
                    arrayListSummary = new ArrayList<>();

                    // A new adapter is built for each response, so the list shows only the latest
                    // request's rows.
                    CustomAdapter adapter = new CombineReportFragment.CustomAdapter(Objects.requireNonNull(arrayListReportPanel));
                    my_recycler_view.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "No Data Found please", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<ReportsRetailer>> call, Throwable t) {
                // Network errors and timeouts end here, and any rows from an earlier request stay
                // on screen.
                progressDialog.dismiss();
                Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the model names once per view creation and installs them as autocomplete
     * suggestions. Until the response arrives the field has no suggestions, so only the All box
     * can pass the model check.
     */
    private void getModelList() {

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Loading Please wait");
        progressDialog.show();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("http://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        String endPoint = "retailer/api/OfferModels";
        Log.e("reports", "http://api.example/" + endPoint);
        // encodedUrl is only logged here; the request itself gets the serverUrl result of the
        // plain, unencoded URL.
        String encodedUrl = Uri.encode("http://api.example/" + endPoint, ALLOWED_URI_CHARS);
        Log.e("encode url", encodedUrl);
        Call<ArrayList<MobileModelList>> call = apiInterface.getModelList(RetailerApiURI.serverUrl("http://api.example/" + endPoint));

        call.enqueue(new Callback<ArrayList<MobileModelList>>() {
            @Override
            public void onResponse(Call<ArrayList<MobileModelList>> call, Response<ArrayList<MobileModelList>> response) {
                try {
                    ArrayList<String> modelListNew = new ArrayList<>();
                    mobileModelLists = response.body();
                    Log.e("modellist new ", String.valueOf(mobileModelLists.size()));
                    // Names keep the response order, which is the order shown in the dropdown.
                    for (int i = 0; i < mobileModelLists.size(); i++) {
                        modelListNew.add(mobileModelLists.get(i).getModelName());
                        Log.e("array",modelListNew.get(i));
                    }
                    // With an empty list no adapter or listeners are attached; the dialog is still
                    // dismissed below and no message is shown.
                    if (mobileModelLists.size() > 0) {
                        ArrayAdapter<String> adapter =
                                new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, modelListNew);

                        actSingleModel.setAdapter(adapter);
                        actSingleModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                                // Only a pick from the dropdown sets the model, so text typed
                                // without picking leaves mSelectModel as it was.
                                mSelectModel = (String) parent.getItemAtPosition(position);
                            }
                        });
                        actSingleModel.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Touching the field unticks All. The checkbox listener runs only
                                // when the state changes, so it resets mSelectModel to "none" only
                                // if All was ticked. Returning false lets the field handle the
                                // touch normally.
                                cbAll.setChecked(false);

                                return false;
                            }
                        });

                        progressDialog.dismiss();
                    }
                    // Runs for both the empty and the non-empty case; dismissing a dialog that is
                    // already dismissed has no effect.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, "No Data Found", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<MobileModelList>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "Server Problem Occur", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Binds each ReportsRetailer row into the report_panel_imei_wise layout, reading from the list
     * it was given on every bind.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

        private ArrayList<ReportsRetailer> dataSet;

        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView txtDate, txtIMEI, txtModel, txtAmount, txtInCentive1, txtInCentive2;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Only these four views are looked up; their ids read like IMEI-report fields, but
                // they show retailer data.
                this.txtDate = itemView.findViewById(R.id.txtDate);
                this.txtIMEI = itemView.findViewById(R.id.txtIMEI);
                this.txtModel = itemView.findViewById(R.id.txtModel);
                this.txtAmount = itemView.findViewById(R.id.txtAmount);
            }
        }

        public CustomAdapter(ArrayList<ReportsRetailer> data) {
            this.dataSet = data;
        }

        @Override
        public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.report_panel_imei_wise, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
            TextView txtDate = holder.txtDate;
            TextView txtIMEI = holder.txtIMEI;
            TextView txtModel = holder.txtModel;
            TextView txtAmount = holder.txtAmount;
            TextView txtInCentive1 = holder.txtInCentive1;
            TextView txtInCentive2 = holder.txtInCentive2;

            // The language is read from settings on every bind: English labels come from
            // resources, Bangla labels are literals.
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                // txtDate shows the retailer name, txtIMEI the phone, txtModel the model and
                // txtAmount the registration total.
                txtDate.setText("নাম : " + dataSet.get(listPosition).getRetailerName());
                txtIMEI.setText("ফোন : " + dataSet.get(listPosition).getRetailerPhone());
                txtModel.setText("মডেল : " + dataSet.get(listPosition).getModel());
                txtAmount.setText("রেজিস্ট্রেশন :" + dataSet.get(listPosition).getTotalRegistration());

            } else {
                txtDate.setText(getString(R.string.name) + " : " + dataSet.get(listPosition).getRetailerName());
                txtIMEI.setText(getString(R.string.phone_number) + " : " + dataSet.get(listPosition).getRetailerPhone());
                txtModel.setText(getString(R.string.modl) + " : " + dataSet.get(listPosition).getModel());
                txtAmount.setText(getString(R.string.nav_offline_registration) + " : " + dataSet.get(listPosition).getTotalRegistration());

            }

        }

        @Override
        public int getItemCount() {
            // Size of the response list; the caller passes it through requireNonNull, so it is
            // never null here.
            return dataSet.size();
        }
    }

}
