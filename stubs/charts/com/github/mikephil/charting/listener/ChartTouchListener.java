// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls.
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    public enum ChartGesture {
        SINGLE_TAP
    }
}
