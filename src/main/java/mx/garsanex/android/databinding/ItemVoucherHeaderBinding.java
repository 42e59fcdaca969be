/*
 * Holds the views of a voucher header item as typed, non-null fields around a ConstraintLayout
 * root. Both inflate methods end in bind, which looks up each child by id and calls the private
 * constructor only once every view is found. A built instance therefore never holds a missing
 * view. All fields are final and are set once in the constructor.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class ItemVoucherHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The custom button type must match the view in the layout, or the typed lookup in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ProgressBarButton addButton;

  @NonNull
  public final TextView emptyCheckoutVouchersTextView;

  @NonNull
  public final TextInputEditText manualCodeEditText;

  @NonNull
  public final WorksSansInputLayout manualCodeInputLayout;

  @NonNull
  public final MaterialButton seeVouchersButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemVoucherHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton addButton, @NonNull TextView emptyCheckoutVouchersTextView,
      @NonNull TextInputEditText manualCodeEditText,
      @NonNull WorksSansInputLayout manualCodeInputLayout,
      @NonNull MaterialButton seeVouchersButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.emptyCheckoutVouchersTextView = emptyCheckoutVouchersTextView;
    this.manualCodeEditText = manualCodeEditText;
    this.manualCodeInputLayout = manualCodeInputLayout;
    this.seeVouchersButton = seeVouchersButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params for parent,
    // yet still return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_voucher_header, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if several views are missing, only the first one found
      // missing, here add_button, is named in the exception.
      id = R.id.add_button;
      ProgressBarButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.empty_checkout_vouchers_text_view;
      TextView emptyCheckoutVouchersTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCheckoutVouchersTextView == null) {
        break missingId;
      }

      id = R.id.manual_code_edit_text;
      TextInputEditText manualCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (manualCodeEditText == null) {
        break missingId;
      }

      id = R.id.manual_code_input_layout;
      WorksSansInputLayout manualCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.see_vouchers_button;
      MaterialButton seeVouchersButton = ViewBindings.findChildViewById(rootView, id);
      if (seeVouchersButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is handed the root of some other layout.
      return new ItemVoucherHeaderBinding((ConstraintLayout) rootView, addButton,
          emptyCheckoutVouchersTextView, manualCodeEditText, manualCodeInputLayout,
          seeVouchersButton, subtitleTextView, titleTextView);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // the number into a readable name ending in something like id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
