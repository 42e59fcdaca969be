/*
 * Binds the product filters layout, fragment_products_filters, to typed view references. inflate
 * creates the tree and hands it to bind. bind finds seven required children by id and passes them
 * to the private constructor, which keeps them in public final fields; the ConstraintLayout root
 * is reached through getRoot. Any missing child stops binding with a NullPointerException naming
 * its resource id, so a returned binding never holds a null view.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mx.garsanex.search.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentProductsFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier is held like any other view, so its id must exist in the layout even
   * though it draws nothing.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final MaterialButton cleanFiltersButton;

  @NonNull
  public final ProgressBar filtersProgressBar;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final Toolbar filtersToolbar;

  /**
   * Uses the same id, message_view, as the product list layout; each binding resolves it only
   * inside its own root.
   */
  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final MaterialButton showProductsButton;

  /**
   * Called only from bind, once all seven views are known to be non-null.
   */
  private FragmentProductsFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonsBarrier, @NonNull MaterialButton cleanFiltersButton,
      @NonNull ProgressBar filtersProgressBar, @NonNull RecyclerView filtersRecyclerView,
      @NonNull Toolbar filtersToolbar, @NonNull CustomMessageView messageView,
      @NonNull MaterialButton showProductsButton) {
    this.rootView = rootView;
    this.buttonsBarrier = buttonsBarrier;
    this.cleanFiltersButton = cleanFiltersButton;
    this.filtersProgressBar = filtersProgressBar;
    this.filtersRecyclerView = filtersRecyclerView;
    this.filtersToolbar = filtersToolbar;
    this.messageView = messageView;
    this.showProductsButton = showProductsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_products_filters, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Checks follow field order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.clean_filters_button;
      MaterialButton cleanFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanFiltersButton == null) {
        break missingId;
      }

      id = R.id.filters_progress_bar;
      ProgressBar filtersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (filtersProgressBar == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.filters_toolbar;
      Toolbar filtersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.show_products_button;
      MaterialButton showProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (showProductsButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProductsFiltersBinding((ConstraintLayout) rootView, buttonsBarrier,
          cleanFiltersButton, filtersProgressBar, filtersRecyclerView, filtersToolbar, messageView,
          showProductsButton);
    }
    // Turns the failing integer id into its resource name, for example
    // package:id/show_products_button when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
