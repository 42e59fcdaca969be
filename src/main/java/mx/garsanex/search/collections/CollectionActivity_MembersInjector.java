/*
 * Fills a CollectionActivity's view-model factory field from a Provider kept at construction. Each
 * injectMembers call asks that provider for a value and passes it to the static setter. Other code
 * can also call the setter directly with a factory it already holds.
 */
package mx.garsanex.search.collections;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.search.collections.ui.CollectionViewModel;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider;

  public CollectionActivity_MembersInjector(
      Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider) {
    return new CollectionActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // The provider is queried here rather than in the constructor, so each injection receives
    // whatever the binding yields at that moment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CollectionActivity instance,
      ViewModelProviderFactory<CollectionViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
