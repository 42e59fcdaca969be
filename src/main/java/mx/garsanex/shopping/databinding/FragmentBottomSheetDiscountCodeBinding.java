/*
 * Gives typed access to the views of the discount-code bottom sheet layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up the seven required children by id in a fixed order and stops at the first one that is
 * absent. If none is absent, it builds the instance through the private constructor, so a binding
 * returned by bind has every public view field non-null.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentBottomSheetDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBarButton addButton;

  @NonNull
  public final ImageView addCodeCloseButton;

  @NonNull
  public final MaterialTextView addPromoCodeButton;

  @NonNull
  public final LinearLayout dialogContaine;

  @NonNull
  public final TextInputEditText enterCodeEditText;

  @NonNull
  public final WorksSansInputLayout enterCodeInputLayout;

  @NonNull
  public final TextView giftCardOrDiscountCodeTextView;

  private FragmentBottomSheetDiscountCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBarButton addButton, @NonNull ImageView addCodeCloseButton,
      @NonNull MaterialTextView addPromoCodeButton, @NonNull LinearLayout dialogContaine,
      @NonNull TextInputEditText enterCodeEditText,
      @NonNull WorksSansInputLayout enterCodeInputLayout,
      @NonNull TextView giftCardOrDiscountCodeTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCodeCloseButton = addCodeCloseButton;
    this.addPromoCodeButton = addPromoCodeButton;
    this.dialogContaine = dialogContaine;
    this.enterCodeEditText = enterCodeEditText;
    this.enterCodeInputLayout = enterCodeInputLayout;
    this.giftCardOrDiscountCodeTextView = giftCardOrDiscountCodeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, so the
    // caller must supply layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_discount_code, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDiscountCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only the first absent view is reported: if add_button is present but add_code_close_button
    // and dialog_containe are both absent, the message names add_code_close_button alone.
    missingId: {
      id = R.id.add_button;
      ProgressBarButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_code_close_button;
      ImageView addCodeCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeCloseButton == null) {
        break missingId;
      }

      id = R.id.add_promo_code_button;
      MaterialTextView addPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.dialog_containe;
      LinearLayout dialogContaine = ViewBindings.findChildViewById(rootView, id);
      if (dialogContaine == null) {
        break missingId;
      }

      id = R.id.enter_code_edit_text;
      TextInputEditText enterCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeEditText == null) {
        break missingId;
      }

      id = R.id.enter_code_input_layout;
      WorksSansInputLayout enterCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_or_discount_code_text_view;
      TextView giftCardOrDiscountCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardOrDiscountCodeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentBottomSheetDiscountCodeBinding((CoordinatorLayout) rootView, addButton,
          addCodeCloseButton, addPromoCodeButton, dialogContaine, enterCodeEditText,
          enterCodeInputLayout, giftCardOrDiscountCodeTextView);
    }
    // Converts the integer id into its resource name so the exception message identifies the view
    // by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
