/*
 * Sets the three view-model factory fields of a CollectionLegacyFragment, typed for
 * CollectionLegacyViewModel, MaturationViewModel and SessionExpiredViewModel. The constructor
 * stores one provider per field. injectMembers reads each provider once and hands its value to the
 * matching static setter in a fixed order. The static setters let the fields be written directly
 * when no providers are at hand. Nothing about a fragment is kept, so one injector can serve any
 * number of fragments.
 */
package mx.garsanex.search.collections;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CollectionLegacyFragment_MembersInjector implements MembersInjector<CollectionLegacyFragment> {
  private final Provider<ViewModelProviderFactory<CollectionLegacyViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public CollectionLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<CollectionLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<CollectionLegacyFragment> create(
      Provider<ViewModelProviderFactory<CollectionLegacyViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new CollectionLegacyFragment_MembersInjector(viewModelProviderFactoryProvider, maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionLegacyFragment instance) {
    // The three providers are read in field order on every call; if one of them throws, the fields
    // set before it keep their new values and the later ones are left unchanged.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(CollectionLegacyFragment instance,
      ViewModelProviderFactory<CollectionLegacyViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMaturationViewModelProviderFactory(CollectionLegacyFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(
      CollectionLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    // A plain field write with no null check, so a null factory is stored as given.
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
