/*
 * Binds the item_question layout, whose root is an ExpandableView that holds an answer TextView
 * among its descendants. The root is exposed twice, through getRoot and as questionExpandableView,
 * both the same object. bind performs one ID lookup for the answer and throws with its resource
 * name if it is absent, then casts the root.
 */
package mx.garsanex.styling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.garsanex.styling.R;
import mx.garsanex.styling.widget.view.ExpandableView;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ExpandableView rootView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final ExpandableView questionExpandableView;

  private ItemQuestionBinding(@NonNull ExpandableView rootView, @NonNull TextView answerTextView,
      @NonNull ExpandableView questionExpandableView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionExpandableView = questionExpandableView;
  }

  @Override
  @NonNull
  public ExpandableView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Only answer_text_view can be missing, so id always names it when the block is left early.
    missingId: {
      id = R.id.answer_text_view;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // No lookup is needed here because the expandable view is the root itself; the cast fails if
      // the root is not an ExpandableView.
      ExpandableView questionExpandableView = (ExpandableView) rootView;

      return new ItemQuestionBinding((ExpandableView) rootView, answerTextView,
          questionExpandableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
