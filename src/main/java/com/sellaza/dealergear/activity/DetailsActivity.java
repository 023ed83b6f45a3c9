/*
 * Shows one phone model's stored specification and pictures, looked up by the id passed in the
 * launching intent, and lets the user unlock the form, change it and send it back. onCreate reads
 * the id and requests the model's picture list into a horizontal recycler. initialize then binds
 * the views, locks the fields, requests the specification to fill them, and wires the Edit and
 * Save buttons, while getModelBrandValue loads brand suggestions and, once a brand is picked, that
 * brand's model suggestions. Tapping a picture records its position and id and opens a picker;
 * onActivityResult keeps the chosen file path. Save posts the form through ApiModule, and
 * getResponse uploads the collected pictures when the reply is all digits.
 */
package com.sellaza.dealergear.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.AdapterListImage;
import com.sellaza.dealergear.adapter.GalleryAdapter;
import com.sellaza.dealergear.api.ApiModule;
import com.sellaza.dealergear.api.ResponseListener;
import com.sellaza.dealergear.model.FileShowModel;
import com.sellaza.dealergear.model.ModelList;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.CommonUtils;
import com.sellaza.dealergear.utils.OnItemClick;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.RetailerUtils;
import com.sellaza.dealergear.utils.UserDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Part;

/**
 * Acts as the ResponseListener that ApiModule reports to through getResponse and getError, and as
 * the OnItemClick listener that the picture adapter calls when a picture is tapped.
 */
public class DetailsActivity extends AppCompatActivity implements ResponseListener, OnItemClick {
    private static final int REQUEST_READ_PERMISSION = 454;

    /**
     * id is the model id taken from the intent, or 0 when the extra is absent. imageId is set from
     * the last tapped picture and is the target id used for the picture upload in getResponse.
     */
    int id = 0, imageId = 0;
    ImageView imgBack;
    private String path;
    /**
     * Replaced by the server's list once the picture request answers. onActivityResult indexes
     * into it at listPosition.
     */
    List<FileShowModel> imageArrayList = new ArrayList<>();
    Context mContext;  ///context  activity or application instance
    Button btnSave;
    private CheckBox ckHeadPhone, ckDataCable, ckCharger, ckPhoneCase, ckScreenProtector;

    private AutoCompleteTextView autoBrand, autoModel;

    private EditText etDisplaySize, etDisplayType, etResolution, etSimSlotNo, etSimType, etOsName, etVersion, etChipSet, etCPU, etGpu, etFrontCamera, etBackCamera, etRam, etRom, etStorage, etBatteryCapacity,
            etBatteryType, etMrpPrice, etDealerPrice, etInvoicePrice, etDealerCommision, etRetailerCommision, etColorAvailable, etGift;
    ProgressDialog progressDialog;

    /**
     * These five flags are set only in initialize, and only to true, from the boxes' state at that
     * moment; otherwise they stay null. Save reads the checkboxes directly instead.
     */
    Boolean headPhone;
    Boolean datacable;
    Boolean charger;
    Boolean phoneCase;
    Boolean screenProtector;

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to recognise
     * the picker's result.
     */
    private int PICK_IMAGE_MULTIPLE = 1;
    LinearLayout liModelShow, liInfomation;
    ImageView imgShowPicture;
    /**
     * Rebuilt from filepathList on every Save click, then read in getResponse after the form
     * update answers.
     */
    List<MultipartBody.Part> partList = new ArrayList<>();
    Uri photoURI;

