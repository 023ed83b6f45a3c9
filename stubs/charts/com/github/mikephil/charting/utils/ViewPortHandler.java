// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls; the stand-in chart neither zooms nor scrolls.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    public void setMaximumScaleX(float maxScaleX) {
    }
}
