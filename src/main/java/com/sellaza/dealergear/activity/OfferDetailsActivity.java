/*
 * Shows one offer passed in by its caller. The action bar title and the two date labels follow the
 * stored language, and the four String extras fill the text views, each date shown after its label
 * and a colon.
 */
package com.sellaza.dealergear.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellaza.dealergear.R;
import com.sellaza.dealergear.utils.AppsSettings;

/**
 * Shows one sales offer: the String extras "title", "description", "startDate" and "endDate".
 */
public class OfferDetailsActivity extends AppCompatActivity {

    public TextView tvOfferTitle, tvOfferDescription, tvOfferStartDate, tvOfferEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_details);
        tvOfferTitle = (TextView) findViewById(R.id.tvOfferTitle);
        tvOfferDescription = (TextView) findViewById(R.id.tvOfferDescription);
        tvOfferStartDate = (TextView) findViewById(R.id.tvOfferStartDate);
        tvOfferEndDate = (TextView) findViewById(R.id.tvOfferEndDate);

        boolean bangla = AppsSettings.getAppsSettings(this).getLanguage().equals("bn");
        getSupportActionBar().setTitle(bangla ? R.string.sales_offer_list_bn : R.string.sales_offer_list);
        // The caller has to send extras, because with none getExtras() returns null and the next
        // line throws. A missing key shows as empty text, but for the dates it shows as "null"
        // after the label, since string concatenation turns null into that word.
        Bundle extras = getIntent().getExtras();
        tvOfferTitle.setText(extras.getString("title"));
        tvOfferDescription.setText(extras.getString("description"));
        tvOfferStartDate.setText(getString(bangla ? R.string.start_date_bn : R.string.start_date) + ": " + extras.getString("startDate"));
        tvOfferEndDate.setText(getString(bangla ? R.string.end_date_bn : R.string.end_date) + ": " + extras.getString("endDate"));
    }
}
