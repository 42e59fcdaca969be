/*
 * Binds the item_maturation layout, a ConstraintLayout with a title, a description, a
 * QuantityItemView and a Guideline, to public fields. Both inflate overloads end in bind, which
 * looks the four children up in order and builds the instance only once every one is found. The
 * Guideline is required like the visible views, so removing it from the layout makes bind throw
 * even though a Guideline is only a positioning helper.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.product.QuantityItemView;

public final class ItemMaturationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper; holding it here lets code move it at
   * runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline halfDividerGuideline;

  @NonNull
  public final TextView maturationDescription;

  @NonNull
  public final QuantityItemView maturationQuantity;

  @NonNull
  public final TextView maturationTitle;

  private ItemMaturationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfDividerGuideline, @NonNull TextView maturationDescription,
      @NonNull QuantityItemView maturationQuantity, @NonNull TextView maturationTitle) {
    this.rootView = rootView;
    this.halfDividerGuideline = halfDividerGuideline;
    this.maturationDescription = maturationDescription;
    this.maturationQuantity = maturationQuantity;
    this.maturationTitle = maturationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maturation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaturationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Lookup order decides which ID is reported: with both the description and the title absent,
    // the break at the description check fires first and the message names maturation_description.
    missingId: {
      id = R.id.half_divider_guideline;
      Guideline halfDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfDividerGuideline == null) {
        break missingId;
      }

      id = R.id.maturation_description;
      TextView maturationDescription = ViewBindings.findChildViewById(rootView, id);
      if (maturationDescription == null) {
        break missingId;
      }

      id = R.id.maturation_quantity;
      QuantityItemView maturationQuantity = ViewBindings.findChildViewById(rootView, id);
      if (maturationQuantity == null) {
        break missingId;
      }

      id = R.id.maturation_title;
      TextView maturationTitle = ViewBindings.findChildViewById(rootView, id);
      if (maturationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemMaturationBinding((ConstraintLayout) rootView, halfDividerGuideline,
          maturationDescription, maturationQuantity, maturationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
