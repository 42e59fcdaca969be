/*
 * Binds R.layout.item_checkout_add_place, a FrameLayout wrapping one TextView, so callers get the
 * root and that text view without looking up ids themselves.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ItemCheckoutAddPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child that is bound. If add_other_place_text_view is absent, bind throws with
   * that name.
   */
  @NonNull
  public final TextView addOtherPlaceTextView;

  private ItemCheckoutAddPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addOtherPlaceTextView) {
    this.rootView = rootView;
    this.addOtherPlaceTextView = addOtherPlaceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_add_place, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAddPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_other_place_text_view;
      TextView addOtherPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOtherPlaceTextView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException even though the
      // lookup has already succeeded.
      return new ItemCheckoutAddPlaceBinding((FrameLayout) rootView, addOtherPlaceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