    MultipartBody.Part part;
    Button btnEdit;
    private GalleryAdapter galleryAdapter;
    RecyclerView recyclerShowImage;
    // ... Gridview
    private GridView gvGallery;
    MultipartBody.Part profile_photo;
    String pictureImagePath;
    String filePathProfile = "", filePathIdCard = "";
    /**
     * brandList and modelName hold the suggestion lists for the two auto-complete boxes.
     * getModelCall is the most recent model-list request.
     */
    List<String> brandList;
    List<String> modelName;
    Call<List<String>> getModelCall = null;
    String strBrand, strModel;
    AdapterListImage mImageAdapter;
    OnItemClick onItemClick;
    String imageEncoded = "";
    /**
     * Paths accumulate with every pick for the lifetime of the activity; nothing here clears this
     * list, so each Save sends every picture picked so far.
     */
    ArrayList<String> filepathList = new ArrayList<>();
    /**
     * Adapter position of the last tapped picture, written in onClickItem before the picker opens
     * so that the result updates the right item.
     */
    int listPosition = 0;
    public boolean isClickable = true;
    String responseData;
    TextView tvTitle;
    Fragment ListOFModel;
    int position;


    /**
     * The picture request is enqueued before initialize assigns recyclerShowImage. Retrofit on
     * Android delivers callbacks on the main thread, so the callback cannot run until onCreate has
     * returned and the view exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        mContext = DetailsActivity.this;
        progressDialog = new ProgressDialog(mContext);

        try {
            Intent intent = getIntent();
            // getIntExtra falls back to 0 when the launching intent carries no id.
            id = intent.getIntExtra("id", 0);
            Log.e("id in details", String.valueOf(id));
        } catch (Exception e) {
        }

        // Converter order matters: Retrofit tries the scalars converter first for String and
        // primitive bodies, then Gson for objects and lists.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetailerApiURI.serverUrl("http://api.vendor.example/")).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();

        ApiInterface apiService = retrofit.create(ApiInterface.class);

        final Call<List<FileShowModel>> imageUrl = apiService.getImageUrl(RetailerApiURI.serverUrl("http://api.vendor.example/spec/api/Upload?id=" + id));

        Log.e("inside errir phto", "Inside");
        // Set before the request is enqueued so that the callback can hand this activity to the
        // adapter as the click listener.
        onItemClick = this;
        imageUrl.enqueue(new retrofit2.Callback<List<FileShowModel>>() {
            @Override
            public void onResponse(Call<List<FileShowModel>> call, Response<List<FileShowModel>> response) {
                imageArrayList = response.body();
                Log.e("vvvvvv", String.valueOf(response));
                // A null body, for example from an error status, leaves the recycler empty and
                // mImageAdapter null, so no picture can be tapped.
                if (imageArrayList == null) {
                    return;
                }
                mImageAdapter = new AdapterListImage(mContext, imageArrayList, onItemClick);
                recyclerShowImage.setAdapter(mImageAdapter);
                mImageAdapter.addListener(onItemClick);
            }

            @Override
            public void onFailure(Call<List<FileShowModel>> call, Throwable t) {
                Log.e("inside errir phto", "" + t.getMessage());
            }
        });

        initialize();
        getModelBrandValue();

    }

    /**
     * Binds every view, starts all listed fields read-only, fetches the specification for id to
     * fill them, and attaches the Back, Edit and Save handlers.
     */
    private void initialize() {
        btnSave = findViewById(R.id.btnSaveDetails);

        tvTitle = findViewById(R.id.tvTitleDetails);
        // The title text follows the stored app language: the Bengali string when it is "bn", and
        // English otherwise.
        if (AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn")) {
            tvTitle.setText("শো ফিচারস");
        } else {
            tvTitle.setText("Show Features");
        }

        imgBack = findViewById(R.id.imgBackDetails);
        recyclerShowImage = findViewById(R.id.view_pager);
        recyclerShowImage.setHasFixedSize(true);
        recyclerShowImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        btnEdit = findViewById(R.id.btnEdit);

        etDisplaySize = findViewById(R.id.etDisplaySize);
        etDisplayType = findViewById(R.id.etDisplayType);
        etResolution = findViewById(R.id.etResulation);
        etSimSlotNo = findViewById(R.id.etSimSlotNo);
        etSimType = findViewById(R.id.etSimType);
        etOsName = findViewById(R.id.etOsName);
        etVersion = findViewById(R.id.etOsVersion);
        autoBrand = findViewById(R.id.etBrand);
        autoModel = findViewById(R.id.etModelSearch);
        etChipSet = findViewById(R.id.etChipSet);
        etCPU = findViewById(R.id.etCPU);
        etGpu = findViewById(R.id.etGpu);
        etFrontCamera = findViewById(R.id.etFrontCamera);
        etBackCamera = findViewById(R.id.etBackCamera);
        etRam = findViewById(R.id.etRam);
        etRom = findViewById(R.id.etRom);
        etStorage = findViewById(R.id.etStroage);
        etBatteryCapacity = findViewById(R.id.etBatteryCapacity);
        etBatteryType = findViewById(R.id.etBatteryType);
        etMrpPrice = findViewById(R.id.etMrpPrice);
        etDealerPrice = findViewById(R.id.etDealerPrice);
        etInvoicePrice = findViewById(R.id.etInvoicePrice);
        etDealerCommision = findViewById(R.id.etDealerCommision);
        etRetailerCommision = findViewById(R.id.etRetailerCommision);
        etColorAvailable = findViewById(R.id.etColorAvailable);
        etGift = findViewById(R.id.etGift);

        ckHeadPhone = findViewById(R.id.ckHeadPhone);
        ckCharger = findViewById(R.id.ckCharger);
        ckScreenProtector = findViewById(R.id.ckScreenProcessor);
        ckPhoneCase = findViewById(R.id.ckPhoneCase);
        ckDataCable = findViewById(R.id.ckDataCable);
        // The fields listed here start read-only. The Edit handler re-enables the same set.
        etDisplaySize.setEnabled(false);
        etDisplayType.setEnabled(false);
        etResolution.setEnabled(false);
        etSimSlotNo.setEnabled(false);
        etSimType.setEnabled(false);
        etOsName.setEnabled(false);
        etVersion.setEnabled(false);
        autoBrand.setEnabled(false);
        autoModel.setEnabled(false);
        etChipSet.setEnabled(false);
        etCPU.setEnabled(false);
        etGpu.setEnabled(false);
        etFrontCamera.setEnabled(false);
        etBackCamera.setEnabled(false);
        etRam.setEnabled(false);
        etRom.setEnabled(false);
        etStorage.setEnabled(false);
        etBatteryCapacity.setEnabled(false);
        etBatteryType.setEnabled(false);
        etMrpPrice.setEnabled(false);
        etDealerPrice.setEnabled(false);
        etInvoicePrice.setEnabled(false);
        etRetailerCommision.setEnabled(false);
        etColorAvailable.setEnabled(false);
        etGift.setEnabled(false);

        // Opens the model list as a new task. No finish call is made, so this screen stays on the
        // back stack.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent backintent = new Intent(mContext, ListOfModelActivity.class);
                backintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(backintent);
            }
        });

        // These checks run before the specification response can arrive, so they see only the
        // boxes' layout defaults, not the server's values.
        if (ckHeadPhone.isChecked()) {
            headPhone = ckHeadPhone.isChecked();
            Log.e("headphone", String.valueOf(headPhone));
        }

        if (ckPhoneCase.isChecked()) {
            phoneCase = true;
        }
        if (ckScreenProtector.isChecked()) {
            screenProtector = true;
        }
        if (ckCharger.isChecked()) {
            charger = true;
        }
        if (ckDataCable.isChecked()) {
            datacable = true;
        }

        // Swaps Edit for Save and unlocks the same fields that were disabled above.
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnEdit.setVisibility(View.GONE);
                btnSave.setVisibility(View.VISIBLE);
                etDisplaySize.setEnabled(true);
                etDisplayType.setEnabled(true);
                etResolution.setEnabled(true);
                etSimSlotNo.setEnabled(true);
                etSimType.setEnabled(true);
                etOsName.setEnabled(true);
                etVersion.setEnabled(true);
                autoBrand.setEnabled(true);
                autoModel.setEnabled(true);
                etChipSet.setEnabled(true);
                etCPU.setEnabled(true);
                etGpu.setEnabled(true);
                etFrontCamera.setEnabled(true);
                etBackCamera.setEnabled(true);
                etRam.setEnabled(true);
                etRom.setEnabled(true);
                etStorage.setEnabled(true);
                etBatteryCapacity.setEnabled(true);
                etBatteryType.setEnabled(true);
                etMrpPrice.setEnabled(true);
                etDealerPrice.setEnabled(true);
                etInvoicePrice.setEnabled(true);
                etRetailerCommision.setEnabled(true);
                etColorAvailable.setEnabled(true);
                etGift.setEnabled(true);
            }
        });

        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetailerApiURI.serverUrl("http://api.vendor.example/")).addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();

        ApiInterface apiService = retrofit.create(ApiInterface.class);

        // Requests the full specification for this model id. The reply fills the form fields and
        // the accessory checkboxes.
        final Call<ModelList> mobiModelDataCall = apiService.getDetails(RetailerApiURI.serverUrl("http://api.vendor.example/spec/api/Spec?id=" + id));
        mobiModelDataCall.enqueue(new retrofit2.Callback<ModelList>() {
            @Override
            public void onResponse(Call<ModelList> call, Response<ModelList> response) {
                ModelList modelName = response.body();
                Log.e("response modelname", response.toString());
                // A null body, such as an error response, leaves every field empty and disabled.
                if (modelName == null) {
                    return;
                }

                // The empty-string prefix converts each getter's value to text, so a null field is
                // shown as the word null. The same applies to every field below.
                etDisplaySize.setText("" + modelName.getDisplaySize());
                etDisplaySize.setTextColor(Color.BLACK);
                etDisplayType.setText("" + modelName.getDisplayType());
                etDisplayType.setTextColor(Color.BLACK);
                etResolution.setText("" + modelName.getResolution());
                etResolution.setTextColor(Color.BLACK);
                etSimSlotNo.setText("" + modelName.getSimSlotNumber());
                etSimSlotNo.setTextColor(Color.BLACK);
                etSimType.setText("" + modelName.getSimSlotType());
                etSimType.setTextColor(Color.BLACK);
                etOsName.setText("" + modelName.getOperatingSystem());
                etOsName.setTextColor(Color.BLACK);
                etVersion.setText("" + modelName.getOsVersion());
                etVersion.setTextColor(Color.BLACK);
                autoBrand.setText("" + modelName.getBrand());
                autoBrand.setTextColor(Color.BLACK);
                autoModel.setText("" + modelName.getModelName());
                autoModel.setTextColor(Color.BLACK);
                etChipSet.setText("" + modelName.getChipset());
                etChipSet.setTextColor(Color.BLACK);
                etCPU.setText("" + modelName.getCPU());
                etCPU.setTextColor(Color.BLACK);
                etGpu.setText("" + modelName.getGPU());
                etGpu.setTextColor(Color.BLACK);
                etFrontCamera.setText("" + modelName.getFrontCamera());
                etFrontCamera.setTextColor(Color.BLACK);
                etBackCamera.setText("" + modelName.getBackCamera());
                etBackCamera.setTextColor(Color.BLACK);
                etStorage.setText("" + modelName.getExpandableStorage());
                etStorage.setTextColor(Color.BLACK);
                etRam.setText("" + modelName.getRAM());
                etRam.setTextColor(Color.BLACK);
                etRom.setText("" + modelName.getROM());
                etRom.setTextColor(Color.BLACK);
                etBatteryCapacity.setText("" + modelName.getBatteryCapacity());
                etBatteryCapacity.setTextColor(Color.BLACK);
                etBatteryType.setText("" + modelName.getBatteryType());
                etBatteryType.setTextColor(Color.BLACK);
                etMrpPrice.setText("" + modelName.getPrice());
                etMrpPrice.setTextColor(Color.BLACK);
                etDealerPrice.setText("" + modelName.getDealerPrice());
                etDealerPrice.setTextColor(Color.BLACK);
                etInvoicePrice.setText("" + modelName.getInvoicePrice());
                etInvoicePrice.setTextColor(Color.BLACK);
                etDealerCommision.setText("" + modelName.getDealerComission());
                etDealerCommision.setTextColor(Color.BLACK);
                etRetailerCommision.setText("" + modelName.getRetailerComission());
                etRetailerCommision.setTextColor(Color.BLACK);
                etColorAvailable.setText("" + modelName.getColorAvailable());
                etColorAvailable.setTextColor(Color.BLACK);
                etGift.setText("" + modelName.getGift());

                // Each accessory flag is compared with equals(true), so each getter has to return
                // a non-null Boolean. A box is only ever checked here and never unchecked.
                Log.e("check box data", modelName.getHeadPhone().toString());


                if (modelName.getHeadPhone().equals(true)) {
                    ckHeadPhone.setChecked(true);
                }
                if (modelName.getDataCable().equals(true)) {
                    ckDataCable.setChecked(true);
                }
                if (modelName.getCharger().equals(true)) {
                    ckCharger.setChecked(true);
                }

                if (modelName.getScreenProtector().equals(true)) {
                    ckScreenProtector.setChecked(true);

                }
                if (modelName.getPhoneCase().equals(true)) {
                    ckPhoneCase.setChecked(true);

                }

            }

            @Override
            public void onFailure(Call<ModelList> call, Throwable t) {
                Log.e("failur", "" + t.getMessage());
            }
        });


        // Nothing happens when RetailerUtils reports no connection. Otherwise the parts list and
        // the form map are built and sent.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isInternetConnected = RetailerUtils.checkConn(mContext);
                if (isInternetConnected) {
                    progressDialog.setTitle("please wait....");
                    ///////////////////for multipart image upload ///////////
                    partList.clear();
                    if (filepathList.size() > 0) {
                        for (int i = 0; i < filepathList.size(); i++) {
                            String path = filepathList.get(i);
                            // Every part is named "id". A null part, returned for a file that
                            // could not be read, is skipped, so partList can be shorter than
                            // filepathList.
                            MultipartBody.Part part = prepareFilePart("id", path);
                            if (part != null) {
                                partList.add(part);
                            }
                        }
                    }
                    // The map keys are the server's field names and every value is a string. The
                    // checkboxes are sent as "true" or "false", for example "HeadPhone" gives
                    // "true" when that box is ticked.
                    HashMap<String, String> data = new HashMap<>();
                    data.put("Id", String.valueOf(id));
                    data.put("Brand", autoBrand.getText().toString());
                    data.put("ModelName", autoModel.getText().toString());
                    data.put("SimSlotNumber", etSimSlotNo.getText().toString());
                    data.put("SimSlotType", etSimType.getText().toString());
                    data.put("DisplaySize", etDisplaySize.getText().toString());
                    data.put("Resolution", etResolution.getText().toString());
                    data.put("DisplayType", etDisplayType.getText().toString());
                    data.put("OperatingSystem", etOsName.getText().toString());
                    data.put("OsVersion", etVersion.getText().toString());
                    data.put("Chipset", etChipSet.getText().toString());
                    data.put("CPU", etCPU.getText().toString());
                    data.put("GPU", etGpu.getText().toString());
                    data.put("FrontCamera", etFrontCamera.getText().toString());
                    data.put("BackCamera", etBackCamera.getText().toString());
                    data.put("RAM", etRam.getText().toString());
                    data.put("ROM", etRom.getText().toString());
                    data.put("ExpandableStorage", etStorage.getText().toString());
                    data.put("BatteryCapacity", etBatteryCapacity.getText().toString());
                    data.put("BatteryType", etBatteryType.getText().toString());
                    data.put("Price", etMrpPrice.getText().toString());
                    data.put("DealerPrice", etDealerPrice.getText().toString());
                    data.put("InvoicePrice", etInvoicePrice.getText().toString());
                    data.put("DealerComission", etDealerCommision.getText().toString());
                    data.put("RetailerComission", etRetailerCommision.getText().toString());
                    data.put("ColorAvailable", etColorAvailable.getText().toString());
                    data.put("Gift", etGift.getText().toString());
                    data.put("HeadPhone", String.valueOf(ckHeadPhone.isChecked()));
                    data.put("DataCable", String.valueOf(ckDataCable.isChecked()));
                    data.put("Charger", String.valueOf(ckCharger.isChecked()));
                    data.put("ScreenProtector", String.valueOf(ckScreenProtector.isChecked()));
                    data.put("PhoneCase", String.valueOf(ckPhoneCase.isChecked()));

                    Log.e("edit data total", data.toString());

                    // The reply to this update comes back through getResponse or getError.
                    getData(data);
                }
            }

        });
    }

    /**
     * No multiple-selection extra is added, so a picker normally returns one Uri in getData().
     * onActivityResult still handles a ClipData result.
     */
    private void showPhotoChooser() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(galleryIntent, PICK_IMAGE_MULTIPLE);
    }

    /**
     * Loads the brand suggestions using a client with 60-second connect, read and write timeouts.
     * Picking a brand then fetches that brand's model names for the second box.
     */
    private void getModelBrandValue() {
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("http://api.vendor.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        ApiInterface apiService = retrofit.create(ApiInterface.class);

        Call<List<String>> userCall = apiService.getBrandName();
        userCall.enqueue(new retrofit2.Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                Log.e("response of brand", response.toString());
                brandList = response.body();
                // With a null body the brand box gets no adapter, so it offers no suggestions.
                if (brandList == null) {
                    return;
                }
                Log.e("arraylist value", brandList.toString());
                progressDialog.dismiss();

                // Create an ArrayAdapter using the brand list and a dropdown item layout
                final ArrayAdapter adapter1 = new
                        ArrayAdapter(getApplicationContext(),
                        R.layout.support_simple_spinner_dropdown_item, brandList);
                autoBrand.setAdapter(adapter1);
                // Suggestions appear after one typed character.
                autoBrand.setThreshold(1);
                autoBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        strBrand = parent.getItemAtPosition(position).toString();
                        Log.e("brand name", strBrand);
                        adapter1.notifyDataSetChanged();

                        try {
                            // A new Retrofit instance with only the Gson converter is built for
                            // each brand selection, and Gson parses the JSON list of model names.
                            Retrofit postRetrofit = new Retrofit.Builder()
                                    .baseUrl(RetailerApiURI.serverUrl("http://api.vendor.example/"))
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build();
                            ApiInterface post_interface = postRetrofit.create(ApiInterface.class);
                            getModelCall = post_interface.getBrandModel("spec/api/Model?brand=" + strBrand);
                            getModelCall.enqueue(new retrofit2.Callback<List<String>>() {
                                @Override
                                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                                    // This assigns the list field modelName, not the local
                                    // specification object of the same name in initialize.
                                    modelName = response.body();
                                    if (modelName == null) {
                                        return;
                                    }
                                    Log.e("brand model", modelName.toString());

                                    try {
                                        final ArrayAdapter adapter2 = new
                                                ArrayAdapter(getApplicationContext(), R.layout.support_simple_spinner_dropdown_item, modelName);
                                        // Each brand selection replaces the model suggestions with
                                        // that brand's list.
                                        autoModel.setAdapter(adapter2);

                                        Log.e("inside try", modelName.toString());

                                        autoModel.setThreshold(1);
                                        autoModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                            // strModel and strBrand record the last picked
                                            // suggestions.
                                            strModel = parent.getItemAtPosition(position).toString();
                                            adapter2.notifyDataSetChanged();

                                            }
                                        });
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onFailure(Call<List<String>> call, Throwable t) {
                                }
                            });

                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Log.e("error", "" + t.getMessage());

            }
        });
    }

    /**
     * ApiModule is given this activity as its listener, so the result arrives in getResponse or
     * getError.
     */
    private void getData(HashMap<String, String> map) {
        new ApiModule(mContext, this).sendEditSpecificationID(map);

    }

    private void sendImages(String id, @Part List<MultipartBody.Part> partList) {
        new ApiModule(mContext, this).sendEditImagewithID(id, partList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this activity's picker result with RESULT_OK and a non-null intent is handled. A
        // single Uri is checked before ClipData.
        if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK && null != data) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Get the Image from data
            if (null != data.getData()) {

                Uri imageUri = data.getData();

                // The Uri is resolved to a file path through the MediaStore DATA column, because
                // prepareFilePart reads the picture by path.
                Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // getColumnIndex returns -1 when the provider has no such column. In that case the
                // path is null and the pick is rejected below.
                String imagePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                cursor.close();
                // A provider with no file path for the picture gives nothing to upload.
                if (imagePath == null) {
                    Toast.makeText(mContext, "No image selected", Toast.LENGTH_SHORT).show();
                    return;
                }

                filePathProfile = imagePath;

                // Storing the path on the tapped item lets the adapter redraw it. mImageAdapter is
                // set by then, because onClickItem can only come from that adapter.
                imageArrayList.get(listPosition).setFileUploadPath(filePathProfile);
                mImageAdapter.notifyDataSetChanged();
                Log.e("photo path", filePathProfile);

                filepathList.add(imagePath);
            }
            else if (data.getClipData() != null) {
                // Each clip entry is resolved the same way and entries without a path are dropped.
                // These paths go only to filepathList, not onto list items.
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                // Get the cursor
                for (int i = 0; i < mClipData.getItemCount(); i++) {

                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);

                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String imagePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
                    cursor.close();

                    Log.e("path", imagePath + "");

                    if (imagePath != null) {
                        filepathList.add(imagePath);
                    }


                }
                Log.v("LOG_TAG", "Selected Images" + mArrayUri.size());

            }

        }
    }

    /**
     * The reply is cast to String. An all-digit reply counts as a successful form update. For
     * example, "15" triggers the picture upload, if any parts exist, plus a success toast, while
     * "Error" only logs and dismisses the dialog.
     */
    @Override
    public void getResponse(Object response) {
        Log.e("response of update", String.valueOf(response));

        String responseData = (String) response;

        if (TextUtils.isDigitsOnly(responseData)) {
            if (partList.size() > 0) {
                // The pictures are sent with imageId, the id of the last tapped picture item,
                // rather than the model id.
                sendImages(String.valueOf(imageId), partList);
                Log.e("response update data ", responseData);
            }
            Toast.makeText(mContext, "Successfully Updated", Toast.LENGTH_SHORT).show();
        }else {
            Log.e("image save data ", responseData);
            progressDialog.dismiss();
        }

    }

    /**
     * Empties every text field and resets its colour to black. The checkboxes keep their state.
     */
    private void clearAll() {

        etDisplaySize.setText("");
        etDisplaySize.setTextColor(Color.BLACK);
        etDisplayType.setText("");
        etDisplayType.setTextColor(Color.BLACK);
        etResolution.setText("");
        etResolution.setTextColor(Color.BLACK);
        etSimSlotNo.setText("");
        etSimSlotNo.setTextColor(Color.BLACK);
        etSimType.setText("");
        etSimType.setTextColor(Color.BLACK);
        etOsName.setText("");
        etOsName.setTextColor(Color.BLACK);
        etVersion.setText("");
        etVersion.setTextColor(Color.BLACK);
        autoBrand.setText("");
        autoBrand.setTextColor(Color.BLACK);
        autoModel.setText("");
        autoModel.setTextColor(Color.BLACK);
        etChipSet.setText("");
        etChipSet.setTextColor(Color.BLACK);
        etCPU.setText("");
        etCPU.setTextColor(Color.BLACK);
        etGpu.setText("");
        etGpu.setTextColor(Color.BLACK);
        etFrontCamera.setText("");
        etFrontCamera.setTextColor(Color.BLACK);
        etBackCamera.setText("");
        etBackCamera.setTextColor(Color.BLACK);
        etStorage.setText("");
        etStorage.setTextColor(Color.BLACK);
        etRam.setText("");
        etRam.setTextColor(Color.BLACK);
        etRom.setText("");
        etRom.setTextColor(Color.BLACK);
        etBatteryCapacity.setText("");
        etBatteryCapacity.setTextColor(Color.BLACK);
        etBatteryType.setText("");
        etBatteryType.setTextColor(Color.BLACK);
        etMrpPrice.setText("");
        etMrpPrice.setTextColor(Color.BLACK);
        etDealerPrice.setText("");
        etDealerPrice.setTextColor(Color.BLACK);
        etInvoicePrice.setText("");
        etInvoicePrice.setTextColor(Color.BLACK);
        etDealerPrice.setText("");
        etDealerPrice.setTextColor(Color.BLACK);
        etRetailerCommision.setText("");
        etRetailerCommision.setTextColor(Color.BLACK);
        etColorAvailable.setText("");
        etColorAvailable.setTextColor(Color.BLACK);
        etGift.setText("");
    }

    /**
     * Logs the error and stops the progress dialog held by the shared UserDialog instance, which
     * is separate from this activity's progressDialog.
     */
    @Override
    public void getError(String error) {
        Log.e("error", error);
        UserDialog.getInstance().stopProgressDialog();
    }

    /**
     * Builds a multipart part from the compressed image at the given path; null when it can't be
     * read.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {

        // The File object is used only for its name. The uploaded bytes come from the re-encoded
        // bitmap.
        final File file = new File(fileUri);

        // Use the compress image function
        byte[] file_data = null;
        try {
            // CommonUtils returns a reduced bitmap, which is then encoded as JPEG at quality 60.
            // Any exception, including a null bitmap, ends in the catch below.
            Bitmap bmp = CommonUtils.compressImage(fileUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            file_data = baos.toByteArray();
            int imageSizeInBytes = file_data.length;
            Log.e("Image Size", String.valueOf(imageSizeInBytes));
            // Integer division truncates. For example, 153600 bytes logs 150 KB and 1500 bytes
            // logs 1 KB.
            int imageSizeInKB = imageSizeInBytes / 1024;
            Log.e("image size ", String.valueOf(imageSizeInKB) + " KB ");

        } catch (Exception e) {
            // No picture could be read there: there is nothing to send.
            Log.e("err size",String.valueOf(e));
            Toast.makeText(mContext, "No image selected", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The body is sent with the wildcard media type, whatever the file's original format.
        RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file_data);

        // The file name keeps the original path's last segment, for example a.png from
        // /storage/DCIM/a.png, even though the content is now JPEG.
        return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);
    }

    /**
     * super finishes this activity first, and then the model list is started as a new task.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent backintent = new Intent(mContext, ListOfModelActivity.class);
        backintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backintent);
    }

    /**
     * The position and the item's id are both recorded so that the picked file lands on this item
     * and the later upload targets it.
     */
    @Override
    public void onClickItem(FileShowModel id, int position) {
        listPosition = position;
        showPhotoChooser();
        imageId = id.getId();
       Log.e("postion item", String.valueOf(position));
       Log.e("postion item", id.getId()+"   "+id.getFileUploadPath());
    }
}
