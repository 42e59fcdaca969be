/*
 * Holds typed references to the four views of the fragment_transaction_in_progress layout: an
 * image, a progress bar, and a title and a message text view under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the four
 * children in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first ID not found. Nothing here changes the views.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.android.R;

@SuppressWarnings("PMD.ImmutableField")
public final class FragmentTransactionInProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ImageView justoLogoImageView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final ProgressBar waitingProgress;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final TextView warningMessageTextView;

  @SuppressWarnings("PMD.ImmutableField")
  @NonNull
  public final TextView warningTitleTextView;

  /**
   * Only bind calls this, and only after confirming all four views exist.
   */
  @SuppressWarnings("PMD.UnnecessaryConstructor")
  private FragmentTransactionInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView justoLogoImageView, @NonNull ProgressBar waitingProgress,
      @NonNull TextView warningMessageTextView, @NonNull TextView warningTitleTextView) {
    this.rootView = rootView;
    this.justoLogoImageView = justoLogoImageView;
    this.waitingProgress = waitingProgress;
    this.warningMessageTextView = warningMessageTextView;
    this.warningTitleTextView = warningTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params are applied to the root
   * and nothing is attached.
   */
  @NonNull
  public static FragmentTransactionInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the call returns the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_transaction_in_progress, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionInProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Suppose justo_logo_image_view resolves but waiting_progress does not. The break then exits
      // with id equal to R.id.waiting_progress, and the two text view checks never run.
      id = R.id.justo_logo_image_view;
      ImageView justoLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (justoLogoImageView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      id = R.id.warning_message_text_view;
      TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      id = R.id.warning_title_text_view;
      TextView warningTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTitleTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentTransactionInProgressBinding((ConstraintLayout) rootView,
          justoLogoImageView, waitingProgress, warningMessageTextView, warningTitleTextView);
    }
    // The resource name is resolved only on failure, so the successful path never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
