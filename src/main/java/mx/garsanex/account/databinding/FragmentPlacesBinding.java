/*
 * Gives typed access to the views of the places screen layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by id and either throws on the first absent one or wraps them all in a
 * new instance. The fields are set once, in the private constructor, which only bind calls, so
 * every field is non-null for the life of an instance.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;
import mx.garsanex.styling.widget.progress.ProgressBarMessage;

public final class FragmentPlacesBinding implements ViewBinding {
  /**
   * Holds the layout root. bind casts the passed view to ConstraintLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createPlaceButton;

  @NonNull
  public final ProgressBarMessage deletePlaceProgressBar;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final ProgressBar placesProgressBar;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final SwipeRefreshLayout placesRefresh;

  @NonNull
  public final Toolbar placesToolbar;

  private FragmentPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createPlaceButton,
      @NonNull ProgressBarMessage deletePlaceProgressBar, @NonNull CustomMessageView messageView,
      @NonNull ProgressBar placesProgressBar, @NonNull RecyclerView placesRecycler,
      @NonNull SwipeRefreshLayout placesRefresh, @NonNull Toolbar placesToolbar) {
    this.rootView = rootView;
    this.createPlaceButton = createPlaceButton;
    this.deletePlaceProgressBar = deletePlaceProgressBar;
    this.messageView = messageView;
    this.placesProgressBar = placesProgressBar;
    this.placesRecycler = placesRecycler;
    this.placesRefresh = placesRefresh;
    this.placesToolbar = placesToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself rather than the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing, the exception names the
    // earliest one checked.
    missingId: {
      id = R.id.create_place_button;
      FloatingActionButton createPlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (createPlaceButton == null) {
        break missingId;
      }

      id = R.id.delete_place_progress_bar;
      ProgressBarMessage deletePlaceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deletePlaceProgressBar == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.places_progress_bar;
      ProgressBar placesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (placesProgressBar == null) {
        break missingId;
      }

      id = R.id.places_recycler;
      RecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.places_refresh;
      SwipeRefreshLayout placesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (placesRefresh == null) {
        break missingId;
      }

      id = R.id.places_toolbar;
      Toolbar placesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (placesToolbar == null) {
        break missingId;
      }

      return new FragmentPlacesBinding((ConstraintLayout) rootView, createPlaceButton,
          deletePlaceProgressBar, messageView, placesProgressBar, placesRecycler, placesRefresh,
          placesToolbar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // create_place_button is found but delete_place_progress_bar is not, getResourceName yields a
    // name of the form package:id/delete_place_progress_bar, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
