/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * A chart with x and y axes, drawn plainly: the left axis's grid lines and labels, the data
 * (by the subclass) and the highlighted value's cross lines. Axis bounds set on the x axis and
 * the left axis win over the data's bounds.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    /**
     * This stub never draws this axis or the x axis; MPAndroidChart draws both through their
     * renderers, and its right axis is enabled by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    /**
     * This flag and drawBorders are stored but never read here, so no grid background or border is
     * drawn; MPAndroidChart fills the data area and strokes its border when they are on.
     */
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * This flag is only stored: MPAndroidChart rescales y to the visible entries when it is on,
     * while this stub's onDraw always uses the set axis bounds or the whole data's bounds.
     */
    private boolean autoScaleMinMaxEnabled;
    private final RectF offsets = new RectF();
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new BarLineChartTouchListener(this, getViewPortHandler().getMatrixTouch(), 3f));
    }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { this.doubleTapToZoomEnabled = enabled; }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { this.drawBorders = enabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) { this.autoScaleMinMaxEnabled = enabled; }

    /** Offsets of the data area from the view's edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets.set(left, top, right, bottom);
        invalidate();
    }

    /** Extra x room on each side (half a bar or candle). */
    protected float xPadding() { return 0f; }

    protected float dataYMin() { return data.getYMin(); }

    protected float dataYMax() { return data.getYMax(); }

    protected abstract void drawData(Canvas canvas);

    protected float xPx(float x) {
        return content.left + (x - xMin) / span(xMax - xMin) * content.width();
    }

    protected float yPx(float y) {
        return content.bottom - (y - yMin) / span(yMax - yMin) * content.height();
    }

    /** The x value under a touch at pixel px. */
    public float valueForTouchX(float px) {
        return xMin + (px - content.left) / Math.max(1f, content.width()) * span(xMax - xMin);
    }

    private static float span(float d) {
        return d == 0f ? 1f : d;
    }

    private static float or(float set, float fallback) {
        return Float.isNaN(set) ? fallback : set;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        content.set(offsets.left, offsets.top, getWidth() - offsets.right, getHeight() - offsets.bottom);
        xMin = or(getXAxis().getAxisMinimum(), data.getXMin() - xPadding());
        xMax = or(getXAxis().getAxisMaximum(), data.getXMax() + xPadding());
        yMin = or(axisLeft.getAxisMinimum(), dataYMin());
        yMax = or(axisLeft.getAxisMaximum(), dataYMax());
        if (axisLeft.isEnabled()) drawLeftAxis(canvas);
        drawData(canvas);
        if (highlight != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            IDataSet<? extends Entry> set = data.getDataSets().get(highlight.getDataSetIndex());
            if (set.isHighlightEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                float x = xPx(highlight.getX()), y = yPx(highlight.getY());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
    }

    private void drawLeftAxis(Canvas canvas) {
        int n = axisLeft.getLabelCount();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float labelX = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART ? content.left + dp(2f) : content.left;
        for (int i = 0; i < n; i++) {
            float value = yMin + (yMax - yMin) * i / (n - 1);
            float y = yPx(value);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), labelX,
                        y + paint.getTextSize() / 2.5f + dp(axisLeft.getYOffset()), paint);
            }
        }
    }
}
