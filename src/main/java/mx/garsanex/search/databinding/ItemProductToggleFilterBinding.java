/*
 * Wraps a layout whose root view is itself a SwitchCompat, so the binding's root and its
 * toggleSwitch field are the same object. bind does no child lookup; it only checks for null and
 * casts.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import mx.garsanex.search.R;

public final class ItemProductToggleFilterBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  private ItemProductToggleFilterBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductToggleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductToggleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the switch itself rather than the parent, which is what
    // the cast in bind expects.
    View root = inflater.inflate(R.layout.item_product_toggle_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductToggleFilterBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The switch is the root, so no id search is needed. A root that is not a SwitchCompat fails
    // here with ClassCastException.
    SwitchCompat toggleSwitch = (SwitchCompat) rootView;

    return new ItemProductToggleFilterBinding((SwitchCompat) rootView, toggleSwitch);
  }
}
