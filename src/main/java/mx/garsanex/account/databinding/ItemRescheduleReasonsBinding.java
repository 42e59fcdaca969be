/*
 * Holds references to the two views of one reschedule reason row,
 * R.layout.item_reschedule_reasons: a radio button and a text label. inflate builds the layout and
 * passes its root to bind, which looks up both children by ID and throws naming the first one it
 * could not find. The root must be a ConstraintLayout.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.account.R;

/**
 * A view binding class that references the views of a layout.
 * It contains required references to Views that have IDs, as well as a reference to the root View.
 */
public final class ItemRescheduleReasonsBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton reasonRadioButton;

  @NonNull
  public final TextView reasonTextView;

  /**
   * Private, so only bind creates instances, and only after both lookups return a view.
   */
  private ItemRescheduleReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton reasonRadioButton, @NonNull TextView reasonTextView) {
    this.rootView = rootView;
    this.reasonRadioButton = reasonRadioButton;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRescheduleReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRescheduleReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reschedule_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRescheduleReasonsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view.
      id = R.id.reason_radio_button;
      RadioButton reasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioButton == null) {
        break missingId;
      }

      // Checked second, so if the radio button were also missing, only reason_radio_button would
      // be reported.
      id = R.id.reason_text_view;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRescheduleReasonsBinding((ConstraintLayout) rootView, reasonRadioButton,
          reasonTextView);
    }
    // A missing label gives a message ending in id/reason_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
