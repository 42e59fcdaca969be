/*
 * Wraps the quantity_item_view layout, rooted at a ConstraintLayout, and exposes three ImageViews,
 * two TextViews and a MaterialCardView found within it. inflate creates the hierarchy and passes
 * its root to bind. bind resolves the six descendants in a fixed order and constructs the binding
 * only when all are present. The fields are final and set once, so each binding keeps pointing at
 * the views of the layout it was built from.
 */
package mx.garsanex.styling.databinding;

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

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class QuantityItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lessButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView moreGreenButton;

  @NonNull
  public final TextView quantityTextView;

  /**
   * A card found by ID below the root, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final MaterialCardView quantityViewContainer;

  @NonNull
  public final TextView weightTextView;

  private QuantityItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lessButton,
      @NonNull ImageView moreButton, @NonNull ImageView moreGreenButton,
      @NonNull TextView quantityTextView, @NonNull MaterialCardView quantityViewContainer,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.lessButton = lessButton;
    this.moreButton = moreButton;
    this.moreGreenButton = moreGreenButton;
    this.quantityTextView = quantityTextView;
    this.quantityViewContainer = quantityViewContainer;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; the addView call does, only when attachToParent is true.
   * That call needs a non-null parent.
   */
  @NonNull
  public static QuantityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The three ImageViews are checked before the text views and the card. A layout lacking both
    // more_button and weight_text_view therefore reports more_button.
    missingId: {
      id = R.id.less_button;
      ImageView lessButton = ViewBindings.findChildViewById(rootView, id);
      if (lessButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_green_button;
      ImageView moreGreenButton = ViewBindings.findChildViewById(rootView, id);
      if (moreGreenButton == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantity_view_container;
      // The variable's type casts the result of findChildViewById to MaterialCardView. A view of
      // another class with this ID throws ClassCastException here instead of the missing-ID error.
      MaterialCardView quantityViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityViewContainer == null) {
        break missingId;
      }

      id = R.id.weight_text_view;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new QuantityItemViewBinding((ConstraintLayout) rootView, lessButton, moreButton,
          moreGreenButton, quantityTextView, quantityViewContainer, weightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
