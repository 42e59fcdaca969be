/*
 * Gives typed access to the fragment_name_shopping_list_alert layout: a text input inside a
 * WorksSansInputLayout under a FrameLayout root. The inflate overloads produce the root view and
 * hand it to bind. bind looks up each child by id and stops at the first one missing, throwing an
 * exception that names it.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import mx.garsanex.account.R;
import mx.garsanex.styling.widget.WorksSansInputLayout;

public final class FragmentNameShoppingListAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText listNameEditText;

  @NonNull
  public final WorksSansInputLayout listNameInputLayout;

  /**
   * This is not a child lookup but the root FrameLayout itself, so it always holds the same object
   * as rootView.
   */
  @NonNull
  public final FrameLayout zipCodeInputLayout;

  private FragmentNameShoppingListAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText listNameEditText,
      @NonNull WorksSansInputLayout listNameInputLayout,
      @NonNull FrameLayout zipCodeInputLayout) {
    this.rootView = rootView;
    this.listNameEditText = listNameEditText;
    this.listNameInputLayout = listNameInputLayout;
    this.zipCodeInputLayout = zipCodeInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameShoppingListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameShoppingListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_name_shopping_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameShoppingListAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break, id holds the id of the view that
    // was missing. For example, if list_name_edit_text is found but list_name_input_layout is not,
    // the throw below reports list_name_input_layout.
    missingId: {
      id = R.id.list_name_edit_text;
      TextInputEditText listNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (listNameEditText == null) {
        break missingId;
      }

      id = R.id.list_name_input_layout;
      WorksSansInputLayout listNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (listNameInputLayout == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up. A root that is not a FrameLayout fails
      // here with a ClassCastException instead of the missing-view error.
      FrameLayout zipCodeInputLayout = (FrameLayout) rootView;

      return new FragmentNameShoppingListAlertBinding((FrameLayout) rootView, listNameEditText,
          listNameInputLayout, zipCodeInputLayout);
    }
    // This is reached only through a break. It turns the numeric id into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
