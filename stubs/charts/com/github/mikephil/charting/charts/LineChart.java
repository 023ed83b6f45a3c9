// Stand-in for MPAndroidChart (a chart renderer served by no registry reachable here): only what
// the app calls. It keeps the data it is given and draws each data set as a plain line in its
// colour, with each point's value and some of the x labels, from 0 up to the highest value; no
// axes, legend, animation, touch or zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private final Legend legend = new Legend();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String description = "";
    private String noDataTextDescription = "";

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is dropped in this stub, unlike MPAndroidChart, which calls it on chart
     * gestures.
     */
    public void setOnChartGestureListener(OnChartGestureListener listener) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataTextDescription(String text) {
        this.noDataTextDescription = text;
    }

    /**
     * Touch, drag and scale settings are ignored in this stub; MPAndroidChart applies them to its
     * touch handling.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * No animation runs in this stub, which only redraws, while MPAndroidChart animates the x axis
     * over durationMillis.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * Highlights are ignored in this stub, unlike MPAndroidChart, which marks the given values.
     */
    public void highlightValues(Highlight[] highs) {
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * This stub always returns 0 here and gives the last x index as the highest visible one,
     * whereas MPAndroidChart derives both from the current viewport.
     */
    public int getLowestVisibleXIndex() {
        return 0;
    }

    public int getHighestVisibleXIndex() {
        return (int) getXChartMax();
    }

    public float getXChartMin() {
        return 0;
    }

    /** The highest x index of any entry, or of the x labels. */
    public float getXChartMax() {
        float max = data == null || data.getXVals() == null ? 0 : data.getXVals().size() - 1;
        for (Entry entry : entries()) {
            max = Math.max(max, entry.getXIndex());
        }
        return max;
    }

    public float getYChartMin() {
        float min = 0;
        for (Entry entry : entries()) {
            min = Math.min(min, entry.getVal());
        }
        return min;
    }

    public float getYChartMax() {
        float max = 0;
        for (Entry entry : entries()) {
            max = Math.max(max, entry.getVal());
        }
        return max;
    }

    private List<Entry> entries() {
        List<Entry> entries = new ArrayList<>();
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    entries.add(set.getEntryForIndex(i));
                }
            }
        }
        return entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(12 * density);
        if (entries().isEmpty()) {
            canvas.drawText(noDataTextDescription, 8 * density, getHeight() / 2f, paint);
            return;
        }
        canvas.drawText(description, 8 * density, getHeight() - 8 * density, paint);
        float margin = 24 * density;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 3 * margin;
        float xMax = Math.max(1, getXChartMax());
        float yMin = getYChartMin();
        float ySpan = Math.max(1, getYChartMax() - yMin);
        List<String> xVals = data.getXVals();
        int step = xVals == null ? 1 : Math.max(1, xVals.size() / 6);
        for (int i = 0; xVals != null && i < xVals.size(); i += step) {
            canvas.drawText(xVals.get(i), margin + width * i / xMax, margin + height + 16 * density, paint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            float lastX = 0, lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = margin + width * entry.getXIndex() / xMax;
                float y = margin + height * (1 - (entry.getVal() - yMin) / ySpan);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth() * density);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(set.getValueTextSize() * density);
                canvas.drawText(String.valueOf((int) entry.getVal()), x, y - 6 * density, paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
