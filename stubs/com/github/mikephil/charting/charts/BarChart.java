/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from zero to its value; the y range always takes in zero. */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() { return 0.5f; }

    @Override
    protected float dataYMin() { return Math.min(0f, data.getYMin()); }

    @Override
    protected float dataYMax() { return Math.max(0f, data.getYMax()); }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Bars are a fixed 0.8 x-units wide in this stub; in MPAndroidChart, BarData sets
                // the width, 0.85 by default.
                RectF bar = new RectF(xPx(e.getX() - 0.4f), yPx(e.getY()), xPx(e.getX() + 0.4f), yPx(0f));
                bar.sort();
                canvas.drawRect(bar, paint);
            }
        }
    }
}
