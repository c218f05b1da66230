/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

/** Draws each candle as a high-low shadow line and an open-close body (a line when flat). */
public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() { return 0.5f; }

    @Override
    protected void drawData(Canvas canvas) {
        for (CandleDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                float x = xPx(e.getX()), half = (xPx(e.getX() + 0.4f) - xPx(e.getX() - 0.4f)) / 2f;
                boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
                int color = up ? set.getIncreasingColor() : down ? set.getDecreasingColor() : set.getNeutralColor();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getShadowWidth()));
                paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
                canvas.drawLine(x, yPx(e.getHigh()), x, yPx(e.getLow()), paint);
                paint.setColor(color);
                // The body is stroked 1dp wide here, whereas the library strokes candle bodies
                // with the shadow width as well.
                paint.setStrokeWidth(dp(1f));
                float top = yPx(Math.max(e.getOpen(), e.getClose())), bottom = yPx(Math.min(e.getOpen(), e.getClose()));
                if (!up && !down) {
                    canvas.drawLine(x - half, top, x + half, top, paint);
                } else {
                    paint.setStyle(up ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
                    canvas.drawRect(x - half, top, x + half, bottom, paint);
                }
            }
        }
    }
}
