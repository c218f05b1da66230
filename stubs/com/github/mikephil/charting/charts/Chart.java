/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A chart view: keeps its data, its components and the highlighted value. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected Highlight highlight;
    protected String noDataText = "No chart data available.";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private BarLineChartTouchListener touchListener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public void setNoDataText(String text) { this.noDataText = text; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.selectionListener = listener; }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void clearValues() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** The stand-in draws the data at once instead of animating it. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public BarLineChartTouchListener getOnTouchListener() { return touchListener; }

    public void setOnTouchListener(BarLineChartTouchListener listener) { this.touchListener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off this falls back to View.onTouchEvent, whereas the library's chart
        // returns false without handling the event.
        if (!touchEnabled || touchListener == null) return super.onTouchEvent(event);
        return touchListener.onTouch(this, event);
    }

    /** Highlights h (null clears) and tells the listener about the entry at its x. */
    public void highlightValue(Highlight h, boolean callListener) {
        // Unlike the library, h stays the highlight even when no entry is found for it; the
        // library clears the highlight in that case.
        highlight = h;
        invalidate();
        if (!callListener || selectionListener == null) return;
        Entry e = h == null || data == null || h.getDataSetIndex() >= data.getDataSets().size()
                ? null : nearestEntry(data.getDataSets().get(h.getDataSetIndex()), h.getX());
        if (e == null) selectionListener.onNothingSelected();
        else selectionListener.onValueSelected(e, h);
    }

    /** The entry of set nearest to x (null when set is empty). */
    public static Entry nearestEntry(IDataSet<? extends Entry> set, float x) {
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
