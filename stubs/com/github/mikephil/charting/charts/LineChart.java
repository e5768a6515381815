/* Stand-in for MPAndroidChart, a renderer that no registry here serves: just what the detectors call. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the first data set as a line: its newest entries, at most the visible x range of them,
 * across the width, and the left axis' range over the height.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /**
     * Only redraws here; MPAndroidChart also recalculates the axis ranges and offsets from the
     * data.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The newest entries are always the ones shown. */
    public void moveViewToX(float x) {
        invalidate();
    }

    // Gestures, selection and the grid background are not drawn or handled by the stand-in.
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this draws nothing, where MPAndroidChart writes its no-data text; with
        // fewer than two entries nothing is drawn either.
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() < 2) {
            return;
        }
        int count = set.getEntryCount();
        int first = (int) Math.max(0, count - visibleXRangeMaximum);
        // The y range is the left axis' stored bounds, 0 to 100 unless set, whereas MPAndroidChart
        // fits an unset axis to the data.
        float min = axisLeft.getAxisMinimum();
        float range = Math.max(1f, axisLeft.getAxisMaximum() - min);
        float step = getWidth() / (float) Math.max(1, count - 1 - first);
        Path line = new Path();
        for (int i = first; i < count; i++) {
            float x = (i - first) * step;
            float y = getHeight() * (1 - (set.getEntryForIndex(i).getY() - min) / range);
            if (i == first) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(line, paint);
    }
}
