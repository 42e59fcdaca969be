/*
 * Binds the item_voucher_card layout, a MaterialCardView with nine required children: six text
 * views for title, subtitle, description, conditions, expiration and voucher code, a header
 * LinearLayout, a details MaterialButton and a confirm ProgressBarButton. inflate builds the card
 * and forwards it to bind, which finds each child once in a fixed order and stores them in final
 * fields. Any absent child stops binding with a NullPointerException naming it, so layout edits
 * that rename or drop one of these IDs surface when the item is first bound.
 */
package mx.garsanex.android.databinding;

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
import com.google.android.material.card.MaterialCardView;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class ItemVoucherCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView conditionsTextView;

  @NonNull
  public final ProgressBarButton confirmButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton detailsButton;

  @NonNull
  public final TextView expirationTextView;

  /**
   * Typed as LinearLayout, so the header in the layout must be a LinearLayout or a subclass; the
   * lookup result is assigned without a type check, and a different type throws ClassCastException
   * in bind.
   */
  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView voucherCodeTextView;

  private ItemVoucherCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView conditionsTextView, @NonNull ProgressBarButton confirmButton,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton detailsButton,
      @NonNull TextView expirationTextView, @NonNull LinearLayout headerLinearLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull TextView voucherCodeTextView) {
    this.rootView = rootView;
    this.conditionsTextView = conditionsTextView;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.detailsButton = detailsButton;
    this.expirationTextView = expirationTextView;
    this.headerLinearLayout = headerLinearLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.voucherCodeTextView = voucherCodeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached, so root is the
    // MaterialCardView that bind casts; attachment, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.item_voucher_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Nine lookups run in field order; a layout missing only expiration_text_view passes the first
    // four checks and breaks at the fifth, leaving id at R.id.expiration_text_view for the
    // message.
    missingId: {
      id = R.id.conditions_text_view;
      TextView conditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTextView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ProgressBarButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.details_button;
      MaterialButton detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.expiration_text_view;
      TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }

      id = R.id.header_linear_layout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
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

      id = R.id.voucher_code_text_view;
      TextView voucherCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeTextView == null) {
        break missingId;
      }

      // Every local here is non-null, as each was checked above; the argument order must match the
      // constructor's parameter order, which has several TextView parameters that the compiler
      // cannot tell apart if swapped.
      return new ItemVoucherCardBinding((MaterialCardView) rootView, conditionsTextView,
          confirmButton, descriptionTextView, detailsButton, expirationTextView, headerLinearLayout,
          subtitleTextView, titleTextView, voucherCodeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
