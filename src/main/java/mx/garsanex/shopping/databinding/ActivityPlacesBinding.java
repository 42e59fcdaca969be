/*
 * Binds the places list layout: a LinearLayout root containing a FrameLayout container and an
 * AppCompat Toolbar. inflate builds the tree and hands its root to bind, which finds both children
 * by id in field order; success yields a binding holding all three views, and any miss throws a
 * NullPointerException carrying the missing view's resource name.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.shopping.R;

public final class ActivityPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout placesFrameContainer;

  @NonNull
  public final Toolbar placesToolbar;

  private ActivityPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout placesFrameContainer, @NonNull Toolbar placesToolbar) {
    this.rootView = rootView;
    this.placesFrameContainer = placesFrameContainer;
    this.placesToolbar = placesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, so the return runs only when every
    // view was found.
    missingId: {
      id = R.id.places_frame_container;
      FrameLayout placesFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (placesFrameContainer == null) {
        break missingId;
      }

      // Example: if places_frame_container exists but places_toolbar does not, id now holds
      // places_toolbar and the message names it.
      id = R.id.places_toolbar;
      Toolbar placesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (placesToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type surfaces as
      // ClassCastException, not the missing-view message.
      return new ActivityPlacesBinding((LinearLayout) rootView, placesFrameContainer,
          placesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
