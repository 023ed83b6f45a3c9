package com.sellaza.dealergear.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CommonUtils {

    private static final int MAX_SIZE = 1024;

    /**
     * The picture at that path, decoded at the largest power-of-two reduction whose sides stay at
     * least MAX_SIZE where the picture is larger; null when it can't be decoded.
     */
    public static Bitmap compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // Example: 4000 x 3000 gives 2000 x 1500 at 2, both at least 1024. At 4 it gives 1000 x
        // 750, so sampleSize stays 2. An undecodable file leaves outWidth at -1, so the loop never
        // runs.
        while (options.outWidth / (sampleSize * 2) >= MAX_SIZE && options.outHeight / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
