// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), because it is not served.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/** Writes a slice value with one decimal, plus " %" when the chart shows percentages. */
public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    public String getPieLabel(float value) {
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {
            return format.format(value) + " %";
        }
        return format.format(value);
    }
}
