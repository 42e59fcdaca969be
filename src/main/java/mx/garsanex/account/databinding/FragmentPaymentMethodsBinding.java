/*
 * Binds the payment-methods layout: it either inflates R.layout.fragment_payment_methods or
 * accepts an existing view tree, and bind then resolves six required child views by id and stores
 * them, with the ConstraintLayout root, in final fields. Lookup stops at the first id that has no
 * matching descendant and throws a NullPointerException naming it, so a returned binding always
 * has every field set.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;

/**
 * The constructor is private, so every instance comes from bind after all six views have been
 * found.
 */
public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Material FloatingActionButton; the layout element with this id must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FloatingActionButton createPaymentMethodButton;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final TextView paymentMethodsEmptyTextView;

  @NonNull
  public final ProgressBar paymentMethodsProgressBar;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  @NonNull
  public final Toolbar paymentMethodsToolbar;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createPaymentMethodButton, @NonNull CustomMessageView messageView,
      @NonNull TextView paymentMethodsEmptyTextView, @NonNull ProgressBar paymentMethodsProgressBar,
      @NonNull RecyclerView paymentMethodsRecycler, @NonNull Toolbar paymentMethodsToolbar) {
    this.rootView = rootView;
    this.createPaymentMethodButton = createPaymentMethodButton;
    this.messageView = messageView;
    this.paymentMethodsEmptyTextView = paymentMethodsEmptyTextView;
    this.paymentMethodsProgressBar = paymentMethodsProgressBar;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
    this.paymentMethodsToolbar = paymentMethodsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and nothing is attached; the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if payment_methods_empty_text_view is missing, the create button and
    // message_view are found first, id is set to the empty-text id, and the three later ids are
    // never checked.
    missingId: {
      // Lookups follow alphabetical id order, which decides which id is reported when several are
      // missing.
      id = R.id.create_payment_method_button;
      FloatingActionButton createPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (createPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.payment_methods_empty_text_view;
      TextView paymentMethodsEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsEmptyTextView == null) {
        break missingId;
      }

      id = R.id.payment_methods_progress_bar;
      ProgressBar paymentMethodsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler;
      RecyclerView paymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.payment_methods_toolbar;
      Toolbar paymentMethodsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsToolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all six lookups succeed.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView,
          createPaymentMethodButton, messageView, paymentMethodsEmptyTextView,
          paymentMethodsProgressBar, paymentMethodsRecycler, paymentMethodsToolbar);
    }
    // Converts the failed id to its resource name, e.g.
    // "mx.garsanex.account:id/payment_methods_toolbar", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on every failed path keeps bind's @NonNull result, so callers never see a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
