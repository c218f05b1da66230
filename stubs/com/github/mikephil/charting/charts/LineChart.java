/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a polyline, with its fill drawable below it and circles if asked. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            Path line = new Path();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) line.moveTo(xPx(e.getX()), yPx(e.getY()));
                else line.lineTo(xPx(e.getX()), yPx(e.getY()));
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                // The fill always reaches the bottom of the content area; the library's default
                // fills to zero when a set's values lie on both sides of it.
                area.lineTo(xPx(set.getEntryForIndex(n - 1).getX()), content.bottom);
                area.lineTo(xPx(set.getEntryForIndex(0).getX()), content.bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fill.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    // Solid 4dp dots, unlike the library's default of an 8dp circle with a white
                    // 4dp hole.
                    canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), dp(4f), paint);
                }
            }
        }
    }
}
