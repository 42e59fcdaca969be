/*
 * Binds the rating bottom sheet layout, a LinearLayout holding a close button, title and
 * description text, a rating bar, two question chip groups, a comments edit text with its input
 * layout, and a send button. inflate builds the view tree and passes it to bind, which finds the
 * nine children by id in alphabetical order. On success the binding's public fields reference
 * those views; the first missing child stops the search and raises a NullPointerException naming
 * its resource.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.android.R;
import mx.garsanex.styling.widget.VectorRatingBar;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.question.QuestionChipGroupView;

public final class FragmentBottomSheetRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText commentsEditText;

  @NonNull
  public final WorksSansInputLayout commentsInputLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * The two chip groups share one type and are told apart only by their ids, so swapping the ids
   * in the layout would silently swap these fields.
   */
  @NonNull
  public final QuestionChipGroupView issuesFeedbackChipGroupView;

  @NonNull
  public final QuestionChipGroupView issuesQualityChipGroupView;

  @NonNull
  public final VectorRatingBar ratingBar;

  @NonNull
  public final ProgressBarButton sendButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBottomSheetRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextInputEditText commentsEditText,
      @NonNull WorksSansInputLayout commentsInputLayout, @NonNull TextView descriptionTextView,
      @NonNull QuestionChipGroupView issuesFeedbackChipGroupView,
      @NonNull QuestionChipGroupView issuesQualityChipGroupView, @NonNull VectorRatingBar ratingBar,
      @NonNull ProgressBarButton sendButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.commentsEditText = commentsEditText;
    this.commentsInputLayout = commentsInputLayout;
    this.descriptionTextView = descriptionTextView;
    this.issuesFeedbackChipGroupView = issuesFeedbackChipGroupView;
    this.issuesQualityChipGroupView = issuesQualityChipGroupView;
    this.ratingBar = ratingBar;
    this.sendButton = sendButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; when attachToParent is true
    // the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetRatingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      // A null result means no view under the root has this id; a view of the wrong type makes the
      // generic assignment throw ClassCastException instead.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comments_edit_text;
      TextInputEditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentsEditText == null) {
        break missingId;
      }

      id = R.id.comments_input_layout;
      WorksSansInputLayout commentsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsInputLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.issues_feedback_chip_group_view;
      QuestionChipGroupView issuesFeedbackChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (issuesFeedbackChipGroupView == null) {
        break missingId;
      }

      id = R.id.issues_quality_chip_group_view;
      QuestionChipGroupView issuesQualityChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (issuesQualityChipGroupView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      VectorRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.send_button;
      ProgressBarButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all nine views were found, so no field
      // of the binding is null.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even after all lookups succeeded.
      return new FragmentBottomSheetRatingBinding((LinearLayout) rootView, closeButton,
          commentsEditText, commentsInputLayout, descriptionTextView, issuesFeedbackChipGroupView,
          issuesQualityChipGroupView, ratingBar, sendButton, titleTextView);
    }
    // The id names the lookup that broke out of the block. Example: a missing rating bar gives
    // "Missing required view with ID: mx.garsanex.android:id/rating_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
