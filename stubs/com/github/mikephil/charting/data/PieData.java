// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), because it is not served.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.PercentFormatter;

/** The data set of a pie chart plus how its values are written on the slices. */
public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 17f * Resources.getSystem().getDisplayMetrics().density;
    private int valueTextColor = Color.BLACK;
    private PercentFormatter valueFormatter;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Size in dp. */
    public void setValueTextSize(float sizeDp) {
        valueTextSize = sizeDp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Size in pixels. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }
}
