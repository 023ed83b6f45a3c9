// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls; the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
    }
}
