/*
 * Binds the fragment_shopping_lists layout: a ConstraintLayout root with a toolbar, a floating
 * create button, a message view, a progress bar and a RecyclerView inside a SwipeRefreshLayout.
 * The inflate overloads inflate unattached and delegate to bind. bind checks the six children in a
 * fixed sequence, and only a complete set produces an instance; otherwise it throws, naming the
 * first missing id.
 */
package mx.garsanex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.garsanex.account.R;
import mx.garsanex.styling.views.CustomMessageView;

public final class FragmentShoppingListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createShoppingListButton;

  @NonNull
  public final CustomMessageView messageView;

  @NonNull
  public final RecyclerView shoppingListRecycler;

  @NonNull
  public final SwipeRefreshLayout shoppingListRefresh;

  @NonNull
  public final ProgressBar shoppingListsProgressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShoppingListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createShoppingListButton,
      @NonNull CustomMessageView messageView, @NonNull RecyclerView shoppingListRecycler,
      @NonNull SwipeRefreshLayout shoppingListRefresh,
      @NonNull ProgressBar shoppingListsProgressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createShoppingListButton = createShoppingListButton;
    this.messageView = messageView;
    this.shoppingListRecycler = shoppingListRecycler;
    this.shoppingListRefresh = shoppingListRefresh;
    this.shoppingListsProgressBar = shoppingListsProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root itself, which is what
    // bind casts. Adding it to parent is a separate step taken only when attachToParent is true,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so the code after the block knows which view was absent.
    // The first null found wins: if create_shopping_list_button is missing, the later lookups are
    // skipped and that id is reported.
    missingId: {
      id = R.id.create_shopping_list_button;
      FloatingActionButton createShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (createShoppingListButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      CustomMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.shopping_list_recycler;
      RecyclerView shoppingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRecycler == null) {
        break missingId;
      }

      id = R.id.shopping_list_refresh;
      SwipeRefreshLayout shoppingListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRefresh == null) {
        break missingId;
      }

      id = R.id.shopping_lists_progress_bar;
      ProgressBar shoppingListsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsProgressBar == null) {
        break missingId;
      }

      // The lookup is by R.id.toolbar. It finds whichever view under rootView carries that id, and
      // the generic call types it as a Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A layout missing a child
      // therefore reports that child before any ClassCastException from a root that is not a
      // ConstraintLayout.
      return new FragmentShoppingListsBinding((ConstraintLayout) rootView, createShoppingListButton,
          messageView, shoppingListRecycler, shoppingListRefresh, shoppingListsProgressBar, toolbar);
    }
    // This is reached only by breaking out of the block. getResourceName turns the numeric id into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
