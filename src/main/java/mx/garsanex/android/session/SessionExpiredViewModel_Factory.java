/*
 * Builds SessionExpiredViewModel instances for Dagger from eleven providers. Most of them are
 * deletion, clearing or logout use cases; the rest include SharedPreferences and coroutine
 * dispatchers. The constructor and create only store the providers. get resolves them and passes
 * the objects to newInstance, which calls the view model constructor. newInstance can also be
 * called with objects that are already built.
 */
package mx.garsanex.android.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.SiftUseCase;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.orders.domain.DeleteOrderUseCase;
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase;

public final class SessionExpiredViewModel_Factory implements Factory<SessionExpiredViewModel> {
  private final Provider<SiftUseCase> siftUseCaseProvider;

  /**
   * This is the only Android platform type among the dependencies. It comes straight from the
   * binding graph rather than through a use case.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

  private final Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

  private final Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider;

  private final Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider;

  private final Provider<ClearUserUseCase> clearUserUseCaseProvider;

  /**
   * Named logoutUseCaseProvider although the bound type is the interface ILogoutUseCase;
   * newInstance keeps the same parameter name without the suffix.
   */
  private final Provider<ILogoutUseCase> logoutUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  /**
   * Because it holds providers, building the factory itself creates none of the eleven
   * dependencies.
   */
  public SessionExpiredViewModel_Factory(Provider<SiftUseCase> siftUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.siftUseCaseProvider = siftUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.deleteProductDiscoveryUseCaseProvider = deleteProductDiscoveryUseCaseProvider;
    this.deleteOrderUseCaseProvider = deleteOrderUseCaseProvider;
    this.deleteVoucherCodeUseCaseProvider = deleteVoucherCodeUseCaseProvider;
    this.facebookLogoutUseCaseProvider = facebookLogoutUseCaseProvider;
    this.clearUserUseCaseProvider = clearUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public SessionExpiredViewModel get() {
    // Each call queries all eleven providers left to right, as Java evaluates arguments, then
    // builds a new view model; nothing is cached. Suppose the fourth provider,
    // deleteCartUseCaseProvider, throws. The first three have already been resolved, the remaining
    // seven are never asked, and no view model results.
    return newInstance(siftUseCaseProvider.get(), sharedPreferencesProvider.get(), locationAddressUseCaseProvider.get(), deleteCartUseCaseProvider.get(), deleteProductDiscoveryUseCaseProvider.get(), deleteOrderUseCaseProvider.get(), deleteVoucherCodeUseCaseProvider.get(), facebookLogoutUseCaseProvider.get(), clearUserUseCaseProvider.get(), logoutUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  /**
   * Does only what the constructor does, returning the concrete factory type.
   */
  public static SessionExpiredViewModel_Factory create(
      Provider<SiftUseCase> siftUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider,
      Provider<DeleteVoucherCodeUseCase> deleteVoucherCodeUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new SessionExpiredViewModel_Factory(siftUseCaseProvider, sharedPreferencesProvider, locationAddressUseCaseProvider, deleteCartUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteOrderUseCaseProvider, deleteVoucherCodeUseCaseProvider, facebookLogoutUseCaseProvider, clearUserUseCaseProvider, logoutUseCaseProvider, coroutinesDispatchersProvider);
  }

  /**
   * Lets callers pass already built dependencies and skip the providers entirely.
   */
  public static SessionExpiredViewModel newInstance(
      SiftUseCase siftUseCase,
      SharedPreferences sharedPreferences,
      LocationAddressUseCase locationAddressUseCase,
      DeleteCartUseCase deleteCartUseCase,
      DeleteProductDiscoveryUseCase deleteProductDiscoveryUseCase,
      DeleteOrderUseCase deleteOrderUseCase,
      DeleteVoucherCodeUseCase deleteVoucherCodeUseCase,
      FacebookLogoutUseCase facebookLogoutUseCase,
      ClearUserUseCase clearUserUseCase,
      ILogoutUseCase logoutUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // Takes eleven positional arguments. Their order here, in the constructor, in create and in
    // get must stay aligned, so a new dependency has to be inserted at the same index in all four.
    return new SessionExpiredViewModel(siftUseCase, sharedPreferences, locationAddressUseCase, deleteCartUseCase, deleteProductDiscoveryUseCase, deleteOrderUseCase, deleteVoucherCodeUseCase, facebookLogoutUseCase, clearUserUseCase, logoutUseCase, coroutinesDispatchers);
  }
}
