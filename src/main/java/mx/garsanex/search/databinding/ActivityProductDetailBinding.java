/*
 * Binds a layout whose only bound view is its FrameLayout root, exposing that one view both
 * through getRoot and as productContainer. bind does no child lookups, so it cannot fail on a
 * missing ID, only on a null or wrongly typed root.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.search.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout productContainer;

  private ActivityProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout productContainer) {
    this.rootView = rootView;
    this.productContainer = productContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches once when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView rather than at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // productContainer is the root itself, not a child, so both fields hold the same object; a
    // root of another class throws ClassCastException.
    FrameLayout productContainer = (FrameLayout) rootView;

    return new ActivityProductDetailBinding((FrameLayout) rootView, productContainer);
  }
}
