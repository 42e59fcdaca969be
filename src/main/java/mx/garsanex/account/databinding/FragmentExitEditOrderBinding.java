/*
 * Binds the exit-edit-order layout, a LinearLayout with an exit button and a keep-editing button,
 * to two typed fields. Inflate builds the view and hands it to bind, which looks up both buttons
 * by id and throws naming the first one it cannot find.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.account.R;

public final class FragmentExitEditOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton exitEditOrderButton;

  @NonNull
  public final MaterialButton keepEditingOrderButton;

  private FragmentExitEditOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton exitEditOrderButton,
      @NonNull MaterialButton keepEditingOrderButton) {
    this.rootView = rootView;
    this.exitEditOrderButton = exitEditOrderButton;
    this.keepEditingOrderButton = keepEditingOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exit_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitEditOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit_edit_order_button;
      MaterialButton exitEditOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (exitEditOrderButton == null) {
        break missingId;
      }

      // Reached only when exit_edit_order_button was found; if both buttons are missing, the error
      // names that first button.
      id = R.id.keep_editing_order_button;
      MaterialButton keepEditingOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (keepEditingOrderButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentExitEditOrderBinding((LinearLayout) rootView, exitEditOrderButton,
          keepEditingOrderButton);
    }
    // The id left from the failed lookup becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
