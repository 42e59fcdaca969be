/*
 * Binds the item_district layout, a ConstraintLayout holding a radio button, a district label and
 * a coverage-limited label, to final public fields. Both inflate overloads funnel into bind, and
 * the one-argument form inflates with no parent and no attachment, so the root gets no layout
 * params from a parent. bind checks the three children in a fixed order and stops at the first one
 * that is absent.
 */
package mx.garsanex.android.databinding;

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

import mx.garsanex.android.R;

public final class ItemDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverageLimitedTextView;

  @NonNull
  public final RadioButton districtRadioButton;

  @NonNull
  public final TextView districtTextView;

  private ItemDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverageLimitedTextView, @NonNull RadioButton districtRadioButton,
      @NonNull TextView districtTextView) {
    this.rootView = rootView;
    this.coverageLimitedTextView = coverageLimitedTextView;
    this.districtRadioButton = districtRadioButton;
    this.districtTextView = districtTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Labelled block: falling through reaches the return, while any break skips it and lands on
    // the error path below with id still holding the ID of the child that was not found; for
    // example, if only the radio button is absent, id is R.id.district_radio_button and the
    // message names it.
    missingId: {
      id = R.id.coverage_limited_text_view;
      TextView coverageLimitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (coverageLimitedTextView == null) {
        break missingId;
      }

      id = R.id.district_radio_button;
      RadioButton districtRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (districtRadioButton == null) {
        break missingId;
      }

      id = R.id.district_text_view;
      TextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      // The root is cast without a check here, so a root of any other type throws
      // ClassCastException even after all three lookups pass.
      return new ItemDistrictBinding((ConstraintLayout) rootView, coverageLimitedTextView,
          districtRadioButton, districtTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
