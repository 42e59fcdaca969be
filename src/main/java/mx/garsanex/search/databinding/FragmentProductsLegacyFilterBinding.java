/*
 * Binds the legacy filter sheet layout, fragment_products_legacy_filter, to typed view references.
 * The views include two TextInputEditText fields with their input layouts, apply and reset
 * buttons, a collapse arrow, text labels and layout helpers. inflate builds the tree and passes it
 * to bind. bind searches eleven children by id and takes filterSheet to be the root itself, then
 * hands all of them to the private constructor. Any child missing from the layout ends binding
 * with a NullPointerException naming its id.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.search.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;

public final class FragmentProductsLegacyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageButton collapseArrow;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText editMax;

  @NonNull
  public final TextInputEditText editMin;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final TextView filterPrice;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout filterSheet;

  /**
   * A Guideline is a layout helper; it is bound like other views, so its id must be present in the
   * layout.
   */
  @NonNull
  public final Guideline guidePeekHeight;

  @NonNull
  public final WorksSansInputLayout inputLayoutMax;

  @NonNull
  public final WorksSansInputLayout inputLayoutMin;

  @NonNull
  public final Button reset;

  /**
   * Called only from bind after every searched view was found; filterSheet and rootView arrive as
   * the same object.
   */
  private FragmentProductsLegacyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageButton collapseArrow, @NonNull View divider,
      @NonNull TextInputEditText editMax, @NonNull TextInputEditText editMin,
      @NonNull TextView filterHeader, @NonNull TextView filterPrice,
      @NonNull ConstraintLayout filterSheet, @NonNull Guideline guidePeekHeight,
      @NonNull WorksSansInputLayout inputLayoutMax, @NonNull WorksSansInputLayout inputLayoutMin,
      @NonNull Button reset) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.collapseArrow = collapseArrow;
    this.divider = divider;
    this.editMax = editMax;
    this.editMin = editMin;
    this.filterHeader = filterHeader;
    this.filterPrice = filterPrice;
    this.filterSheet = filterSheet;
    this.guidePeekHeight = guidePeekHeight;
    this.inputLayoutMax = inputLayoutMax;
    this.inputLayoutMin = inputLayoutMin;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsLegacyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsLegacyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; the parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_products_legacy_filter, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsLegacyFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and id tracks the one being tried. For example, if edit_max is
    // present but edit_min is absent, id is R.id.edit_min at the break.
    missingId: {
      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.collapse_arrow;
      ImageButton collapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_max;
      TextInputEditText editMax = ViewBindings.findChildViewById(rootView, id);
      if (editMax == null) {
        break missingId;
      }

      id = R.id.edit_min;
      TextInputEditText editMin = ViewBindings.findChildViewById(rootView, id);
      if (editMin == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filter_price;
      TextView filterPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterPrice == null) {
        break missingId;
      }

      // filterSheet is not searched for; it is the root itself, and the lookup only looks below
      // rootView. The cast runs before the later lookups, so a root of another type throws
      // ClassCastException even if later views are missing.
      ConstraintLayout filterSheet = (ConstraintLayout) rootView;

      id = R.id.guide_peek_height;
      Guideline guidePeekHeight = ViewBindings.findChildViewById(rootView, id);
      if (guidePeekHeight == null) {
        break missingId;
      }

      id = R.id.input_layout_max;
      WorksSansInputLayout inputLayoutMax = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMax == null) {
        break missingId;
      }

      id = R.id.input_layout_min;
      WorksSansInputLayout inputLayoutMin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMin == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same object already held as
      // filterSheet.
      return new FragmentProductsLegacyFilterBinding((ConstraintLayout) rootView, applyButton,
          collapseArrow, divider, editMax, editMin, filterHeader, filterPrice, filterSheet,
          guidePeekHeight, inputLayoutMax, inputLayoutMin, reset);
    }
    // Reports the first missing child by resource name, for example package:id/reset when only the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
