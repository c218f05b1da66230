/*
 * View binding for a layout whose root RelativeLayout is also its content layout: bind() casts the
 * given view and uses it as both, and getRoot() returns that same view.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Binding for a layout whose root is itself the content layout; it keeps the root.
 */
public final class IncludeRelativeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelativeBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    return new IncludeRelativeBinding(contentLayout, contentLayout);
  }
}
