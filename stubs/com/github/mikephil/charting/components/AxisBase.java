/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its labels, grid and the bounds set on it (NaN while the data decides). */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    /**
     * Gives String.valueOf, e.g. "5.0"; the library's default rounds to the decimals the axis
     * range needs.
     */
    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { this.gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    public int getLabelCount() { return labelCount; }

    /** The count is kept between 2 and 25, as in the library; every label is drawn evenly spaced. */
    public void setLabelCount(int count, boolean force) { this.labelCount = Math.max(2, Math.min(25, count)); }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) { this.axisMinimum = min; }
}
