/*
 * Collects a phone's specifications, prices and pictures in a form and submits them to the server
 * in two steps. On start it fetches the brand list into the brand autocomplete field, and picking
 * a brand fetches that brand's models into the model field. Images chosen through the system
 * picker are turned into file paths and gathered in filepathList. Save checks the required fields,
 * turns each path into a compressed JPEG multipart part in partList, and posts the text fields.
 * Both server replies come back through getResponse: a digits-only reply is the new record's id
 * and starts the image upload, and the upload reply's count is checked against partList before the
 * screen reopens.
 */
package com.sellaza.dealergear.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.adapter.GalleryAdapter;
import com.sellaza.dealergear.api.ApiModule;
import com.sellaza.dealergear.api.ResponseListener;
import com.sellaza.dealergear.utils.ApiInterface;
import com.sellaza.dealergear.utils.CommonUtils;
import com.sellaza.dealergear.utils.RetailerApiURI;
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
 * Acts as the ResponseListener for its own ApiModule calls, so getResponse and getError receive
 * the replies of both the save request and the image upload.
 */
public class AddFeatureOfPhones extends AppCompatActivity implements ResponseListener {

    EditText etDisplaySize, etDisplayType, etResolution, etSimSlotNo;
    EditText etSimType, etOsName, etVersion;

    EditText etChipSet, etGpu;
    EditText etBackCamera, etCPU;
    EditText etFrontCamera, etRam;
    EditText etRom, etStorage, etMrpPrice, etDealerPrice;
    EditText etInvoicePrice, etDealerCommision, etRetailerCommision;
    EditText etColorAvailable, etGift;
    EditText etBatteryCapacity, etBatteryType;
    AutoCompleteTextView autoModel, autoBrand;
    LinearLayout liInfomation, liModelShow;

    ProgressDialog progressDialog;
    Context mContext;
    String responseData;
    CheckBox ckHeadPhone, ckCharger, ckScreenProtector, ckPhoneCase, ckDataCable;
    Button btnSave;
    List<String> brandList;
    Call<List<String>> getModelCall = null;
    List<String> modelName;
    String strModel, strBrand;
    Button btnUpload,btnBacktoList;
    ImageView imgShowPicture;

    private GalleryAdapter galleryAdapter;
    private GridView gvGallery;
    private String path;
    Uri photoURI;
    String pictureImagePath;

    MultipartBody.Part profile_photo;
    MultipartBody.Part part;

    /**
     * Set in initialize only for boxes already checked at that moment, and left null otherwise;
     * Save reads the check boxes directly instead.
     */
    Boolean headPhone, phoneCase, screenProtector, charger, datacable;
    /**
     * Request code passed with the storage permission request.
     */
    private static final int REQUEST_READ_PERMISSION = 454;


