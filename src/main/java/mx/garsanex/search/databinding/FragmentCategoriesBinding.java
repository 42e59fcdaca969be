/*
 * Holds typed references to the six views of the fragment_categories layout under a
 * CoordinatorLayout root: an app bar, a toolbar with a title text, a refresh container, a list and
 * a progress bar. Callers either use an inflate overload, which creates the tree and then calls
 * bind, or pass an existing tree to bind directly. bind looks up every required view by id and
 * either returns a binding holding all six or throws, naming the first one it could not find.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mx.garsanex.search.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final ProgressBar categoriesProgressBar;

  public final RecyclerView categoriesRecycler;

  public final SwipeRefreshLayout categoriesRefresh;

  public final TextView titleToolbar;

  public final Toolbar toolbar;

  private FragmentCategoriesBinding(CoordinatorLayout rootView,
      AppBarLayout appbar, ProgressBar categoriesProgressBar,
      RecyclerView categoriesRecycler, SwipeRefreshLayout categoriesRefresh,
      TextView titleToolbar, Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoriesProgressBar = categoriesProgressBar;
    this.categoriesRecycler = categoriesRecycler;
    this.categoriesRefresh = categoriesRefresh;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated tree is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. The parent is still
    // passed so the inflater can build layout params for the root. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoriesBinding bind(View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported. For
    // example, if the app bar is present but the progress bar is absent, the message names
    // categories_progress_bar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.categories_progress_bar;
      ProgressBar categoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.categories_refresh;
      SwipeRefreshLayout categoriesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRefresh == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is only cast, not looked up. A root of any type other than CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentCategoriesBinding((CoordinatorLayout) rootView, appbar,
          categoriesProgressBar, categoriesRecycler, categoriesRefresh, titleToolbar, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
