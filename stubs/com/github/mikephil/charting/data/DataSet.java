/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

/** The entries of one series with their colours; keeps its x/y bounds as the library does. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> entries;
    private final String label;
    private float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE, xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private float formSize = 8f;

    public DataSet(List<T> entries, String label) {
        // A null list is kept as is, so the loop below throws; the library replaces null with an
        // empty list.
        this.entries = entries;
        this.label = label;
        for (T e : entries) {
            yMin = Math.min(yMin, low(e));
            yMax = Math.max(yMax, high(e));
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    protected float low(T e) { return e.getY(); }

    protected float high(T e) { return e.getY(); }

    @Override public float getYMin() { return yMin; }

    @Override public float getYMax() { return yMax; }

    @Override public float getXMin() { return xMin; }

    @Override public float getXMax() { return xMax; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public T getEntryForIndex(int index) { return entries.get(index); }

    public String getLabel() { return label; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    @Override public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }

    @Override public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { this.highLightColor = color; }

    @Override public float getHighlightLineWidth() { return highlightLineWidth; }

    /**
     * Stored as given; the library converts this width from dp to pixels in the setter.
     */
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }

    public float getFormSize() { return formSize; }

    public void setFormSize(float size) { this.formSize = size; }
}