    /**
     * The image parts of the last Save press; each press builds them anew from the picked images.
     */
    List<MultipartBody.Part> partList = new ArrayList<>();
    /**
     * Holds the path from the most recent single-image pick; a multi-select pick does not change
     * it.
     */
    String filePathProfile = "";
    String filePathIdCard = "";
    /**
     * Paths of every picked image, in pick order. Items are only ever added, so repeated picks
     * pile up, and an image picked twice is uploaded twice.
     */
    ArrayList<String> filepathList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    int PICK_IMAGE_MULTIPLE = 1;
    String imageEncoded = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feature_of_phones);
        // mContext must be set before initialize, which uses it for the progress dialog and the
        // toasts.
        mContext = this;
        initialize();
    }

    private void initialize() {

        btnUpload = (Button) findViewById(R.id.btnUploadImages);
        gvGallery = (GridView) findViewById(R.id.gv);
        liModelShow = (LinearLayout) findViewById(R.id.liModelShow);
        imgShowPicture = (ImageView) findViewById(R.id.imgShowPicture);
        liInfomation = (LinearLayout) findViewById(R.id.liInfomation);
        etDisplaySize = (EditText) findViewById(R.id.etDisplaySize);
        etDisplayType = (EditText) findViewById(R.id.etDisplayType);
        etResolution = (EditText) findViewById(R.id.etResulation);
        etSimSlotNo = (EditText) findViewById(R.id.etSimSlotNo);
        etSimType = (EditText) findViewById(R.id.etSimType);
        etOsName = (EditText) findViewById(R.id.etOsName);
        etVersion = (EditText) findViewById(R.id.etOsVersion);

        autoBrand = (AutoCompleteTextView) findViewById(R.id.etBrand);
        autoModel = (AutoCompleteTextView) findViewById(R.id.etModelSearch);
        etChipSet = (EditText) findViewById(R.id.etChipSet);
        etCPU = (EditText) findViewById(R.id.etCPU);
        etGpu = (EditText) findViewById(R.id.etGpu);
        etFrontCamera = (EditText) findViewById(R.id.etFrontCamera);
        etBackCamera = (EditText) findViewById(R.id.etBackCamera);
        etRam = (EditText) findViewById(R.id.etRam);
        etRom = (EditText) findViewById(R.id.etRom);
        etStorage = (EditText) findViewById(R.id.etStroage);
        etBatteryCapacity = (EditText) findViewById(R.id.etBatteryCapacity);
        etBatteryType = (EditText) findViewById(R.id.etBatteryType);
        etMrpPrice = (EditText) findViewById(R.id.etMrpPrice);
        etDealerPrice = (EditText) findViewById(R.id.etDealerPrice);
        etInvoicePrice = (EditText) findViewById(R.id.etInvoicePrice);
        etDealerCommision = (EditText) findViewById(R.id.etDealerCommision);
        etRetailerCommision = (EditText) findViewById(R.id.etRetailerCommision);
        etColorAvailable = (EditText) findViewById(R.id.etColorAvailable);
        etGift = (EditText) findViewById(R.id.etGift);
        ckHeadPhone = (CheckBox) findViewById(R.id.ckHeadPhone);
        ckCharger = (CheckBox) findViewById(R.id.ckCharger);
        ckScreenProtector = (CheckBox) findViewById(R.id.ckScreenProcessor);
        ckPhoneCase = (CheckBox) findViewById(R.id.ckPhoneCase);
        ckDataCable = (CheckBox) findViewById(R.id.ckDataCable);
        btnSave = (Button) findViewById(R.id.btSave);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Shown before the brand request starts; each outcome of that request (a list, a null body
        // or a failure) dismisses it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("Please wait.Loading Data");
        progressDialog.show();
        getModelBrandValue();

        // These checks read the boxes only once, at start-up, before the user can change them.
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

        // Tapping the picture asks for storage access and opens the picker; the chosen paths reach
        // filepathList through onActivityResult.
        imgShowPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPhotoChooser();

            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nine fields are required: RAM, ROM, chipset, CPU, display size, resolution,
                // battery capacity and both cameras. Any single character, even a space, counts as
                // filled. The other fields, including brand and model, may be empty. The single &
                // operators evaluate every check but give the same result as &&.
                if (etRam.getText().toString().length() > 0 &&
                        etRom.getText().toString().length() > 0
                        && etChipSet.getText().toString().length() > 0
                        && etCPU.getText().toString().length() > 0 &
                        etDisplaySize.getText().toString().length() > 0 &
                        etResolution.getText().toString().length() > 0 &
                        etBatteryCapacity.getText().toString().length() > 0 &
                        etBackCamera.getText().toString().length() > 0 &
                        etFrontCamera.getText().toString().length() > 0) {

                    try {
                        // An exception from one image stops the loop there. Parts added before it
                        // stay in partList, which each save builds anew from the picked images.
                        partList.clear();
                        if (filepathList.size() > 0) {

                            // Every part uses the form name "id", so the server receives the
                            // images as repeated fields with one name.
                            for (int i = 0; i < filepathList.size(); i++) {
                                String filepath = filepathList.get(i);
                                partList.add(prepareFilePart("id", filepath));
                            }
                            Log.e("parlist sie", String.valueOf(partList.size()));
                        }
                    } catch (Exception e) {
                        Toast.makeText(mContext, "No item Selected", Toast.LENGTH_SHORT).show();

                    }

                    // Keys are the server's field names. Brand and model come from the typed text,
                    // not from strBrand or strModel, so a value not picked from the suggestions is
                    // still sent. Check boxes are sent as "true" or "false".
                    HashMap<String, String> postMap = new HashMap<>();
                    postMap.put("Brand", autoBrand.getText().toString());
                    postMap.put("ModelName", autoModel.getText().toString());
                    postMap.put("SimSlotNumber", etSimSlotNo.getText().toString());
                    postMap.put("SimSlotType", etSimType.getText().toString());
                    postMap.put("DisplaySize", etDisplaySize.getText().toString());
                    postMap.put("Resolution", etResolution.getText().toString());
                    postMap.put("DisplayType", etDisplayType.getText().toString());
                    postMap.put("OperatingSystem", etOsName.getText().toString());
                    postMap.put("OsVersion", etVersion.getText().toString());
                    postMap.put("Chipset", etChipSet.getText().toString());
                    postMap.put("CPU", etCPU.getText().toString());
                    postMap.put("GPU", etGpu.getText().toString());
                    postMap.put("FrontCamera", etFrontCamera.getText().toString());
                    postMap.put("BackCamera", etBackCamera.getText().toString());
                    postMap.put("RAM", etRam.getText().toString());
                    postMap.put("ROM", etRom.getText().toString());
                    postMap.put("ExpandableStorage", etStorage.getText().toString());
                    postMap.put("BatteryCapacity", etBatteryCapacity.getText().toString());
                    postMap.put("BatteryType", etBatteryType.getText().toString());
                    postMap.put("Price", etMrpPrice.getText().toString());
                    postMap.put("DealerPrice", etDealerPrice.getText().toString());
                    postMap.put("InvoicePrice", etInvoicePrice.getText().toString());
                    postMap.put("DealerComission", etDealerCommision.getText().toString());
                    postMap.put("RetailerComission", etRetailerCommision.getText().toString());
                    // Always sent empty; no field on this screen supplies it.
                    postMap.put("CommercialImportPrice", "");
                    postMap.put("ColorAvailable", etColorAvailable.getText().toString());
                    postMap.put("Gift", etGift.getText().toString());
                    postMap.put("HeadPhone", String.valueOf(ckHeadPhone.isChecked()));
                    postMap.put("DataCable", String.valueOf(ckDataCable.isChecked()));
                    postMap.put("Charger", String.valueOf(ckCharger.isChecked()));
                    postMap.put("ScreenProtector", String.valueOf(ckScreenProtector.isChecked()));
                    postMap.put("PhoneCase", String.valueOf(ckPhoneCase.isChecked()));

                    // The text fields are posted only when at least one image part was built,
                    // because the image upload in getResponse needs the record id that this post
                    // returns. With no image, nothing is sent.
                    if (partList.size() > 0) {
                        getData(postMap);
                    } else {
                        Toast.makeText(mContext, "Must be select Image", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(mContext, "Please Fill RAM ,ROM,Display,Camera,Display,Processor,Resulation,Battery", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }

    //get Model brand value
    private void getModelBrandValue() {

        // The 60-second timeouts apply only to the brand request; the model request below builds
        // its Retrofit without this client and so uses OkHttp's default timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();


        // Scalars is registered before Gson, and Retrofit asks converters in order, so plain
        // String types are read as raw text while the List<String> of brands falls through to
        // Gson.
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl(RetailerApiURI.serverUrl("http://api.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();

        ApiInterface apiInterface = retrofit1.create(ApiInterface.class);
        Call<List<String>> getBranCall = apiInterface.getBrandName();
        // enqueue runs the request off the main thread and, on Android, calls back on the main
        // thread, so the callbacks may update views.
        getBranCall.enqueue(new retrofit2.Callback<List<String>>() {

            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                Log.e("response of brand", String.valueOf(response));

                // body() is null on a non-2xx reply: there is then no brand list to offer.
                brandList = response.body();
                if (brandList == null) {
                    progressDialog.dismiss();
                    return;
                }

                Log.e("arraylist value", brandList.toString());

                progressDialog.dismiss();

                //Creating the ArrayAdapter instance having the brand list
                final ArrayAdapter adapter = new ArrayAdapter(getApplicationContext(), R.layout.support_simple_spinner_dropdown_item, brandList);

                autoBrand.setAdapter(adapter);

                //Give the limit to after how much letter entered after that suggestion start display start
                autoBrand.setThreshold(1);

                autoBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each brand pick starts a new model request, and a successful reply
                        // replaces the model suggestions, so the models shown belong to the brand
                        // whose reply arrived last.
                        strBrand = parent.getItemAtPosition(position).toString();
                        Log.e("brand name", strBrand);
                        adapter.notifyDataSetChanged();

                        try {
                            ApiInterface jsonPlaceHolderApi = new Retrofit.Builder()
                                    .baseUrl(RetailerApiURI.serverUrl("http://api.example/"))
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build()
                                    .create(ApiInterface.class);


                            // The brand goes in as a query parameter of the relative path. For
                            // example, picking Alpha requests "spec/api/Model?brand=Alpha" against
                            // the server URL. getModelCall keeps only the latest of these calls.
                            getModelCall = jsonPlaceHolderApi.getBrandModel("spec/api/Model?brand=" + strBrand);

                            getModelCall.enqueue(new retrofit2.Callback<List<String>>() {
                                @Override
                                public void onResponse(Call<List<String>> call, Response<List<String>> response) {

                                    // A null body, on an error status, leaves no model list to
                                    // offer.
                                    modelName = response.body();
                                    if (modelName == null) {
                                        progressDialog.dismiss();
                                        return;
                                    }

                                    Log.e("brand model", modelName.toString());
                                    try {

                                        // A new adapter is built for each model reply and replaces
                                        // the one set for an earlier brand.
                                        final ArrayAdapter modelAdapter = new ArrayAdapter(getApplicationContext(), R.layout.support_simple_spinner_dropdown_item, modelName);
                                        autoModel.setAdapter(modelAdapter);
                                        Log.e("inside try", modelName.toString());
                                        //Give the limit to after how much letter entered after that suggestion start display start
                                        autoModel.setThreshold(1);

                                        autoModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // strModel records the pick, but Save sends the text
                                                // of the model field.
                                                strModel = parent.getItemAtPosition(position).toString();
                                                modelAdapter.notifyDataSetChanged();
                                                progressDialog.dismiss();


                                            }
                                        });
                                    } catch (Exception e) {

                                    }

                                }

                                @Override
                                public void onFailure(Call<List<String>> call, Throwable t) {
                                    progressDialog.dismiss();
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });


            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {

                // After a failure, the brand field gets no adapter or click listener, so it offers
                // no suggestions and no models are loaded for this screen instance.
                Log.e("failur", "failur specification");
                Log.e("error", "" + t.getMessage());
                progressDialog.dismiss();
            }
        });
    }


    private void showPhotoChooser() {


        requestPermission();
    }

    private void requestPermission() {


        // From API 23 the permission request is asynchronous, and the picker opens straight away
        // rather than after the user answers. Below API 23, permissions are granted at install
        // time and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_PERMISSION);

            openFilePicker();
        } else {


            openFilePicker();
        }
    }


    private void openFilePicker() {


        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(intent, PICK_IMAGE_MULTIPLE);


    }


    /**
     * Shows the shared progress dialog and posts the text fields. ApiModule reports back through
     * this activity's getResponse or getError, and a digits-only reply there starts the image
     * upload.
     */
    private void getData(HashMap<String, String> postDatamap) {

        UserDialog.getInstance().showProgressDialog(mContext);
        ApiModule apiModule = new ApiModule(mContext, this);
        apiModule.saveDataWithID(postDatamap);

    }

    /**
     * Uploads the parts under the record id that the save returned; its reply also arrives in
     * getResponse, in the branch for non-numeric replies.
     */
    private void sendImages(String id, @Part List<MultipartBody.Part> filepathList) {

        UserDialog.getInstance().showProgressDialog(mContext);
        ApiModule apiModule = new ApiModule(mContext, this);

        apiModule.sendImagewithID(id, filepathList);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled picker or a different request code leaves filepathList unchanged.
        if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == RESULT_OK
                && null != data) {

            // The DATA column holds a file-system path; prepareFilePart later opens each image by
            // that path, not by its URI.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            try {
                // Get the Image from data

                if (data.getData() != null) {

                    // A single pick arrives through getData. A multi-select arrives as ClipData
                    // with getData null, and the else branch handles it.
                    Uri mImageUri = data.getData();

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(mImageUri,
                            filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String filepath = cursor.getString(columnIndex);
                    cursor.close();
                    filePathProfile = filepath;
                    filepathList.add(filepath);
                } else {
                    if (data.getClipData() != null) {
                        ClipData mClipData = data.getClipData();
                        ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                        // Each item is resolved the same way as a single pick. A failure partway
                        // through, such as a null cursor, is swallowed by the catch below, and the
                        // earlier items of this pick stay in filepathList.
                        for (int i = 0; i < mClipData.getItemCount(); i++) {

                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            mArrayUri.add(uri);
                            // Get the cursor
                            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                            // Move to first row
                            cursor.moveToFirst();

                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String filepath = cursor.getString(columnIndex);
                            cursor.close();
                            Log.e("path", "" + filepath);
                            filepathList.add(filepath);


                        }
                        Log.v("LOG_TAG", "Selected Images" + mArrayUri.size());

                    }
                }
            } catch (Exception e) {

            }
        }

    }


    @Override
    public void getResponse(Object response) {

        UserDialog.getInstance().stopProgressDialog();
        Log.e("response", String.valueOf(response));

        // Both the save reply and the upload reply are expected as strings.
        String id = (String) response;

        // A digits-only reply, such as "57", is taken as the new record's id and starts the upload
        // of partList under it. Any other text is treated as the upload reply.
        if (TextUtils.isDigitsOnly(id)) {

            UserDialog.getInstance().stopProgressDialog();
            Log.e("response save data ", id);
            if (partList.size() > 0) {
                sendImages(id, partList);
            }
        } else {

            UserDialog.getInstance().stopProgressDialog();
            Log.e("image save data ", id);
            // The upload reply, such as "files uploaded =2", gives the count of pictures stored.
            id = id.replace("files uploaded =","");
            // Example: with three parts, "files uploaded =3" becomes "3" and matches. "files
            // uploaded =2" does not match, and the screen stays as it is with no message.
            if (id.equals(String.valueOf(partList.size()))) {
                // The screen reopens itself once every picture is stored. The current instance is
                // not finished.
                startActivity(new Intent(mContext, AddFeatureOfPhones.class));
            }
        }
    }

    @Override
    public void getError(String error) {

        // Only logs the error and closes the dialog. partList and filepathList keep their
        // contents, so the next Save resends the same images.
        Log.e("error", error);
        UserDialog.getInstance().stopProgressDialog();
    }


    /**
     * Re-encodes the image at the given path, as returned by CommonUtils.compressImage, to JPEG
     * and wraps the bytes in a multipart form part named partname.
     */
    private MultipartBody.Part prepareFilePart(String partname, String fileName) {
        byte[] byteArray = null;
        File file = null;
        try {
            file = new File(fileName);
            Bitmap bitmap = CommonUtils.compressImage(fileName);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 60 trades detail for size. The logs then report the result in bytes and in
            // whole KB; for example, 153600 bytes logs as 150 KB.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            byteArray = baos.toByteArray();
            Log.e("Image Size", String.valueOf(byteArray.length));
            Log.e("image size ", String.valueOf(byteArray.length / 1024) + " KB ");
        } catch (Exception e) {
            Toast.makeText(mContext, "No image selected", Toast.LENGTH_SHORT).show();
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), byteArray);
        return MultipartBody.Part.createFormData(partname, file.getName(), requestFile);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // super.onBackPressed finishes this screen, and the model list is then opened as a new
        // screen.
        startActivity(new Intent(mContext, ListOfModelActivity.class));

    }
}
