/*
 * Binds the voucher_state_view layout, whose root is a MaterialCardView holding a single required
 * text view. The root itself doubles as the voucherStateCardView field, so bind only has to look
 * up the text view. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the text view's id when it is missing.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mx.garsanex.styling.R;

public final class VoucherStateViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView voucherStateCardView;

  @NonNull
  public final TextView voucherStateTextView;

  private VoucherStateViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView voucherStateCardView, @NonNull TextView voucherStateTextView) {
    this.rootView = rootView;
    this.voucherStateCardView = voucherStateCardView;
    this.voucherStateTextView = voucherStateTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherStateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a MaterialCardView throws
      // ClassCastException ahead of any missing-view check.
      MaterialCardView voucherStateCardView = (MaterialCardView) rootView;

      id = R.id.voucher_state_text_view;
      TextView voucherStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherStateTextView == null) {
        break missingId;
      }

      return new VoucherStateViewBinding((MaterialCardView) rootView, voucherStateCardView,
          voucherStateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
