/*
 * Binds the item_voucher layout, whose root is a Material Chip. inflate creates the view without
 * attaching, optionally adds it to parent, then defers to bind, which rejects null and casts the
 * root to Chip.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import mx.garsanex.shopping.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip voucherChip;

  private ItemVoucherBinding(@NonNull Chip rootView, @NonNull Chip voucherChip) {
    this.rootView = rootView;
    this.voucherChip = voucherChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is its root, so voucherChip and rootView end up as the same Chip
    // object, and getRoot and voucherChip give callers identical access.
    Chip voucherChip = (Chip) rootView;

    return new ItemVoucherBinding((Chip) rootView, voucherChip);
  }
}
