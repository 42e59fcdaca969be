/*
 * Fills three view-model factory fields of a CollectionFragment: the factories for
 * CollectionViewModel, MaturationViewModel and SessionExpiredViewModel. The injector keeps one
 * Provider per factory. injectMembers asks each provider for its value at the moment of injection
 * and passes it to a static setter, which writes the fragment's field directly. Each static setter
 * can also be called on its own to set one field without building the injector.
 */
package mx.garsanex.search.collections.algolia;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  /**
   * Resolved only inside injectMembers. Whatever the provider returns at that moment is what the
   * fragment receives, and nothing is cached in this class.
   */
  private final Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CollectionFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, passing the three providers to
   * the constructor in the same order.
   */
  public static MembersInjector<CollectionFragment> create(
      Provider<ViewModelProviderFactory<CollectionViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CollectionFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CollectionFragment instance,
      ViewModelProviderFactory<CollectionViewModel> viewModelProviderFactory) {
    // Writes the field directly, so CollectionFragment must keep it visible within this package.
    // The value is stored as given, with no null check, and the same holds for the two setters
    // below.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(CollectionFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CollectionFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
