/*
 * Gives the district screen typed access to its views. inflate builds R.layout.fragment_district
 * and hands the root to bind, which requires nine children, including a text input layout and its
 * edit text, a toolbar, a list, a progress bar, a message view and a progress-bar button. bind
 * wraps them with the ConstraintLayout root in a new instance. The binding holds references only,
 * and a layout lacking any of the nine IDs makes bind throw.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.android.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;

public final class FragmentDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as ProgressBarButton, whereas the country layout's continue_button is a MaterialButton.
   * The same ID name maps to a different type in each layout, and each binding casts to its own.
   */
  @NonNull
  public final ProgressBarButton continueButton;

  /**
   * Looked up from the root by its own ID, separately from districtInput, so the two fields are
   * filled independently and both IDs must exist.
   */
  @NonNull
  public final TextInputEditText districtEditText;

  @NonNull
  public final WorksSansInputLayout districtInput;

  @NonNull
  public final RecyclerView districtRecycler;

  /**
   * The androidx.appcompat Toolbar type is required. The generic lookup's result is cast on
   * assignment in bind, so a different toolbar class under district_toolbar throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Toolbar districtToolbar;

  /**
   * The message_view ID is also bound by other layouts. Because bind searches only beneath this
   * layout's root, each binding gets its own message view.
   */
  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectDistrictDescriptionTextView;

  @NonNull
  public final TextView selectDistrictTitleTextView;

  /**
   * Private, so the nine views only arrive here through bind after every lookup has returned
   * non-null.
   */
  private FragmentDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarButton continueButton, @NonNull TextInputEditText districtEditText,
      @NonNull WorksSansInputLayout districtInput, @NonNull RecyclerView districtRecycler,
      @NonNull Toolbar districtToolbar, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar progressBar, @NonNull TextView selectDistrictDescriptionTextView,
      @NonNull TextView selectDistrictTitleTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.districtEditText = districtEditText;
    this.districtInput = districtInput;
    this.districtRecycler = districtRecycler;
    this.districtToolbar = districtToolbar;
    this.messageView = messageView;
    this.progressBar = progressBar;
    this.selectDistrictDescriptionTextView = selectDistrictDescriptionTextView;
    this.selectDistrictTitleTextView = selectDistrictTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false so that this call returns the layout root.
    // Attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // Lookups follow field order, so a missing continue_button is reported before any other
    // problem, because it is checked first. Each null result exits the block with id naming that
    // view.
    missingId: {
      id = R.id.continue_button;
      ProgressBarButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.district_edit_text;
      TextInputEditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtEditText == null) {
        break missingId;
      }

      id = R.id.district_input;
      WorksSansInputLayout districtInput = ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.district_recycler;
      RecyclerView districtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (districtRecycler == null) {
        break missingId;
      }

      id = R.id.district_toolbar;
      Toolbar districtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (districtToolbar == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_district_description_text_view;
      TextView selectDistrictDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.select_district_title_text_view;
      TextView selectDistrictTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictTitleTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new FragmentDistrictBinding((ConstraintLayout) rootView, continueButton,
          districtEditText, districtInput, districtRecycler, districtToolbar, messageView,
          progressBar, selectDistrictDescriptionTextView, selectDistrictTitleTextView);
    }
    // Converts the failing ID into its package:id/name form so that the exception message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
