/*
 * Fills SearchActivity's viewModelProviderFactory field from a provider of
 * ViewModelProviderFactory<SearchViewModel>. injectMembers() asks the provider once per call and
 * writes the result straight into the field. That field stays unset until injection has run, so
 * the activity must be injected before it reads it.
 */
package mx.garsanex.search.search.searchResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.search.searchResult.ui.SearchViewModel;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider;

  public SearchActivity_MembersInjector(
      Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider) {
    return new SearchActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SearchActivity instance,
      ViewModelProviderFactory<SearchViewModel> viewModelProviderFactory) {
    // A plain field write with no check. The field therefore has to be reachable from this
    // package, and calling this again replaces the factory stored earlier.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
