/*
 * Turns the item_product_detail_slider layout into a typed holder for its count text view and
 * slider image view. The inflate methods build the view tree and pass its root to bind, which
 * looks up both children by ID and stores them with the root through the private constructor; a
 * missing child ends in an exception naming its resource rather than in a partly filled binding.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.search.R;

public final class ItemProductDetailSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView productSliderImageView;

  private ItemProductDetailSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTextView, @NonNull ImageView productSliderImageView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.productSliderImageView = productSliderImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root; a given parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_product_detail_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID not found, so a layout without
    // count_text_view stops at the first check and the message names count_text_view.
    missingId: {
      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.product_slider_image_view;
      ImageView productSliderImageView = ViewBindings.findChildViewById(rootView, id);
      if (productSliderImageView == null) {
        break missingId;
      }

      return new ItemProductDetailSliderBinding((ConstraintLayout) rootView, countTextView,
          productSliderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
