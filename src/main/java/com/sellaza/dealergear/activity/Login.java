/*
 * Decides at launch whether a sign-in is needed: when the stored signed-in flag is set, it opens
 * Main at once and never shows its layout. Otherwise the button runs actionLogin, which checks the
 * fields, builds the query with both values URL-encoded and sends it through Retrofit. An answer
 * with status "1" leads to store, which writes the user's values to AppsSettings and
 * SharedPreference and rebuilds the two static lists, then opens Main. Any other answer, or a
 * failed call, shows a toast and re-enables the button.
 */
package com.sellaza.dealergear.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.api.ApiRequests;
import com.sellaza.dealergear.model.BPOffer;
import com.sellaza.dealergear.model.BpFocusModel;
import com.sellaza.dealergear.model.Loginn;
import com.sellaza.dealergear.utils.AppsSettings;
import com.sellaza.dealergear.utils.RetailerApiURI;
import com.sellaza.dealergear.utils.SharedPreference;
import com.sellaza.dealergear.utils.SharedPreferenceArraylist;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher: signs the user in with phone number and password (bp/api/BpLogin), stores what the
 * other screens read, then opens Main. A user already signed in goes straight to Main.
 */
public class Login extends AppCompatActivity {

    /**
     * These are rebuilt by store on each successful sign-in, and because they are static, other
     * screens can read them straight from this class.
     */
    public static ArrayList<BPOffer> bpOfferArrayList = new ArrayList<>();
    public static ArrayList<BpFocusModel> bpFocusModelArrayList = new ArrayList<>();

