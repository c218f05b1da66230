package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Binding for a layout whose root is itself the content layout; it keeps no fields.
 */
public final class IncludeRelativeBinding implements viewbinding.FragmentBinding {
  private IncludeRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
  }

  @NonNull
  public static IncludeRelativeBinding bind(@NonNull View rootView) {
    // Fails fast with a named message on a null root.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws if the root is not a RelativeLayout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;
    return new IncludeRelativeBinding(contentLayout, contentLayout);
  }
}
