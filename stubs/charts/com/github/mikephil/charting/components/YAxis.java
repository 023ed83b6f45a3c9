// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls; the stand-in chart draws no axes.
package com.github.mikephil.charting.components;

public class YAxis {

    public void setEnabled(boolean enabled) {
    }
}