    public Context mContext;
    public EditText etPhoneNumber, etPassword;
    public Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The return matters: without it the layout would be set and its views wired on an
        // activity that finish() is already closing.
        if (AppsSettings.getAppsSettings(mContext).getLoginAlready()) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        etPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        // getLanguage falls back to "eng", so only a stored "bn" picks the Bangla strings.
        boolean bangla = AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn");
        etPhoneNumber.setHint(getString(bangla ? R.string.phonenumber_bn : R.string.phonenumber));
        etPassword.setHint(getString(bangla ? R.string.password_bn : R.string.password));
        btnLogin.setText(getString(bangla ? R.string.login_bn : R.string.login));
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionLogin();
            }
        });
    }

    /**
     * Only the phone number is trimmed, so spaces typed in the password count as part of it; if
     * either field is empty, a toast is shown and nothing is sent.
     */
    private void actionLogin() {
        final String phone = etPhoneNumber.getText().toString().trim();
        final String password = etPassword.getText().toString();
        if (phone.equals("") || password.equals("")) {
            boolean bangla = AppsSettings.getAppsSettings(mContext).getLanguage().equals("bn");
            Toast.makeText(mContext, getString(bangla ? R.string.fill_up_all_fields_bn : R.string.fill_up_all_fields), Toast.LENGTH_LONG).show();
            return;
        }
        String url;
        try {
            // Both values are URL-encoded, so a password such as "a&b=c" is sent as "a%26b%3Dc"
            // and cannot split into a new query parameter.
            url = RetailerApiURI.serverUrl(RetailerApiURI.LOGIN_API + "phoneNumber=" + URLEncoder.encode(phone, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch does not run in
            // practice; if it did, the button would stay enabled and no message would be shown.
            return;
        }
        // The button stays disabled until one of the two callbacks runs, so a second tap cannot
        // send another sign-in while one is pending.
        btnLogin.setEnabled(false);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetailerApiURI.serverUrl("http://api.retail-service.example/"))
                .addConverterFactory(GsonConverterFactory.create()).build();
        // Retrofit delivers these callbacks on the Android main thread, so the button and toasts
        // can be touched directly.
        retrofit.create(ApiRequests.class).getLogin(url).enqueue(new Callback<Loginn>() {
            @Override
            public void onResponse(Call<Loginn> call, Response<Loginn> response) {
                btnLogin.setEnabled(true);
                Loginn login = response.body();
                // A null body covers HTTP errors and answers that could not be parsed, and its
                // toast shows the HTTP reason phrase. Any status other than "1", null included,
                // counts as refused and shows the server's message.
                if (login == null || !"1".equals(login.getStatus())) {
                    Toast.makeText(mContext, login == null ? response.message() : login.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Storing comes before openMain, so Main and its screens find the values already
                // written.
                store(login, password);
                openMain();
            }

            @Override
            public void onFailure(Call<Loginn> call, Throwable t) {
                btnLogin.setEnabled(true);
                // The "" + keeps a null message from reaching the toast; it shows the text "null"
                // instead.
                Toast.makeText(mContext, "" + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Every server value passes through text, so a missing field is stored as an empty string
     * rather than null. The password saved is the one that was typed, not one taken from the
     * answer. The signed-in flag is set last, after all the other values.
     */
    private void store(Loginn login, String password) {
        AppsSettings settings = AppsSettings.getAppsSettings(mContext);
        settings.setPhoneNumber(text(login.getBpphonenumber()));
        settings.setPassword(password);
        settings.setDistributorCode(text(login.getBpdealercode()));
        settings.setDistributorName(text(login.getBpdealername()));
        settings.setDistrictName(text(login.getBpdistrict()));
        settings.setRetailerName(text(login.getBpretailername()));
        settings.setRetailerAddress(text(login.getLocation()));
        SharedPreference.setStringValue(mContext, SharedPreference.UserPhone, text(login.getBpphonenumber()));
        SharedPreference.setStringValue(mContext, SharedPreference.Dealerphone, text(login.getBpdealerphone()));
        SharedPreference.setStringValue(mContext, SharedPreference.UserType, text(login.getBpusertype()));
        SharedPreference.setStringValue(mContext, SharedPreference.DistributorCode, text(login.getBpdealercode()));
        SharedPreferenceArraylist.setSharedPreferenceRetailerList(mContext, "retailerNameList", login.getRetailerList());

        // New lists replace the old ones instead of being cleared, so a reference another screen
        // still holds keeps its old rows.
        bpOfferArrayList = new ArrayList<>();
        // The keys are the JSON field names of each offer object; a key that is absent gives an
        // empty string through text.
        for (Map<?, ?> row : rows(login.getBpoffer())) {
            BPOffer offer = new BPOffer();
            offer.setId(text(row.get("id")));
            offer.setOfferId(text(row.get("offerId")));
            offer.setOfferName(text(row.get("offerName")));
            offer.setIsAvailable(text(row.get("isAvailable")));
            offer.setStartDate(text(row.get("startDate")));
            offer.setEndDate(text(row.get("endDate")));
            offer.setBpId(text(row.get("bpId")));
            offer.setOfferDetails(text(row.get("offerDetails")));
            offer.setPrizeAmount(text(row.get("prizeAmount")));
            offer.setSpecialPrice(text(row.get("specialPrice")));
            offer.setAddedDate(text(row.get("addedDate")));
            bpOfferArrayList.add(offer);
        }
        bpFocusModelArrayList = new ArrayList<>();
        for (Map<?, ?> row : rows(login.getBpfocusmodel())) {
            BpFocusModel focusModel = new BpFocusModel();
            focusModel.setBpid(text(row.get("bpid")));
            focusModel.setBpName(text(row.get("bpName")));
            focusModel.setBpmobileModelName(text(row.get("modelName")));
            focusModel.setBpmodelActive(text(row.get("isActive")));
            focusModel.setFocusModelBegDate(text(row.get("beginDate")));
            focusModel.setFocusmodelEndDate(text(row.get("endDate")));
            bpFocusModelArrayList.add(focusModel);
        }
        settings.setLoginAlready(true);
    }

    /** The JSON objects of an answer's list field, as Gson reads them into an Object field. */
    private static List<Map<?, ?>> rows(Object list) {
        // Anything that is not a list gives an empty result, and items that are not objects are
        // dropped, so the loops in store need no null checks.
        List<Map<?, ?>> rows = new ArrayList<>();
        if (list instanceof List) {
            for (Object row : (List<?>) list) {
                if (row instanceof Map) {
                    rows.add((Map<?, ?>) row);
                }
            }
        }
        return rows;
    }

    /**
     * Gson reads a JSON number into an Object field as a Double by default, so a numeric 5 comes
     * out here as "5.0".
     */
    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private void openMain() {
        // finish() takes Login off the back stack, so pressing Back in Main leaves the app instead
        // of returning here.
        startActivity(new Intent(mContext, Main.class));
        finish();
    }
}
