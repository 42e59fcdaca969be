/*
 * Binds fragment_place, rooted at a LinearLayout, to an object that exposes two text views and a
 * save button. inflate builds the tree, and bind checks the three ids in order. bind throws
 * NullPointerException with the resource name of the first absent view, so a returned binding
 * never holds a null field.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.shopping.R;

public final class FragmentPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryPlaceTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView secondaryPlaceTextView;

  private FragmentPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView primaryPlaceTextView, @NonNull MaterialButton saveButton,
      @NonNull TextView secondaryPlaceTextView) {
    this.rootView = rootView;
    this.primaryPlaceTextView = primaryPlaceTextView;
    this.saveButton = saveButton;
    this.secondaryPlaceTextView = secondaryPlaceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // With save_button missing, the first lookup succeeds and the break happens while id equals
    // R.id.save_button, which the throw below then names.
    missingId: {
      id = R.id.primary_place_text_view;
      TextView primaryPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryPlaceTextView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.secondary_place_text_view;
      TextView secondaryPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPlaceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentPlaceBinding((LinearLayout) rootView, primaryPlaceTextView, saveButton,
          secondaryPlaceTextView);
    }
    // getResourceName gives the id's full name for the message, and it throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
