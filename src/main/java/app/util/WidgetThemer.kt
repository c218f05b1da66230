/*
 * Colors the price and tracker home-screen widgets for a dark or light theme by queuing color
 * actions on a RemoteViews. Both functions do the same work on different view ids. They set text
 * colors on the empty message, title and update label, background colors on the list, header, root
 * and empty message, and a tint on the settings and update icons. Nothing shows until the
 * RemoteViews is applied to the widget. Each id must exist in the layout the RemoteViews was built
 * from, or applying that action fails in the host.
 */
package app.util

import android.content.Context
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.qualalin.jalrozo.R

object WidgetThemer {

    /**
     * Calling this twice on the same RemoteViews appends a second set of actions; actions are
     * applied in order, so the colors of the last call win.
     */
    fun applyPriceWidgetTheme(context: Context?, remoteViews: RemoteViews, isDarkTheme: Boolean?) {
        // A null context returns before any action is queued, so remoteViews gets no color actions
        // at all.
        context ?: return
        // Only an explicit true selects the dark palette; false and null both take the light one.
        if (isDarkTheme == true) {
            // Primary and Secondary Dark widget colors
            remoteViews.setTextColor(
                R.id.tv_price_widget_empty_text,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            // Each color is resolved from this context's resources at call time, and only the
            // resulting int is stored in the action.
            remoteViews.setTextColor(
                R.id.tv_price_widget_title,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_price_widget_update,
                ContextCompat.getColor(context, R.color.secondary_text_dark_widget)
            )

            // setInt calls the named method on the view in the host by reflection, so the name
            // must be a method RemoteViews allows on that view type. setBackgroundColor replaces
            // any drawable background with a flat color.
            remoteViews.setInt(
                R.id.lv_price_widget_coinlist, "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_dark_widget)
            )
            // Header and root get the same secondary background, so any part of the root that its
            // children leave uncovered shows the header's shade.
            remoteViews.setInt(
                R.id.layout_price_widget_header,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_dark_widget)
            )
            remoteViews.setInt(
                R.id.layout_price_widget_root,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_dark_widget)
            )
            // The empty message shares the list's primary background color.
            remoteViews.setInt(
                R.id.tv_price_widget_empty_text, "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_dark_widget)
            )

            // setColorFilter with an int tints the ImageView's drawable with that color, so both
            // icons take the primary text color.
            remoteViews.setInt(
                R.id.iv_price_widget_settings,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            remoteViews.setInt(
                R.id.iv_price_widget_update,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
        } else {
            // Primary and Secondary Light widget colors
            remoteViews.setTextColor(
                R.id.tv_price_widget_empty_text,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            // Sets the same views and properties as the dark branch, each with the light
            // counterpart of its color, so every listed view gets a color whichever theme is
            // chosen.
            remoteViews.setTextColor(
                R.id.tv_price_widget_title,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_price_widget_update,
                ContextCompat.getColor(context, R.color.secondary_text_light_widget)
            )

            remoteViews.setInt(
                R.id.lv_price_widget_coinlist, "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_light_widget)
            )

            remoteViews.setInt(
                R.id.layout_price_widget_header,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_light_widget)
            )

            remoteViews.setInt(
                R.id.layout_price_widget_root,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_light_widget)
            )

            remoteViews.setInt(
                R.id.tv_price_widget_empty_text,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_light_widget)
            )

            remoteViews.setInt(
                R.id.iv_price_widget_settings,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            remoteViews.setInt(
                R.id.iv_price_widget_update,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
        }
    }

    /**
     * Does the same as applyPriceWidgetTheme for the tracker widget's view ids and reads the same
     * color resources, so the two widgets match in each theme.
     */
    fun applyTrackerWidgetTheme(
        context: Context?,
        remoteViews: RemoteViews,
        isDarkTheme: Boolean?
    ) {
        // A null context leaves remoteViews untouched here as well.
        context ?: return
        // As in the price widget, only true picks the dark colors.
        if (isDarkTheme == true) {
            // Primary and Secondary Dark widget colors
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_empty_text,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_title,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_update,
                ContextCompat.getColor(context, R.color.secondary_text_dark_widget)
            )

            remoteViews.setInt(
                R.id.lv_tracker_widget_coinlist,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_dark_widget)
            )
            remoteViews.setInt(
                R.id.layout_tracker_widget_header,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_dark_widget)
            )
            remoteViews.setInt(
                R.id.layout_tracker_widget_root,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_dark_widget)
            )
            remoteViews.setInt(
                R.id.tv_tracker_widget_empty_text,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_dark_widget)
            )

            remoteViews.setInt(
                R.id.iv_tracker_widget_settings,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            remoteViews.setInt(
                R.id.iv_tracker_widget_update,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
        } else {
            // Primary and Secondary Light widget colors
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_empty_text,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_title,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            remoteViews.setTextColor(
                R.id.tv_tracker_widget_update,
                ContextCompat.getColor(context, R.color.secondary_text_light_widget)
            )

            // The light branch mirrors the dark one view for view.
            remoteViews.setInt(
                R.id.lv_tracker_widget_coinlist, "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_light_widget)
            )

            remoteViews.setInt(
                R.id.layout_tracker_widget_header,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_light_widget)
            )

            remoteViews.setInt(
                R.id.layout_tracker_widget_root,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.secondary_light_widget)
            )

            remoteViews.setInt(
                R.id.tv_tracker_widget_empty_text,
                "setBackgroundColor",
                ContextCompat.getColor(context, R.color.primary_light_widget)
            )

            remoteViews.setInt(
                R.id.iv_tracker_widget_settings,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            // The update icon, like the settings icon, takes the light primary text color, which
            // is also the title's color.
            remoteViews.setInt(
                R.id.iv_tracker_widget_update,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
        }
    }
}
