/*
 * Gives typed access to the six children of the item_order_tracking_status layout under its
 * ConstraintLayout root: a circle view, a completed image, description and time texts, a guideline
 * and a line view. inflate always inflates detached and then optionally adds the result to parent
 * itself, so both overloads and direct callers reach the same bind. bind resolves the children one
 * at a time in a fixed order and stops at the first absent one, throwing with its resource name;
 * the binding is built only when all six exist.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ItemOrderTrackingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same holds for
   * statusLineView.
   */
  @NonNull
  public final View statusCircleView;

  @NonNull
  public final ImageView statusCompletedImage;

  @NonNull
  public final TextView statusDescriptionTextView;

  /**
   * The guideline is looked up by ID like the visible children, so removing it from the layout
   * also makes bind throw.
   */
  @NonNull
  public final Guideline statusGuideline;

  @NonNull
  public final View statusLineView;

  @NonNull
  public final TextView statusTimeTextView;

  private ItemOrderTrackingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusCircleView, @NonNull ImageView statusCompletedImage,
      @NonNull TextView statusDescriptionTextView, @NonNull Guideline statusGuideline,
      @NonNull View statusLineView, @NonNull TextView statusTimeTextView) {
    this.rootView = rootView;
    this.statusCircleView = statusCircleView;
    this.statusCompletedImage = statusCompletedImage;
    this.statusDescriptionTextView = statusDescriptionTextView;
    this.statusGuideline = statusGuideline;
    this.statusLineView = statusLineView;
    this.statusTimeTextView = statusTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_tracking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingStatusBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.status_circle_view;
      View statusCircleView = ViewBindings.findChildViewById(rootView, id);
      if (statusCircleView == null) {
        break missingId;
      }

      id = R.id.status_completed_image;
      ImageView statusCompletedImage = ViewBindings.findChildViewById(rootView, id);
      if (statusCompletedImage == null) {
        break missingId;
      }

      id = R.id.status_description_text_view;
      TextView statusDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.status_guideline;
      Guideline statusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (statusGuideline == null) {
        break missingId;
      }

      id = R.id.status_line_view;
      View statusLineView = ViewBindings.findChildViewById(rootView, id);
      if (statusLineView == null) {
        break missingId;
      }

      id = R.id.status_time_text_view;
      TextView statusTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTimeTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast assumes a
      // ConstraintLayout root.
      return new ItemOrderTrackingStatusBinding((ConstraintLayout) rootView, statusCircleView,
          statusCompletedImage, statusDescriptionTextView, statusGuideline, statusLineView,
          statusTimeTextView);
    }
    // Example: if status_guideline is absent, the first three lookups succeed, id holds
    // R.id.status_guideline at the break, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
