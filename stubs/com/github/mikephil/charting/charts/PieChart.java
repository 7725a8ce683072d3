// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only), because it is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A plain View that draws the slices of its PieData as a donut: slice values (or percentages),
 * entry labels, centre text, and a legend and description when enabled. It has no touch handling,
 * so the rotation flag is only stored.
 */
public class PieChart extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private PieData data;
    private CharSequence centerText = "";
    private float centerTextSize = 12f * density;
    private boolean rotationEnabled = true;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp * density;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextAlign(Paint.Align.CENTER);
        List<PieEntry> entries = data == null ? null : data.getDataSet().getEntries();
        if (entries == null || entries.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12f * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float legendHeight = legend.isEnabled() ? 20f * density : 0f;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight) / 2f;
        float radius = Math.min(cx, cy) - 8f * density;
        if (radius <= 0) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0f;
        for (PieEntry entry : entries) total += entry.getValue();
        // Turns the slice space into one angle taken at the outer radius, so every gap narrows
        // toward the centre and even a lone slice loses a gap; MPAndroidChart computes separate
        // outer and inner angles for an even gap width and leaves no gap when only one slice is
        // visible.
        float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);

        // Slices, starting at 270 degrees (12 o'clock) and going clockwise.
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : entries.get(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            angle += sweep;
        }
        // Translucent ring at 55 % and the hole at 50 % of the radius.
        paint.setColor(Color.argb(100, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * 0.55f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, paint);

        // Values and entry labels in the middle of each slice's ring.
        float labelRadius = radius * 0.75f;
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            angle += sweep;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0f ? entry.getValue() / total * 100f : entry.getValue();
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getPieLabel(value) : String.valueOf(value);
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(data.getValueTextSize());
                canvas.drawText(text, x, y, paint);
                y += data.getValueTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(Color.WHITE);
                paint.setTextSize(13f * density);
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
        }

        paint.setColor(Color.BLACK);
        paint.setTextSize(centerTextSize);
        // Draws the centre text as one unwrapped line with no line breaks; MPAndroidChart lays it
        // out with a StaticLayout that wraps it inside the hole.
        canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);

        float bottom = getHeight() - 6f * density;
        if (legend.isEnabled()) {
            paint.setTextSize(11f * density);
            paint.setTextAlign(Paint.Align.LEFT);
            float x = 6f * density;
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, bottom - 8f * density, x + 8f * density, bottom, paint);
                x += 12f * density;
                String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                paint.setColor(Color.BLACK);
                canvas.drawText(label, x, bottom, paint);
                x += paint.measureText(label) + 12f * density;
            }
        }
        if (description.isEnabled()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(8f * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 6f * density, bottom, paint);
        }
    }
}
