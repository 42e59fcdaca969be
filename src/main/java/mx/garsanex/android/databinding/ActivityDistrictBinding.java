/*
 * Binds the activity_district layout, whose FrameLayout root is also the district container;
 * inflate builds the tree and bind wraps it.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.android.R;

public final class ActivityDistrictBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout districtContainer;

  private ActivityDistrictBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout districtContainer) {
    this.rootView = rootView;
    this.districtContainer = districtContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrictBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root fails here with an explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so both fields hold one view; a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout districtContainer = (FrameLayout) rootView;

    return new ActivityDistrictBinding((FrameLayout) rootView, districtContainer);
  }
}
