/*
 * Turns the item_product_nutritional layout into a typed holder for its title and value text
 * views. inflate creates the view tree and passes its root to bind, which finds both children by
 * ID before building the binding, so callers can read either field knowing it was found.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.search.R;

public final class ItemProductNutritionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nutritionalTitleTextView;

  @NonNull
  public final TextView nutritionalValueTextView;

  private ItemProductNutritionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nutritionalTitleTextView, @NonNull TextView nutritionalValueTextView) {
    this.rootView = rootView;
    this.nutritionalTitleTextView = nutritionalTitleTextView;
    this.nutritionalValueTextView = nutritionalValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNutritionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNutritionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_nutritional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNutritionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nutritional_title_text_view;
      TextView nutritionalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalTitleTextView == null) {
        break missingId;
      }

      id = R.id.nutritional_value_text_view;
      TextView nutritionalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new ItemProductNutritionalBinding((ConstraintLayout) rootView,
          nutritionalTitleTextView, nutritionalValueTextView);
    }
    // Only reached through a break, with id naming the child that was missing, for example
    // nutritional_value_text_view when the title was found but the value was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
