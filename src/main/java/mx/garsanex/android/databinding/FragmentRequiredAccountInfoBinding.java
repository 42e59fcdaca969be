/*
 * Gives typed access to a title text view and two buttons in the fragment_required_account_info
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and defers to bind. bind
 * finds the three children by ID, or throws a NullPointerException naming the first one absent.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;

@SuppressWarnings("PMD.ImmutableField")
public final class FragmentRequiredAccountInfoBinding implements ViewBinding {
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final Button negativeButton;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final Button positiveButton;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  @SuppressWarnings("PMD.UnnecessaryConstructor")
  private FragmentRequiredAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequiredAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied to the root and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequiredAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Because attachToRoot is false, the returned
    // view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_required_account_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequiredAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order negative, positive, title, and only the first miss is reported. For
      // example, if only title_text_view is absent, both buttons resolve and the break leaves id
      // equal to R.id.title_text_view.
      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast is the only check on the root itself. A root of another type fails here with
      // ClassCastException.
      return new FragmentRequiredAccountInfoBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, titleTextView);
    }
    // Turns the int ID into its package:type/entry resource name for the message. This runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
