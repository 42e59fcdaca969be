/*
 * Fills the two view-model factory fields of a SearchActivity from Providers. The constructor or
 * create stores one Provider per field. injectMembers then calls get on each Provider and passes
 * the result to a static setter that assigns the activity's field directly, so those fields must
 * be visible in this package. The setters can also be called on their own with a factory obtained
 * elsewhere.
 */
package mx.garsanex.search.products.searchResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.products.searchResult.ui.SearchViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  public SearchActivity_MembersInjector(
      Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProviderFactory<SearchViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider) {
    return new SearchActivity_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Both factories are fetched at the moment of injection, the search factory first; this class
    // assigns neither field until this method runs, so code that reads them must run after
    // injectMembers.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SearchActivity instance,
      ViewModelProviderFactory<SearchViewModel> viewModelProviderFactory) {
    // Overwrites any earlier value without a null check, so passing null sets the field to null.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(SearchActivity instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }
}
