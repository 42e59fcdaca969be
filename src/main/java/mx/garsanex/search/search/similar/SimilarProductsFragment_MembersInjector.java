/*
 * Fills SimilarProductsFragment's two view-model factory fields from their providers.
 * injectMembers() resolves the session-expired factory first and then the fragment's own view
 * model factory, calling get() once per provider per injection, and writes each result into its
 * field. Both fields stay unset until injection has run. The two static inject methods let a
 * caller write either field with a value it already holds.
 */
package mx.garsanex.search.search.similar;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class SimilarProductsFragment_MembersInjector implements MembersInjector<SimilarProductsFragment> {
  /**
   * Kept as a provider, so each injectMembers() call asks for a factory anew instead of reusing
   * one fixed when the injector was created.
   */
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SimilarProductsViewModel>> viewModelProviderFactoryProvider;

  public SimilarProductsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SimilarProductsViewModel>> viewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SimilarProductsFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SimilarProductsViewModel>> viewModelProviderFactoryProvider) {
    return new SimilarProductsFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SimilarProductsFragment instance) {
    // The two writes are independent. If the first provider throws, the second field is never set.
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectSessionExpiredViewModelProviderFactory(SimilarProductsFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectViewModelProviderFactory(SimilarProductsFragment instance,
      ViewModelProviderFactory<SimilarProductsViewModel> viewModelProviderFactory) {
    // A direct field write with no checks, so the field must be visible from this package. A
    // repeated call overwrites the factory set earlier.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
