/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Touch on a chart: a tap, or a drag once it passes the trigger distance while dragging is on,
 * highlights the first data set's entry nearest to the finger. No zoom or scroll.
 */
public class BarLineChartTouchListener implements View.OnTouchListener {
    private final BarLineChartBase<?> chart;
    private final Matrix touchMatrix;
    private final float dragTriggerDist;
    private float downX;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        this.chart = chart;
        this.touchMatrix = touchMatrix;
        this.dragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downX = event.getX();
        boolean drag = action == MotionEvent.ACTION_MOVE && chart.isDragEnabled()
                && Math.abs(event.getX() - downX) > dragTriggerDist;
        // Highlights on finger down; the library does so on tap-up, and retapping a value clears
        // it.
        if ((action == MotionEvent.ACTION_DOWN || drag) && chart.getData() != null && !chart.getData().getDataSets().isEmpty()) {
            Entry e = Chart.nearestEntry(chart.getData().getDataSets().get(0), chart.valueForTouchX(event.getX()));
            if (e != null) chart.highlightValue(new Highlight(e.getX(), e.getY(), 0), true);
        }
        return true;
    }
}
