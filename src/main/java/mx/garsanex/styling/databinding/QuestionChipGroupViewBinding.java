/*
 * Wraps the question_chip_group_view layout, a LinearLayout holding a ChipGroup and a title
 * TextView. inflate passes the new root to bind, which finds the two children and returns a
 * binding only if both exist.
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

import com.google.android.material.chip.ChipGroup;

import mx.garsanex.styling.R;

public final class QuestionChipGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so itemChipGroup and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout itemChipGroup;

  @NonNull
  public final ChipGroup itemsChipGroup;

  @NonNull
  public final TextView titleTextView;

  private QuestionChipGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemChipGroup, @NonNull ChipGroup itemsChipGroup,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.itemChipGroup = itemChipGroup;
    this.itemsChipGroup = itemsChipGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionChipGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent for the root's layout parameters but does not attach it. addView
   * attaches it when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static QuestionChipGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_chip_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionChipGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast comes before either lookup, so a root of another type throws ClassCastException
      // before any missing child is reported.
      LinearLayout itemChipGroup = (LinearLayout) rootView;

      id = R.id.items_chip_group;
      ChipGroup itemsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemsChipGroup == null) {
        break missingId;
      }

      // Checked after items_chip_group, so a layout missing both children reports
      // items_chip_group.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new QuestionChipGroupViewBinding((LinearLayout) rootView, itemChipGroup, itemsChipGroup,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
