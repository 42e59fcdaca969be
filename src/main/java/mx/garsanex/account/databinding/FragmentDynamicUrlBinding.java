/*
 * Binds the dynamic-URL screen to typed fields: a LinearLayout holding a toolbar, a URL text field
 * with its input layout, and accept and default buttons. Inflate builds the layout and hands the
 * view to bind, and bind can also be called on an existing tree. Each field is looked up by id in
 * turn, and bind either returns with all five set or throws naming the first id not found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.garsanex.account.R;

public final class FragmentDynamicUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton defaultButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText urlEditText;

  @NonNull
  public final TextInputLayout urlInputLayout;

  private FragmentDynamicUrlBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton defaultButton,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText urlEditText,
      @NonNull TextInputLayout urlInputLayout) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.defaultButton = defaultButton;
    this.toolbar = toolbar;
    this.urlEditText = urlEditText;
    this.urlInputLayout = urlInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach false, lets the inflater build layout params from the
    // root's layout_* attributes. Adding the view is left to the next step, which expects parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.default_button;
      MaterialButton defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.url_edit_text;
      // urlEditText and urlInputLayout are found separately; nothing here checks that the text
      // field sits inside that input layout.
      TextInputEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.url_input_layout;
      TextInputLayout urlInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlInputLayout == null) {
        break missingId;
      }

      return new FragmentDynamicUrlBinding((LinearLayout) rootView, acceptButton, defaultButton,
          toolbar, urlEditText, urlInputLayout);
    }
    // For example, with every other view present but url_input_layout absent, the message is the
    // prefix followed by the resource name of url_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
