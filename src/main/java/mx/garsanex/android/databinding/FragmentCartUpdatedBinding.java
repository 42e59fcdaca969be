/*
 * Turns the cart-updated layout into one object holding typed references to its views. inflate
 * builds R.layout.fragment_cart_updated and passes the resulting root to bind. bind looks up nine
 * required child views by ID and stores them, with the LinearLayout root, in a new instance
 * through the private constructor. The instance keeps no other state. If any required ID is
 * absent, bind throws rather than returning a binding with a gap, so every public field is filled
 * once an instance exists.
 */
package mx.garsanex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.android.R;

public final class FragmentCartUpdatedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which can return it typed as LinearLayout
   * because bind has already cast the inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView cartChangesRecycler;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout containerAcceptButton;

  @NonNull
  public final ConstraintLayout containerConfirmButton;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView productsChangeTextView;

  @NonNull
  public final TextView updateZoneTextView;

  /**
   * Private, so an instance can only come from bind, after all nine lookups have succeeded; each
   * argument is stored unchanged.
   */
  private FragmentCartUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton cancelButton,
      @NonNull RecyclerView cartChangesRecycler, @NonNull MaterialButton confirmButton,
      @NonNull FrameLayout containerAcceptButton,
      @NonNull ConstraintLayout containerConfirmButton, @NonNull TextView footerTextView,
      @NonNull TextView productsChangeTextView, @NonNull TextView updateZoneTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.cartChangesRecycler = cartChangesRecycler;
    this.confirmButton = confirmButton;
    this.containerAcceptButton = containerAcceptButton;
    this.containerConfirmButton = containerConfirmButton;
    this.footerTextView = footerTextView;
    this.productsChangeTextView = productsChangeTextView;
    this.updateZoneTextView = updateZoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a parent and
    // is not attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is fixed at false so that the call returns the layout's root
    // rather than the parent. A non-null parent still supplies the root's layout params. Attaching
    // is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a layout that fails the lookups below has
    // already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCartUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block with id still holding that view's
    // ID. The only normal exit is the return at its end, so reaching the code after the block
    // always means one view was missing. Since lookups run in field order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cart_changes_recycler;
      RecyclerView cartChangesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartChangesRecycler == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_accept_button;
      FrameLayout containerAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (containerAcceptButton == null) {
        break missingId;
      }

      id = R.id.container_confirm_button;
      ConstraintLayout containerConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmButton == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.products_change_text_view;
      TextView productsChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsChangeTextView == null) {
        break missingId;
      }

      id = R.id.update_zone_text_view;
      TextView updateZoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateZoneTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout and is reached only after all nine
      // lookups succeed.
      return new FragmentCartUpdatedBinding((LinearLayout) rootView, acceptButton, cancelButton,
          cartChangesRecycler, confirmButton, containerAcceptButton, containerConfirmButton,
          footerTextView, productsChangeTextView, updateZoneTextView);
    }
    // getResourceName returns the full package:id/name form. For example, if accept_button is
    // found but cancel_button is not, id still holds R.id.cancel_button and the message ends with
    // that entry's :id/cancel_button name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, with a NullPointerException naming the ID, instead
    // of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
