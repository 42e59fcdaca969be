/*
 * Wraps the place form layout, whose root is a FrameLayout that also serves as the form container.
 * inflate creates the view tree and bind casts its root once, storing the same object in both
 * fields without any id lookup.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.shopping.R;

public final class ActivityPlaceFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeFormContainer;

  private ActivityPlaceFormBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeFormContainer) {
    this.rootView = rootView;
    this.placeFormContainer = placeFormContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root with parent's layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_place_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceFormBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly, since the annotation alone does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout placeFormContainer = (FrameLayout) rootView;

    return new ActivityPlaceFormBinding((FrameLayout) rootView, placeFormContainer);
  }
}
