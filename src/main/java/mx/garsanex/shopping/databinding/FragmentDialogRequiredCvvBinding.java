/*
 * Binds fragment_dialog_required_cvv, rooted at a ConstraintLayout, to an object holding its two
 * buttons, the input layout, the edit text and two text views. Callers get an instance from
 * inflate or bind. bind finds each child by id in a fixed order and throws on the first absent
 * one, so the private constructor only ever receives non-null views.
 */
package mx.garsanex.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.shopping.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;

public final class FragmentDialogRequiredCvvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final WorksSansInputLayout cvvInputLayout;

  @NonNull
  public final TextView messageCvvTextView;

  @NonNull
  public final TextView titleCvvTextView;

  private FragmentDialogRequiredCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull TextInputEditText cvvEditText, @NonNull WorksSansInputLayout cvvInputLayout,
      @NonNull TextView messageCvvTextView, @NonNull TextView titleCvvTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cvvEditText = cvvEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.messageCvvTextView = messageCvvTextView;
    this.titleCvvTextView = titleCvvTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRequiredCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRequiredCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is this layout's root, which bind
    // requires; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_dialog_required_cvv, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRequiredCvvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // id holds the current lookup's id before each check, so a break leaves it on the first
    // missing view. For example, if only cvv_input_layout is absent, three lookups succeed and the
    // throw reports cvv_input_layout.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cvv_edit_text;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvv_input_layout;
      WorksSansInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.message_cvv_text_view;
      TextView messageCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageCvvTextView == null) {
        break missingId;
      }

      id = R.id.title_cvv_text_view;
      TextView titleCvvTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCvvTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new FragmentDialogRequiredCvvBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, cvvEditText, cvvInputLayout, messageCvvTextView, titleCvvTextView);
    }
    // Resolves the failing integer id to its resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
