/*
 * Fills the three view-model factory fields of a CollectionAlgoliaFragment. The constructor or
 * create() stores one provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which writes the fragment's field directly. Each
 * static method can also be called on its own to set a single field.
 */
package mx.garsanex.search.collections.legacy.algolia;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CollectionAlgoliaFragment_MembersInjector implements MembersInjector<CollectionAlgoliaFragment> {
  /**
   * Each field holds a provider rather than a factory instance, so no value is fetched until
   * injectMembers runs.
   */
  private final Provider<ViewModelProviderFactory<CollectionAlgoliaViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CollectionAlgoliaFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CollectionAlgoliaViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CollectionAlgoliaFragment> create(
      Provider<ViewModelProviderFactory<CollectionAlgoliaViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CollectionAlgoliaFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  /**
   * Fields are assigned in a fixed order: the fragment's own view-model factory, then maturation,
   * then session-expired. Each provider is queried once per call, so injecting two fragments calls
   * get() twice on every provider.
   */
  @Override
  public void injectMembers(CollectionAlgoliaFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. No null check is
   * made on the value.
   */
  public static void injectViewModelProviderFactory(CollectionAlgoliaFragment instance,
      ViewModelProviderFactory<CollectionAlgoliaViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(CollectionAlgoliaFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CollectionAlgoliaFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
