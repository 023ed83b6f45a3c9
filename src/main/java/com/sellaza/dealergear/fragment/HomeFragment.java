/*
 * Lets a dealer register a device sale. The dealer types or scans an IMEI, picks a retailer from a
 * spinner and enters a phone number, then two chained Retrofit calls run: the first checks the
 * IMEI and, if it reports an offer, the second submits that offer. Retailers come from a list
 * stored in shared preferences. Picking a spinner item copies that retailer's name, distributor
 * codes and phone into fields that the submit handler reads later. Scanning starts
 * BarCodeScannerActivity with request code 1001, and onActivityResult writes the result into the
 * IMEI box. On Android M and later a dialog asks for camera permission when it is missing, and
 * labels follow the stored language setting.
 */
package com.sellaza.dealergear.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.activity.BarCodeScannerActivity;
import com.sellaza.dealergear.adapter.BptargetAdapter;
import com.sellaza.dealergear.adapter.CompanyBankNameApater;
import com.sellaza.dealergear.adapter.TopFiveAdapter;
import com.sellaza.dealergear.api.ApiRequests;
import com.sellaza.dealergear.model.BpFocusModel;
import com.sellaza.dealergear.model.DealerOfferProcessor;
import com.sellaza.dealergear.model.OwnActivities;
import com.sellaza.dealergear.model.Retailer;
import com.sellaza.dealergear.model.StatusAndOffer;
import com.sellaza.dealergear.model.TopFive;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerAlert;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.SharedPreference;
import com.sellaza.dealergear.utils.SharedPreferenceArraylist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends Fragment {


    public static ArrayList<TopFive> arrayListTopFive;
    private static final String TAG_HOME = "Home";
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; any other request
     * code goes to the superclass.
     */
    private static final int REQUEST_CODE_ASK_CAMERA_PERMISSION = 222;

    public static final String TITLE = "Home";
    public static String CURRENT_TAG = TAG_HOME;



    public static ArrayList<OwnActivities> mOwnActivitiesList;
    private static RecyclerView.Adapter adapter;
    public static TopFiveAdapter topFiveAdapter;


    public AdView adViewContainer;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyleOffer;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public LinearLayout lisalesOfferPart;
    public TextView myMarquee;
    public EditText etIMEI;
    public TextView txtTType, txtTSales, txtTIncentive, tvMyReports;
    public RecyclerView my_recycler_view;

    public Button manuallySent;
    public CardView btScanBarCode;
    String message;

    String responseString;
    Activity mContext;
    BpFocusModel bpFocusModel;
    ArrayList<BpFocusModel> bpFocusModelArrayList;
    String popup;
    BptargetAdapter bptargetAdapter;
    Activity activity;
    private PopupWindow window;
    CompanyBankNameApater companyBankNameAdapter;
    ProgressDialog progressDialog;
    Spinner sprOperatingUnit;
    TextView tvBarcode, tvOr;
    /**
     * dealerCodeTwo, dealerCodeOne and retailerPhone are set only by the spinner's selection
     * callback. Until it fires they stay null, and submitting is blocked because retailerName is
     * also null.
     */
    String dealerCodeTwo;
    /**
     * Offer code from the first response. 0 ends the chain; any other value is sent as offerCode
     * in the second call.
     */
    Integer offer;
    String dealerCodeOne;
    String usertype, registrationDate;
    String retailerName, distributorCode, distributorCodetwo, mIMEI;
    String getRetailNameList, retailerPhone, retailerphn, dealerphn;
    /**
     * Overwritten from the first response and sent as delarCode in the second call, so the second
     * call uses the server's dealer code rather than the spinner's.
     */
    String dealerCode;
    /**
     * Backs the spinner, and its indexes must match spinner positions, since onItemSelected reads
     * it by position.
     */
    ArrayList<Retailer> getRetailerList;
    private EditText etPhoneNumber;
    private String mParam1;
    private String mParam2;
    private final String USER_AGENT = "Mozilla/5.0";
    ArrayList<Retailer> retailer_List = new ArrayList<>();
    List<String> getRetailerNameList = new ArrayList<>();

    TextView tvTitleOwnActivity;
    Typeface tyBold;
    Typeface tySmall;

    public HomeFragment() {
        // Required empty public constructor

    }


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Captured here and used by every later callback for toasts, alerts, dialogs and
        // permission checks.
        mContext = getActivity();
        // One dialog is shared by the spinner setup and both network calls; the spinner callbacks
        // and each response or failure handler dismiss it.
        progressDialog = new ProgressDialog(getActivity());
        sprOperatingUnit = (Spinner) view.findViewById(R.id.sprOperatingUnit);


        AdRequest request = new AdRequest.Builder().build();


        // Must be read before initialize and getRetailerName, because the size log and the spinner
        // adapter both use it.
        getRetailerList = (ArrayList) SharedPreferenceArraylist.getSharedPreferenceRetailerList(mContext, "retailerNameList");
        dealerphn = SharedPreference.getStringValue(mContext, "dealerphone");
        // Read from the key "showAdress" and sent as userType in both network calls.
        usertype = SharedPreference.getStringValue(mContext, "showAdress");
        Log.e("finally_retailnamelist", String.valueOf(getRetailerList.size()));
        initialize(view);


        String pNumber = AppsSettings.getAppsSettings(mContext).getPhoneNumber();


        // Asks only when the camera is not yet granted and the device runs Android M or later,
        // where runtime permissions exist; the dialog's OK button leads to chkPermissions.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                alertPermissionBn();
            } else {

                alertPermission();
            }

        }


        // Any exception from hiding the keyboard is dropped, so view creation continues.
        try {
            closeKeyboard();
        } catch (Exception e) {

        }


        btScanBarCode = (CardView) view.findViewById(R.id.btScanBarCode);
        etIMEI = (EditText) view.findViewById(R.id.etIMEI);
        etPhoneNumber = (EditText) view.findViewById(R.id.etMobileNumber);
        layoutManager = new LinearLayoutManager(getContext());

        tvBarcode = (TextView) view.findViewById(R.id.barcode);
        tvOr = (TextView) view.findViewById(R.id.tvOr);


        // getRetailerName uses progressDialog, sprOperatingUnit and getRetailerList, all set
        // above, so this call must stay after them.
        bpFocusModelArrayList = new ArrayList<>();
        getRetailerName();


        btScanBarCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission is checked again on every tap, because it may have been denied or
                // revoked after the start-up dialog.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getActivity(), BarCodeScannerActivity.class);
                    startActivityForResult(intent, 1001);
                } else {
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed_bn));
                    } else {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed));
                    }


                }


            }
        });

        manuallySent = (Button) view.findViewById(R.id.manuallySent);
        manuallySent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits only when the IMEI and phone fields are non-empty and a retailer has
                // been selected; otherwise the tap does nothing and shows no message.
                if (etIMEI.getText().toString().length() > 0 && etPhoneNumber.getText().toString().length() > 0 && retailerName != null && retailerName.length() > 0) {
                    progressDialog.setTitle("Loading please wait....");
                    progressDialog.show();
                    // A new Retrofit instance is built on each tap, and the nested callback reuses
                    // it for the second call.
                    Retrofit retrofit = new Retrofit.Builder().baseUrl(RetailerApiURI.serverUrl("https://api.dealer-portal.example/retailer/api/")).
                            addConverterFactory(GsonConverterFactory.create()).build();


                    // First call: sends the typed IMEI, dealerCodeOne as delarCode, dealerCodeTwo
                    // as delarCode2, the selected retailer's phone and the user type.
                    retrofit.create(ApiRequests.class)
                            .getStatusAndOffer("Dealer?imeiId=" + etIMEI.getText().toString() + "&delarCode=" + dealerCodeOne +
                                    "&delarCode2=" + dealerCodeTwo + "&retailerphone=" + retailerPhone + "&userType=" + usertype)
                            .enqueue(new Callback<StatusAndOffer>() {
                                @Override
                                public void onResponse(Call<StatusAndOffer> call, Response<StatusAndOffer> response) {


                                    // A null body, for example on an HTTP error status, shows
                                    // the HTTP message and closes the progress dialog.
                                    StatusAndOffer offer = response.body();
                                    if (offer == null) {
                                        Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    // Status 1 moves on to the offer step; any other status shows
                                    // the server's message and ends the flow.
                                    Integer status = offer.getStatus();
                                    Log.e("status in first", String.valueOf(status));

                                    dealerCode = (String) offer.getDealerCode();


                                    if (status == 1) {
                                        // Stored in the field so that the log and the second
                                        // call's offerCode read the same value.
                                        HomeFragment.this.offer = offer.getOfferAvailable();


                                        if (HomeFragment.this.offer != 0) {

                                            Log.e("offer", String.valueOf(HomeFragment.this.offer));
                                            // Second call: sends the IMEI, the typed mobile
                                            // number, the dealer code from the first response, the
                                            // user type and the offer code. For example, an offer
                                            // of 5 ends the path with offerCode=5.
                                            retrofit.create(ApiRequests.class)
                                                    .getDealerOfferProcessor("DealerOfferProcessor?imeiId=" + etIMEI.getText().toString() + "&mobileNo="
                                                            + etPhoneNumber.getText().toString() + "&delarCode=" + dealerCode + "&userType=" + usertype + "&offerCode=" + HomeFragment.this.offer)

                                                    .enqueue(new Callback<DealerOfferProcessor>() {
                                                        @Override
                                                        public void onResponse(Call<DealerOfferProcessor> call, Response<DealerOfferProcessor> response) {
                                                            // Success only when the processor answers status 1;
                                                            // otherwise its dealer message, or the HTTP message
                                                            // when there is no body, is shown.
                                                            DealerOfferProcessor processor = response.body();
                                                            String message = processor == null ? response.message() : "" + processor.getDealerMessage();
                                                            Log.e("inside respone", message);


                                                            // Integer.valueOf(1).equals avoids unboxing a null
                                                            // status; a null status counts as a failure.
                                                            if (processor != null && Integer.valueOf(1).equals(processor.getStatus())) {
                                                                Toast.makeText(getActivity(), "Registered Successfully", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                                            }


                                                            // Dismissed after either toast, so the dialog closes
                                                            // whatever the outcome.
                                                            progressDialog.dismiss();

                                                        }

                                                        @Override
                                                        public void onFailure(Call<DealerOfferProcessor> call, Throwable t) {
                                                            Log.e("fail", "" + t.getMessage());
                                                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                                                            progressDialog.dismiss();

                                                        }
                                                    });

                                        } else {

                                            // An offer of 0 makes no second call; the first
                                            // response's message is shown instead.
                                            Toast.makeText(mContext, offer.getMessage(), Toast.LENGTH_SHORT).show();
                                            progressDialog.dismiss();

                                        }

                                    } else {
                                        Toast.makeText(mContext, offer.getMessage(), Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                    }


                                }

                                // A network or conversion failure of the first call closes the
                                // dialog and shows the error text.
                                @Override
                                public void onFailure(Call<StatusAndOffer> call, Throwable t) {
                                    Log.e("fail", "" + t.getMessage());
                                    progressDialog.dismiss();
                                    Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();

                                }
                            });


                }
            }
        });


        if(AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
        {
            convertBangla();
        }else{
            convertEnglish();
        }


        return view;
    }

    /**
     * Shows the progress dialog and binds the stored retailer list to the spinner. The spinner's
     * selection callbacks then dismiss the dialog and fill the fields the submit button checks.
     */
    public void getRetailerName() {
        progressDialog.setTitle(" Loading please wait.....");
        progressDialog.show();

        companyBankNameAdapter = new CompanyBankNameApater(mContext, getRetailerList);
        sprOperatingUnit.setAdapter(companyBankNameAdapter);
        // A spinner with items reports its first item as selected once it is laid out, so the
        // fields fill and the dialog closes without a tap.
        sprOperatingUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes getRetailerList directly, so the adapter must list
                // retailers in that list's order.
                retailerName = getRetailerList.get(position).getRetailerName();
                dealerCodeOne = getRetailerList.get(position).getDistributorCode();
                dealerCodeTwo = getRetailerList.get(position).getDistributorCode2();
                retailerPhone = getRetailerList.get(position).getRetailerPhone();

                progressDialog.dismiss();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Typeface.createFromAsset throws if a font file is missing from assets, which would stop view
     * creation here.
     */
    private void initialize(View view) {

        String font_path_Bold = "fonts/Roboto-BoldCondensedItalic.ttf";
        tyBold = Typeface.createFromAsset(getActivity().getAssets(), font_path_Bold);
        tySmall = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-BoldCondensed.ttf");
        etIMEI = (EditText) view.findViewById(R.id.etIMEI);


    }

    /**
     * Sets the English labels. etPhoneNumber's hint is left as the layout sets it, whereas the
     * Bangla version replaces it.
     */
    private void convertEnglish()
    {
        etIMEI.setHint(""+getString(R.string.type_imei_here));
        manuallySent.setText(""+getString(R.string.submit));
        tvBarcode.setText(""+getString(R.string.txt_barcode));
       tvOr.setText(""+getString(R.string.txt_or));
    }



    private void convertBangla()
    {
        etIMEI.setHint(""+getString(R.string.type_imei_here_bn));
        manuallySent.setText(""+getString(R.string.submit_bn));
        tvBarcode.setText(""+getString(R.string.txt_barcode_bn));
        etPhoneNumber.setHint(""+getString(R.string.type_phone_number_here_bn));
        tvOr.setText(""+getString(R.string.txt_or_bn));

    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the scanner launch. The "result" extra is shown in a toast and written into
        // the IMEI box. A null data intent throws inside the try, is caught and leaves the box
        // unchanged.
        if (requestCode == 1001) {
            String barcode = "";
            try {
                barcode = data.getStringExtra("result");
                Toast.makeText(getActivity(), "result:" + barcode, Toast.LENGTH_LONG).show();
                etIMEI.setText(barcode);
            } catch (Exception e) {
                barcode = "";
            }
            if (etIMEI.getText().toString() == null) {
                etIMEI.setText(barcode);
            }


        }
    }


    /**
     * Hides the soft keyboard for whichever view holds focus; with no focused view it does
     * nothing. A detached fragment makes getActivity() null and throws, which both callers catch.
     */
    public void closeKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Hides the keyboard again each time the fragment resumes, for example after the scanner
     * activity closes.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            closeKeyboard();
        } catch (Exception e) {

        }
    }


    /**
     * Collects the permissions still missing (only CAMERA here) and requests them with
     * REQUEST_CODE_ASK_CAMERA_PERMISSION; when everything is granted the list is empty and no
     * request is made.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void chkPermissions() {

        List<String> permissions = new ArrayList<>();
        List<String> permissionsNeeded = new ArrayList<String>();


        if (!addPermission(permissions, Manifest.permission.CAMERA))
            permissionsNeeded.add("CAMERA");

        if (permissions.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                String message = "You need to grant access to " + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + ", " + permissionsNeeded.get(i);


                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        HomeFragment.REQUEST_CODE_ASK_CAMERA_PERMISSION);

                return;
            }

            requestPermissions(permissions.toArray(new String[permissions.size()]),
                    HomeFragment.REQUEST_CODE_ASK_CAMERA_PERMISSION);

            return;
        }
    }

    /**
     * Shows the English permission explanation. The dialog is not cancellable, so OK is the only
     * way out, and OK calls chkPermissions. Any exception while building or showing it is
     * swallowed.
     */
    private void alertPermission() {


        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle("" + getString(R.string.permission_title));
            alertDialogBuilder.setMessage("" + getString(R.string.permission_allow_message));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("" + getString(R.string.ok), new DialogInterface.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    chkPermissions();


                    dialog.dismiss();
                }
            });

            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } catch (Exception e) {

        }


    }



    /**
     * Bangla version of alertPermission, with the same non-cancellable flow into chkPermissions.
     */
    private void alertPermissionBn() {


        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setTitle("" + getString(R.string.permission_title_bn));
            alertDialogBuilder.setMessage("" + getString(R.string.permission_allow_message_bn));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("" + getString(R.string.ok_bn), new DialogInterface.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    chkPermissions();


                    dialog.dismiss();
                }
            });

            alertDialogBuilder.create();
            alertDialogBuilder.show();
        } catch (Exception e) {

        }


    }



    /**
     * Adds the permission to the list only when it is not yet granted, and returns true in both
     * cases.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_CAMERA_PERMISSION:
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Treated as granted unless the result says otherwise
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                // Each result overwrites the default, so an empty result array, as on a cancelled
                // request, counts as granted and shows no alert.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // On denial, a yellow alert is shown in the current language, and no new request
                // is made.
                if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn"))
                    {
                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed_bn));
                    }else{

                        RetailerAlert.btnYellow(mContext, "" + getString(R.string.camera_permission_not_allowed));
                    }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }




}
