/*
 * Fills three fields of a CartLegacyFragment after the fragment exists: view-model factories for
 * maturation, session expiry and the fragment's own CartLegacyViewModel. injectMembers takes one
 * value from each stored Provider and writes it through a static setter. The setters assign fields
 * directly, so those fields must be reachable from this package. Until injectMembers runs, those
 * fields hold whatever the fragment set itself.
 */
package mx.garsanex.shopping.cart.legacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.maturation.MaturationViewModel;
import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class CartLegacyFragment_MembersInjector implements MembersInjector<CartLegacyFragment> {
  /**
   * The three Providers are read only inside injectMembers, so each injection can get a value from
   * the current binding.
   */
  private final Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<CartLegacyViewModel>> viewModelProviderFactoryProvider;

  public CartLegacyFragment_MembersInjector(
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CartLegacyViewModel>> viewModelProviderFactoryProvider) {
    this.maturationViewModelProviderFactoryProvider = maturationViewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<CartLegacyFragment> create(
      Provider<ViewModelProviderFactory<MaturationViewModel>> maturationViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CartLegacyViewModel>> viewModelProviderFactoryProvider) {
    return new CartLegacyFragment_MembersInjector(maturationViewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  /**
   * The fields are set in a fixed order: maturation, then session expiry, then the cart factory.
   * If a Provider throws, the fields after it stay unset while the earlier ones are already
   * written.
   */
  @Override
  public void injectMembers(CartLegacyFragment instance) {
    injectMaturationViewModelProviderFactory(instance, maturationViewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Public and static so that a caller holding a ready factory can set this one field without
   * building the injector.
   */
  public static void injectMaturationViewModelProviderFactory(CartLegacyFragment instance,
      ViewModelProviderFactory<MaturationViewModel> maturationViewModelProviderFactory) {
    instance.maturationViewModelProviderFactory = maturationViewModelProviderFactory;
  }

  public static void injectSessionExpiredViewModelProviderFactory(CartLegacyFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  public static void injectViewModelProviderFactory(CartLegacyFragment instance,
      ViewModelProviderFactory<CartLegacyViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
