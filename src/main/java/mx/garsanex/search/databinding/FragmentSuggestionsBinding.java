/*
 * Inflates the suggestions screen layout and resolves its seven required child views into final
 * fields. Both inflate overloads end in bind, and bind can also be called on a root that is
 * already inflated. bind looks the views up one by one in a fixed order and stops at the first one
 * it cannot find, reporting that view's resource name. An instance is built only when all seven
 * are present, and the root must be a CoordinatorLayout because bind casts it without a check.
 */
package mx.garsanex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mx.garsanex.search.R;
import mx.garsanex.styling.widget.search.SuggestionsView;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar suggestionsProgressBar;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  @NonNull
  public final SuggestionsView suggestionsView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSuggestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ComposeView composeView,
      @NonNull SearchView searchView,
      @NonNull ProgressBar suggestionsProgressBar, @NonNull RecyclerView suggestionsRecycler,
      @NonNull SuggestionsView suggestionsView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.composeView = composeView;
    this.searchView = searchView;
    this.suggestionsProgressBar = suggestionsProgressBar;
    this.suggestionsRecycler = suggestionsRecycler;
    this.suggestionsView = suggestionsView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, so attaching it to a hierarchy brings
   * every bound child along.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot stays false. This keeps the
    // returned view as the layout root rather than the parent, which bind needs. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the resource being searched. For example, if the search view is absent, id equals
    // R.id.search_view after the first two lookups have already succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.suggestions_progress_bar;
      ProgressBar suggestionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.suggestions_view;
      SuggestionsView suggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentSuggestionsBinding((CoordinatorLayout) rootView, appbar, composeView,
          searchView, suggestionsProgressBar, suggestionsRecycler, suggestionsView, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
