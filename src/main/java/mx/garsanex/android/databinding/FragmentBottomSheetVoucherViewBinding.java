/*
 * Binds the voucher bottom sheet layout, a ConstraintLayout root holding an image, title,
 * subtitle, description and terms text, a details button and an activate button, plus a Barrier
 * and a Group that serve as constraint layout helpers. inflate builds the tree and calls bind,
 * which looks up the nine children by id in alphabetical field order. bind returns a binding
 * holding all of them or throws for the first one not found.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentBottomSheetVoucherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarButton activateVoucherButton;

  /**
   * Barrier and Group are helpers that the constraint layout uses for positioning and shared
   * visibility; they are still required here, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDescriptionAndTerms;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Changing this group's visibility applies to every view it references, and those views are
   * listed in the layout.
   */
  @NonNull
  public final Group groupVoucherViews;

  @NonNull
  public final MaterialButton seeDetailsButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView voucherImageView;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private FragmentBottomSheetVoucherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton activateVoucherButton,
      @NonNull Barrier barrierDescriptionAndTerms, @NonNull TextView descriptionTextView,
      @NonNull Group groupVoucherViews, @NonNull MaterialButton seeDetailsButton,
      @NonNull TextView subtitleTextView, @NonNull TextView termsTextView,
      @NonNull TextView titleTextView, @NonNull ImageView voucherImageView) {
    this.rootView = rootView;
    this.activateVoucherButton = activateVoucherButton;
    this.barrierDescriptionAndTerms = barrierDescriptionAndTerms;
    this.descriptionTextView = descriptionTextView;
    this.groupVoucherViews = groupVoucherViews;
    this.seeDetailsButton = seeDetailsButton;
    this.subtitleTextView = subtitleTextView;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.voucherImageView = voucherImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetVoucherViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetVoucherViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // parameters, and the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetVoucherViewBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activate_voucher_button;
      // A view with this id but another type makes the assignment throw ClassCastException rather
      // than break out; only a missing view leads to the named exception.
      ProgressBarButton activateVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (activateVoucherButton == null) {
        break missingId;
      }

      id = R.id.barrier_description_and_terms;
      Barrier barrierDescriptionAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescriptionAndTerms == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so the same ids used in another layout, such as the
      // rating sheet's text views, do not interfere.
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.group_voucher_views;
      Group groupVoucherViews = ViewBindings.findChildViewById(rootView, id);
      if (groupVoucherViews == null) {
        break missingId;
      }

      id = R.id.see_details_button;
      MaterialButton seeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voucher_image_view;
      ImageView voucherImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type, even after every child was found.
      return new FragmentBottomSheetVoucherViewBinding((ConstraintLayout) rootView,
          activateVoucherButton, barrierDescriptionAndTerms, descriptionTextView,
          groupVoucherViews, seeDetailsButton, subtitleTextView, termsTextView, titleTextView,
          voucherImageView);
    }
    // The id names whichever lookup broke out of the block. Example: a missing barrier gives
    // "Missing required view with ID: mx.garsanex.android:id/barrier_description_and_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
