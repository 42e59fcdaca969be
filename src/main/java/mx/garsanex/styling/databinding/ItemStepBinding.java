/*
 * Provides typed access to the item_step layout, which has a ConstraintLayout root with a circle
 * counter, a title and a subtitle TextView. The inflate overloads only produce the root view and
 * leave all view resolution to bind. bind finds the three children by ID in a fixed order and
 * throws, naming the first one not found.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleCounterTextView;

  @NonNull
  public final TextView subtitleStepTextView;

  @NonNull
  public final TextView titleStepTextView;

  private ItemStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleCounterTextView, @NonNull TextView subtitleStepTextView,
      @NonNull TextView titleStepTextView) {
    this.rootView = rootView;
    this.circleCounterTextView = circleCounterTextView;
    this.subtitleStepTextView = subtitleStepTextView;
    this.titleStepTextView = titleStepTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached but with parent supplied keeps the parent's layout params; addView below
    // then attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that child's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.circle_counter_text_view;
      TextView circleCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleCounterTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_step_text_view;
      TextView subtitleStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStepTextView == null) {
        break missingId;
      }

      id = R.id.title_step_text_view;
      TextView titleStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTextView == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout.
      return new ItemStepBinding((ConstraintLayout) rootView, circleCounterTextView,
          subtitleStepTextView, titleStepTextView);
    }
    // Example: a layout lacking subtitle_step_text_view passes the first lookup, breaks on the
    // second, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
