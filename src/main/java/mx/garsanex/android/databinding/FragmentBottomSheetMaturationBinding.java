/*
 * Binds the maturation bottom-sheet layout, rooted in a ConstraintLayout, to eleven typed child
 * views: a ProgressBarButton, chips and a chip group, text views, a guideline and a RecyclerView.
 * Both inflate overloads funnel into bind, which looks up each view by ID under the root and
 * builds the binding only once all eleven are found. If any is absent, bind throws with the
 * readable name of the first missing ID. The fields are final and set once in the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentBottomSheetMaturationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton addButton;

  @NonNull
  public final TextView addByTextView;

  /**
   * A Guideline draws nothing, but it is still a required child: bind fails if the layout drops
   * it.
   */
  @NonNull
  public final Guideline halfDividerGuideline;

  @NonNull
  public final RecyclerView maturationRecycler;

  @NonNull
  public final Chip pieceToggleButton;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productPriceWithoutDiscountTextView;

  @NonNull
  public final TextView productQuantityTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final ChipGroup variantChipGroup;

  @NonNull
  public final Chip weightToggleButton;

  private FragmentBottomSheetMaturationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton addButton, @NonNull TextView addByTextView,
      @NonNull Guideline halfDividerGuideline, @NonNull RecyclerView maturationRecycler,
      @NonNull Chip pieceToggleButton, @NonNull TextView productPriceTextView,
      @NonNull TextView productPriceWithoutDiscountTextView,
      @NonNull TextView productQuantityTextView, @NonNull TextView productTitleTextView,
      @NonNull ChipGroup variantChipGroup, @NonNull Chip weightToggleButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addByTextView = addByTextView;
    this.halfDividerGuideline = halfDividerGuideline;
    this.maturationRecycler = maturationRecycler;
    this.pieceToggleButton = pieceToggleButton;
    this.productPriceTextView = productPriceTextView;
    this.productPriceWithoutDiscountTextView = productPriceWithoutDiscountTextView;
    this.productQuantityTextView = productQuantityTextView;
    this.productTitleTextView = productTitleTextView;
    this.variantChipGroup = variantChipGroup;
    this.weightToggleButton = weightToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentBottomSheetMaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and the
    // single addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_maturation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMaturationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of the ID names, so when several views are missing the
    // exception names the first in that order. For example, with both add_button and
    // weight_toggle_button absent, the first check breaks out and the message names add_button.
    missingId: {
      id = R.id.add_button;
      // findChildViewById is generic, so a view with this ID but a different class fails here with
      // ClassCastException rather than yielding null.
      ProgressBarButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_by_text_view;
      TextView addByTextView = ViewBindings.findChildViewById(rootView, id);
      if (addByTextView == null) {
        break missingId;
      }

      id = R.id.half_divider_guideline;
      Guideline halfDividerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfDividerGuideline == null) {
        break missingId;
      }

      id = R.id.maturation_recycler;
      RecyclerView maturationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (maturationRecycler == null) {
        break missingId;
      }

      id = R.id.piece_toggle_button;
      Chip pieceToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (pieceToggleButton == null) {
        break missingId;
      }

      id = R.id.product_price_text_view;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_price_without_discount_text_view;
      // Both price text views are required; a layout that shows only one price still has to
      // contain this view.
      TextView productPriceWithoutDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceWithoutDiscountTextView == null) {
        break missingId;
      }

      id = R.id.product_quantity_text_view;
      TextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      id = R.id.product_title_text_view;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.variant_chip_group;
      ChipGroup variantChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantChipGroup == null) {
        break missingId;
      }

      id = R.id.weight_toggle_button;
      Chip weightToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (weightToggleButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBottomSheetMaturationBinding((ConstraintLayout) rootView, addButton,
          addByTextView, halfDividerGuideline, maturationRecycler, pieceToggleButton,
          productPriceTextView, productPriceWithoutDiscountTextView, productQuantityTextView,
          productTitleTextView, variantChipGroup, weightToggleButton);
    }
    // getResourceName turns the int ID into its package:type/entry form, ending for example in
    // id/add_button, so the message names the view; an ID unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
