/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private boolean drawCircles = true;
    private int circleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Returns dp as set, where the library's getter gives pixels.
     */
    @Override public float getLineWidth() { return lineWidth; }

    /** Clamped to 0.2..10 as in the library. */
    public void setLineWidth(float width) { this.lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    @Override public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { this.drawFilled = filled; }

    @Override public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillDrawable(Drawable drawable) { this.fillDrawable = drawable; }

    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { this.drawCircles = enabled; }

    @Override public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { this.circleColor = color; }
}
