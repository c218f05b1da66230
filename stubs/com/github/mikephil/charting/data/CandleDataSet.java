/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Paint;
import java.util.List;

/** Its y bounds are the candles' lows and highs, as in the library. */
public class CandleDataSet extends DataSet<CandleEntry> {
    private float shadowWidth = 3f;
    private boolean shadowColorSameAsCandle;
    private int increasingColor = 0xFF1122FF, decreasingColor = 0xFF1122FF, neutralColor = 0xFF1122FF;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE, decreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override protected float low(CandleEntry e) { return e.getLow(); }

    @Override protected float high(CandleEntry e) { return e.getHigh(); }

    /**
     * Returns the width in dp as it was set; the library converts it to pixels in the setter, so
     * its getter gives pixels.
     */
    public float getShadowWidth() { return shadowWidth; }

    public void setShadowWidth(float width) { this.shadowWidth = width; }

    public boolean getShadowColorSameAsCandle() { return shadowColorSameAsCandle; }

    public void setShadowColorSameAsCandle(boolean same) { this.shadowColorSameAsCandle = same; }

    public int getIncreasingColor() { return increasingColor; }

    public void setIncreasingColor(int color) { this.increasingColor = color; }

    public int getDecreasingColor() { return decreasingColor; }

    public void setDecreasingColor(int color) { this.decreasingColor = color; }

    public int getNeutralColor() { return neutralColor; }

    public void setNeutralColor(int color) { this.neutralColor = color; }

    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }

    public void setIncreasingPaintStyle(Paint.Style style) { this.increasingPaintStyle = style; }

    public Paint.Style getDecreasingPaintStyle() { return decreasingPaintStyle; }

    public void setDecreasingPaintStyle(Paint.Style style) { this.decreasingPaintStyle = style; }
}
