package theme.colors;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import androidx.core.graphics.ColorUtils;

public class ThemeColors {

    /**
     * Resolves the color attribute provided as attributeResId from the current context's theme. If
     * it does not exist, then the <code>fallbackColor</code> is returned.
     *
     * @param context A non-null Context
     * @param attributeResId An attribute identifier whose defined value is a color
     * @param fallbackColor A color to return if attributeResId isn't found in the current context's
     *     theme
     * @return The color retrieved from the current context's theme if it exists. If not then
     *     fallbackColor is returned.
     */
    @ColorInt
    public static int resolveThemeColor(
            @NonNull Context context, @AttrRes int attributeResId, @ColorInt int fallbackColor) {
        // A null result means the attribute is absent from the theme, which selects the fallback.
        TypedValue typedValue = MaterialAttributes.resolve(context, attributeResId);
        // The raw data word is returned as is, so the attribute must hold a color rather than a
        // reference.
        return typedValue != null ? typedValue.data : fallbackColor;
    }

    // resolves the color attribute from the context's theme, handing the given string to the resolver
    @ColorInt
    public static int resolveThemeColorName(Context context, @AttrRes int attributeResId, String name){
        // No fallback is applied here; the resolver decides what happens when the attribute is
        // missing.
        return MaterialAttributes.resolveOrThrow(context, attributeResId, name);
    }

    /**
     * Resolves the color attribute provided as attributeResId from the view context's theme.
     *
     * @param view The attributeResId is resolved from the <code>view</code>'s context.
     * @param attributeResId An attribute identifier whose defined value is a color
     * @return The color retrieved from the view's context.
     */
    @ColorInt
    public static int getViewThemeColor(@NonNull View view, @AttrRes int attributeResId) {
        // No fallback is given, so the resolver handles an attribute the view's theme does not
        // define.
        return MaterialAttributes.resolveOrThrow(view, attributeResId);
    }

    /**
     * Resolves the color attribute provided as attributeResId from the view context's theme. If it
     * does not exist, then the <code>fallbackColor</code> is returned.
     *
     * @param view The attributeResId is resolved from the <code>view</code>'s context.
     * @param attributeResId An attribute identifier whose defined value is a color
     * @param fallbackColor A color to return if attributeResId isn't found in the view's context
     *     theme
     * @return The color retrieved from the view's context theme if it exists. If not then
     *     fallbackColor is returned.
     * @see #resolveThemeColor(Context, int, int)
     */
    @ColorInt
    public static int getViewThemeColor(
            @NonNull View view, @AttrRes int attributeResId, @ColorInt int fallbackColor) {
        return resolveThemeColor(view.getContext(), attributeResId, fallbackColor);
    }

    public static boolean isLightColor(@ColorInt int color) {
        // Fully transparent is never light, whatever its channels say; otherwise luminance must
        // exceed one half.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * This function layers a color over a background color.
     *
     * @param background The background Color.
     * @param foreground The foreground Color overlaid onto the background. Can have alpha.
     * @return The calculated color.
     */
    @ColorInt
    public static int overlayColor(@ColorInt int background, @ColorInt int foreground) {
        // The argument order is reversed here: the foreground is composited over the background.
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * Composites the given color on top the background using the given alpha and the color's alpha
     * channel.
     *
     * @param background the background which the foreground will be applied to.
     * @param foreground the color which will be "blended" into the background.
     * @param alpha the opacity of the foreground, where 0.0f is fully transparent and 1.0f is opaque.
     * @return the blended color.
     */
    @ColorInt
    public static int overlayWithAlpha(
            @ColorInt int background, @ColorInt int foreground, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        // Scales the existing alpha instead of replacing it, for example 200 times 0.5 rounds to
        // 100.
        int alpha2 = Math.round(Color.alpha(foreground) * alpha);
        int foreground2 = ColorUtils.setAlphaComponent(foreground, alpha2);
        return overlayColor(background, foreground2);
    }

    /**
     * Blend two colors held in theme attributes using an alpha.
     *
     * @param view the view to resolve theme attributes with
     * @param bgColorId attribute resource id for the background color
     * @param fgColorId attribute resource id for the foreground color
     * @param alpha the opacity where 0.0f is fully transparent and 1.0f is opaque.
     * @return the blended color.
     */
    @ColorInt
    public static int blendThemeColors(@NonNull View view, @AttrRes int bgColorId, @AttrRes int fgColorId, @FloatRange(from = 0.0f, to = 1.0f) float alpha) {
        int bgColor = getViewThemeColor(view, bgColorId);
        int fgColor = getViewThemeColor(view, fgColorId);
        // Both attributes must resolve, since no fallback colors are supplied.
        return overlayWithAlpha(bgColor, fgColor, alpha);
    }
}
