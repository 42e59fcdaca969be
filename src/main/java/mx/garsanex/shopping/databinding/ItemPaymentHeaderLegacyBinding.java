/*
 * Binds a layout made of a single TextView that serves both as root and as titleHeaderTextView.
 * The inflate overloads load the layout, optionally attach it, then call bind, which only checks
 * for null and casts.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import mx.garsanex.shopping.R;

public final class ItemPaymentHeaderLegacyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleHeaderTextView;

  private ItemPaymentHeaderLegacyBinding(@NonNull TextView rootView,
      @NonNull TextView titleHeaderTextView) {
    this.rootView = rootView;
    this.titleHeaderTextView = titleHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHeaderLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHeaderLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_header_legacy, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHeaderLegacyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView titleHeaderTextView = (TextView) rootView;

    return new ItemPaymentHeaderLegacyBinding((TextView) rootView, titleHeaderTextView);
  }
}
