/*
 * Lays out the scanner view, arms it for one decode and ties the camera to the activity's
 * lifecycle, with onResume starting the preview and onPause stopping it. When a code is read, the
 * callback sets the answer and finishes, so the caller receives it in onActivityResult.
 */
package com.sellaza.dealergear.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sellaza.dealergear.R;

/**
 * Scans a barcode with the camera and answers RESULT_OK with the first decoded code in the String
 * extra "result".
 */
public class BarCodeScannerActivity extends AppCompatActivity {

    public DecoratedBarcodeView barcodeView;

    /**
     * decodeSingle calls this at most once, so only the first code read is returned, and finish()
     * then closes the scanner.
     */
    public final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scanner);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.barcode_scanner);
        // This only arms the decode; scanning starts when resume() runs in onResume, which follows
        // onCreate.
        barcodeView.decodeSingle(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
