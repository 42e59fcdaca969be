/*
 * Inflates a filter row layout whose FrameLayout root holds one MaterialCheckBox and exposes that
 * checkbox as a final field. Both inflate overloads end in bind, which finds the checkbox by id
 * and throws with its resource name if it is absent.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import mx.garsanex.search.R;

public final class ItemProductMultiSelectFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox multiSelectCheckbox;

  private ItemProductMultiSelectFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox multiSelectCheckbox) {
    this.rootView = rootView;
    this.multiSelectCheckbox = multiSelectCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductMultiSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductMultiSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_multi_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductMultiSelectFilterBinding bind(@NonNull View rootView) {
    // Searches below rootView. If the checkbox is not found, the method throws instead of
    // returning a binding with a null field.
    MaterialCheckBox multiSelectCheckbox = ViewBindings.findChildViewById(rootView, R.id.multi_select_checkbox);
    if (multiSelectCheckbox == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.multi_select_checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout.
    return new ItemProductMultiSelectFilterBinding((FrameLayout) rootView, multiSelectCheckbox);
  }
}
