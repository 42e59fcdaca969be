/*
 * Wraps the country screen's layout in typed view references. inflate builds
 * R.layout.fragment_country and hands the root to bind, which requires five child views: a button,
 * a progress bar, a list, its swipe-refresh container and a message view. bind stores them with
 * the ConstraintLayout root in public final fields of a new instance. No other state is kept, and
 * a missing view makes bind throw.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.android.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton here, while the district layout uses the same continue_button ID for a
   * ProgressBarButton. Each binding searches only its own root and casts to its own layout's type.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ProgressBar countryProgressBar;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final SwipeRefreshLayout countryRefresh;

  @NonNull
  public final CustomMessageView messageView;

  private FragmentCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ProgressBar countryProgressBar,
      @NonNull RecyclerView countryRecycler, @NonNull SwipeRefreshLayout countryRefresh,
      @NonNull CustomMessageView messageView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countryProgressBar = countryProgressBar;
    this.countryRecycler = countryRecycler;
    this.countryRefresh = countryRefresh;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag off makes the call return this layout's root; it is attached
    // by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the first null one ends the block with id still
    // naming it. Views found before it are dropped along with the failed call.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_progress_bar;
      ProgressBar countryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (countryProgressBar == null) {
        break missingId;
      }

      id = R.id.country_recycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.country_refresh;
      SwipeRefreshLayout countryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (countryRefresh == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed. A root of another type would throw
      // ClassCastException here instead of the missing-view error.
      return new FragmentCountryBinding((ConstraintLayout) rootView, continueButton,
          countryProgressBar, countryRecycler, countryRefresh, messageView);
    }
    // Turns the numeric ID left in id into its full resource name, so the message shows the name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
