/*
 * Binds the activity_zip_code layout, whose only view is a FrameLayout root used as the zip code
 * container; inflate and bind produce the binding.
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

public final class ActivityZipCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout has no child to look up.
   */
  @NonNull
  public final FrameLayout zipCodeContainer;

  private ActivityZipCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zipCodeContainer) {
    this.rootView = rootView;
    this.zipCodeContainer = zipCodeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout parameters without attaching;
    // attaching happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Annotations are not enforced at run time, so a null root is caught explicitly before the
      // cast.
      throw new NullPointerException("rootView");
    }

    FrameLayout zipCodeContainer = (FrameLayout) rootView;

    return new ActivityZipCodeBinding((FrameLayout) rootView, zipCodeContainer);
  }
}
