/*
 * Holds typed references to the edit-account form. It has a toolbar; name, last-name, DNI, CPF and
 * date-of-birth fields, each with its own input layout; a news-and-offers checkbox; a save button;
 * a change-password button; and an included separator. Inflate builds the layout and passes the
 * view to bind, which fetches all fifteen children by id in a fixed order. Bind stops at the first
 * child that is absent and throws a NullPointerException naming it. The separator is the one child
 * handed to another binding class's bind, and the result of that call, not the view, is what this
 * binding stores.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.databinding.SeparatorViewBinding;
import mx.garsanex.styling.widget.WorksSansInputLayout;
import mx.garsanex.styling.widget.button.ProgressBarButton;
import mx.garsanex.styling.widget.textview.CpfEditText;

public final class FragmentEditAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CpfEditText rather than a plain TextInputEditText, so the view found under cpf_edit_text
   * must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CpfEditText cpfEditText;

  @NonNull
  public final WorksSansInputLayout cpfInputLayout;

  @NonNull
  public final TextInputEditText dateOfBirthEditText;

  @NonNull
  public final WorksSansInputLayout dateOfBirthInputLayout;

  @NonNull
  public final ProgressBarButton editAccountButton;

  @NonNull
  public final MaterialButton editAccountChangePassButton;

  @NonNull
  public final TextInputEditText editAccountEditLastName;

  @NonNull
  public final TextInputEditText editAccountEditName;

  /**
   * Holds the WorksSansInputLayout found under edit_account_last_name; the text field itself is
   * editAccountEditLastName.
   */
  @NonNull
  public final WorksSansInputLayout editAccountLastName;

  @NonNull
  public final WorksSansInputLayout editAccountLayoutName;

  @NonNull
  public final Toolbar editAccountToolbar;

  @NonNull
  public final TextInputEditText editDniEditText;

  @NonNull
  public final WorksSansInputLayout editDniInputLayout;

  @NonNull
  public final MaterialCheckBox receiveNewsAndOffersCheckbox;

  /**
   * Holds the binding of the included separator layout, not a View; the separator's views are
   * reached through this object.
   */
  @NonNull
  public final SeparatorViewBinding separatorView;

  /**
   * Private and called only from bind. Several parameters share a type (four TextInputEditText and
   * five WorksSansInputLayout), so swapping two of them still compiles but wires the wrong view to
   * a field. Keep the argument order in bind matched to this list.
   */
  private FragmentEditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CpfEditText cpfEditText, @NonNull WorksSansInputLayout cpfInputLayout,
      @NonNull TextInputEditText dateOfBirthEditText,
      @NonNull WorksSansInputLayout dateOfBirthInputLayout,
      @NonNull ProgressBarButton editAccountButton,
      @NonNull MaterialButton editAccountChangePassButton,
      @NonNull TextInputEditText editAccountEditLastName,
      @NonNull TextInputEditText editAccountEditName,
      @NonNull WorksSansInputLayout editAccountLastName,
      @NonNull WorksSansInputLayout editAccountLayoutName, @NonNull Toolbar editAccountToolbar,
      @NonNull TextInputEditText editDniEditText,
      @NonNull WorksSansInputLayout editDniInputLayout,
      @NonNull MaterialCheckBox receiveNewsAndOffersCheckbox,
      @NonNull SeparatorViewBinding separatorView) {
    this.rootView = rootView;
    this.cpfEditText = cpfEditText;
    this.cpfInputLayout = cpfInputLayout;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.dateOfBirthInputLayout = dateOfBirthInputLayout;
    this.editAccountButton = editAccountButton;
    this.editAccountChangePassButton = editAccountChangePassButton;
    this.editAccountEditLastName = editAccountEditLastName;
    this.editAccountEditName = editAccountEditName;
    this.editAccountLastName = editAccountLastName;
    this.editAccountLayoutName = editAccountLayoutName;
    this.editAccountToolbar = editAccountToolbar;
    this.editDniEditText = editDniEditText;
    this.editDniInputLayout = editDniInputLayout;
    this.receiveNewsAndOffersCheckbox = receiveNewsAndOffersCheckbox;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the manual addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several views are missing only the first in this
      // order is reported. For example, with both cpf_edit_text and separator_view gone, the
      // message names cpf_edit_text.
      id = R.id.cpf_edit_text;
      CpfEditText cpfEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfEditText == null) {
        break missingId;
      }

      id = R.id.cpf_input_layout;
      WorksSansInputLayout cpfInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpfInputLayout == null) {
        break missingId;
      }

      id = R.id.date_of_birth_edit_text;
      TextInputEditText dateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input_layout;
      WorksSansInputLayout dateOfBirthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_account_button;
      ProgressBarButton editAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_account_change_pass_button;
      MaterialButton editAccountChangePassButton = ViewBindings.findChildViewById(rootView, id);
      if (editAccountChangePassButton == null) {
        break missingId;
      }

      id = R.id.edit_account_edit_last_name;
      TextInputEditText editAccountEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountEditLastName == null) {
        break missingId;
      }

      id = R.id.edit_account_edit_name;
      TextInputEditText editAccountEditName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountEditName == null) {
        break missingId;
      }

      id = R.id.edit_account_last_name;
      WorksSansInputLayout editAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountLastName == null) {
        break missingId;
      }

      id = R.id.edit_account_layout_name;
      WorksSansInputLayout editAccountLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountLayoutName == null) {
        break missingId;
      }

      id = R.id.edit_account_toolbar;
      Toolbar editAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editAccountToolbar == null) {
        break missingId;
      }

      id = R.id.edit_dni_edit_text;
      TextInputEditText editDniEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDniEditText == null) {
        break missingId;
      }

      id = R.id.edit_dni_input_layout;
      WorksSansInputLayout editDniInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDniInputLayout == null) {
        break missingId;
      }

      id = R.id.receive_news_and_offers_checkbox;
      MaterialCheckBox receiveNewsAndOffersCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiveNewsAndOffersCheckbox == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // Typed as a plain View because this id marks an included layout, whose own binding class is
      // built from it on the next step.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }
      // Only the nested binding is kept, and anything SeparatorViewBinding.bind throws passes
      // straight out of this method.
      SeparatorViewBinding binding_separatorView = SeparatorViewBinding.bind(separatorView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentEditAccountBinding((LinearLayout) rootView, cpfEditText, cpfInputLayout,
          dateOfBirthEditText, dateOfBirthInputLayout, editAccountButton,
          editAccountChangePassButton, editAccountEditLastName, editAccountEditName,
          editAccountLastName, editAccountLayoutName, editAccountToolbar, editDniEditText,
          editDniInputLayout, receiveNewsAndOffersCheckbox, binding_separatorView);
    }
    // getResourceName expands the int id into its package:type/name form, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
