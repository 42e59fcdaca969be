/*
 * Binds the activity_legacy_products layout, where the root FrameLayout doubles as the products
 * container. inflate builds the view tree and bind wraps it, so getRoot() and productsContainer
 * refer to one object.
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

public final class ActivityLegacyProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout productsContainer;

  private ActivityLegacyProductsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout productsContainer) {
    this.rootView = rootView;
    this.productsContainer = productsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegacyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegacyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legacy_products, parent, false);
    // Callers asking to attach must pass a non-null parent. The one-argument overload always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegacyProductsBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, even though the parameter
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout productsContainer = (FrameLayout) rootView;

    return new ActivityLegacyProductsBinding((FrameLayout) rootView, productsContainer);
  }
}
