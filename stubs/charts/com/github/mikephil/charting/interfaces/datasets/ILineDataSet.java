// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls: what the chart reads of a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    float getValueTextSize();
}
