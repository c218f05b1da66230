/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, JitPack only, not on Maven Central): only the members the app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float yOffset = 5f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { this.textColor = color; }

    /** In dp, as in the library. */
    public float getTextSize() { return textSize; }

    /**
     * Unclamped; the library keeps it within 6..24.
     */
    public void setTextSize(float size) { this.textSize = size; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float offset) { this.yOffset = offset; }
}
