/*
 * Binds the district-coverage dialog layout to typed view references. inflate builds
 * R.layout.fragment_dialog_district_coverage and passes its root to bind, which finds six required
 * children under it: four TextViews and two MaterialButtons. bind returns them with the
 * ConstraintLayout root in a new instance. The instance holds nothing else, so any text or click
 * handling is set on these fields by whoever creates the binding.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.android.R;

public final class FragmentDialogDistrictCoverageBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it typed as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableDistrictsTextView;

  @NonNull
  public final TextView districtNameTextView;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final MaterialButton selectDistrictButton;

  @NonNull
  public final TextView titleCoveredDistrictsTextView;

  @NonNull
  public final TextView titleDistrictCoverageTextView;

  /**
   * Reachable only from bind, so every field it sets has already passed a null check there.
   */
  private FragmentDialogDistrictCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableDistrictsTextView, @NonNull TextView districtNameTextView,
      @NonNull MaterialButton returnButton, @NonNull MaterialButton selectDistrictButton,
      @NonNull TextView titleCoveredDistrictsTextView,
      @NonNull TextView titleDistrictCoverageTextView) {
    this.rootView = rootView;
    this.availableDistrictsTextView = availableDistrictsTextView;
    this.districtNameTextView = districtNameTextView;
    this.returnButton = returnButton;
    this.selectDistrictButton = selectDistrictButton;
    this.titleCoveredDistrictsTextView = titleCoveredDistrictsTextView;
    this.titleDistrictCoverageTextView = titleDistrictCoverageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDistrictCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDistrictCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the root take the
    // parent's layout params while the call still returns the root itself. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_district_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDistrictCoverageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // The six IDs are checked in field order. For example, a layout missing both return_button and
    // select_district_button fails naming return_button, the third lookup, and the fourth lookup
    // never runs.
    missingId: {
      id = R.id.available_districts_text_view;
      TextView availableDistrictsTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableDistrictsTextView == null) {
        break missingId;
      }

      id = R.id.district_name_text_view;
      TextView districtNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtNameTextView == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.select_district_button;
      MaterialButton selectDistrictButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictButton == null) {
        break missingId;
      }

      id = R.id.title_covered_districts_text_view;
      TextView titleCoveredDistrictsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCoveredDistrictsTextView == null) {
        break missingId;
      }

      id = R.id.title_district_coverage_text_view;
      TextView titleDistrictCoverageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDistrictCoverageTextView == null) {
        break missingId;
      }

      // Built only when all six views were found. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException rather than the missing-view error.
      return new FragmentDialogDistrictCoverageBinding((ConstraintLayout) rootView,
          availableDistrictsTextView, districtNameTextView, returnButton, selectDistrictButton,
          titleCoveredDistrictsTextView, titleDistrictCoverageTextView);
    }
    // getResourceName gives the package:id/name form of whichever lookup failed. The message is
    // then raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
