/*
 * Wraps the inflated view_pix_payment layout so callers can reach its copy button and
 * expiration-date text without repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id and either builds the binding or throws an error naming the first view
 * it cannot find. The binding only holds view references and keeps no other state.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.styling.R;

public final class ViewPixPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton copyAndPastePixButton;

  @NonNull
  public final TextView expirationDateTextView;

  private ViewPixPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton copyAndPastePixButton,
      @NonNull TextView expirationDateTextView) {
    this.rootView = rootView;
    this.copyAndPastePixButton = copyAndPastePixButton;
    this.expirationDateTextView = expirationDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPixPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take its layout params from parent without being
    // attached to it. The addView call below does the attaching, and attachToParent set to true
    // with a null parent would fail there.
    View root = inflater.inflate(R.layout.view_pix_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPixPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in field order, so if both are missing, the error names
    // copy_and_paste_pix_button.
    missingId: {
      id = R.id.copy_and_paste_pix_button;
      MaterialButton copyAndPastePixButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAndPastePixButton == null) {
        break missingId;
      }

      id = R.id.expiration_date_text_view;
      TextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here rather
      // than the missing-view error.
      return new ViewPixPaymentBinding((LinearLayout) rootView, copyAndPastePixButton,
          expirationDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
