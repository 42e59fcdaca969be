/*
 * Wraps the circular progress layout and gives typed access to its progress indicator and its
 * count text. Each inflate overload ends in bind, which finds both children by id under the root,
 * casts the root to ConstraintLayout and stores all three views in final fields. If a child is
 * missing, bind throws a NullPointerException that names the first absent id.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import mx.garsanex.styling.R;

public final class CircularProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgressView;

  @NonNull
  public final TextView countTextView;

  private CircularProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressView, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is left to the step below.
    View root = inflater.inflate(R.layout.circular_progress_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.circular_progress_view;
      // The generic result takes its type from the variable, so a view with this id but of another
      // class fails with a ClassCastException, not a null.
      CircularProgressIndicator circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      return new CircularProgressViewBinding((ConstraintLayout) rootView, circularProgressView,
          countTextView);
    }
    // Only a break reaches here, and id still holds the failed lookup. If the indicator is found
    // but the count text is not, id is R.id.count_text_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
