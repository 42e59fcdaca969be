/*
 * Builds a CartViewModel from sixteen collaborators: cart, user, voucher, discount, location and
 * analytics use cases, plus configuration and coroutine dispatchers. The constructor only stores
 * one javax.inject Provider per collaborator, so building the factory resolves nothing. Each get()
 * call asks every Provider for its value and passes the results to newInstance, which calls the
 * CartViewModel constructor. Whether two view models share a use case depends on how each Provider
 * is bound, not on this class. create and newInstance are static shortcuts for callers that hold
 * either Providers or ready instances.
 */
package mx.garsanex.shopping.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.shopping.cart.domain.IClearCartUseCase;
import mx.garsanex.mobile.features.shopping.cart.domain.IConsolidateCartUseCase;
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteCartItemUseCase;
import mx.garsanex.mobile.features.shopping.cart.domain.IDeleteUnavailableCartItemUseCase;
import mx.garsanex.mobile.features.shopping.cart.domain.IGetCartSummaryUseCase;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.cart.domain.UpdateCartUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.checkout.domain.ApplyDiscountCodeUseCase;
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  // Each field is a Provider rather than the use case itself, so the value is fetched only when
  // get() runs. A Provider bound without a scope can hand out a fresh collaborator for every
  // CartViewModel built.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<IGetCartSummaryUseCase> getCartSummaryUseCaseProvider;

  private final Provider<UpdateCartUseCase> updateCartUseCaseProvider;

  private final Provider<IClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<IConsolidateCartUseCase> consolidateCartUseCaseProvider;

  private final Provider<IDeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<IDeleteUnavailableCartItemUseCase> deleteUnavailableCartItemUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider;

  private final Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // The parameters are stored as given, with no null checks. A null Provider only fails later,
  // with a NullPointerException on the first get().
  public CartViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<IGetCartSummaryUseCase> getCartSummaryUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<IClearCartUseCase> clearCartUseCaseProvider,
      Provider<IConsolidateCartUseCase> consolidateCartUseCaseProvider,
      Provider<IDeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<IDeleteUnavailableCartItemUseCase> deleteUnavailableCartItemUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.getCartSummaryUseCaseProvider = getCartSummaryUseCaseProvider;
    this.updateCartUseCaseProvider = updateCartUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.consolidateCartUseCaseProvider = consolidateCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.deleteUnavailableCartItemUseCaseProvider = deleteUnavailableCartItemUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.getVoucherCodeUseCaseProvider = getVoucherCodeUseCaseProvider;
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CartViewModel get() {
    // Java evaluates arguments left to right, so the sixteen Providers are queried in the listed
    // order. If one throws, the Providers after it are never called and no CartViewModel is
    // created. The argument order must match newInstance exactly. Because every parameter type
    // here is distinct, a misplaced argument is a compile error rather than a silent swap. Each
    // call ends in a new CartViewModel, so callers that need one shared instance must keep it
    // themselves.
    return newInstance(configurationProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), addProductsUseCaseProvider.get(), getCartSummaryUseCaseProvider.get(), updateCartUseCaseProvider.get(), clearCartUseCaseProvider.get(), consolidateCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), deleteUnavailableCartItemUseCaseProvider.get(), deleteCartUseCaseProvider.get(), getVoucherCodeUseCaseProvider.get(), applyDiscountCodeUseCaseProvider.get(), locationAddressUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static entry point that just forwards to the constructor. Its parameters come in the same
  // order as the constructor's, which code building the factory by position relies on.
  public static CartViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<IGetCartSummaryUseCase> getCartSummaryUseCaseProvider,
      Provider<UpdateCartUseCase> updateCartUseCaseProvider,
      Provider<IClearCartUseCase> clearCartUseCaseProvider,
      Provider<IConsolidateCartUseCase> consolidateCartUseCaseProvider,
      Provider<IDeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<IDeleteUnavailableCartItemUseCase> deleteUnavailableCartItemUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<GetVoucherCodeUseCase> getVoucherCodeUseCaseProvider,
      Provider<ApplyDiscountCodeUseCase> applyDiscountCodeUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CartViewModel_Factory(configurationProvider, getUserUseCaseProvider, getCartUseCaseProvider, addProductsUseCaseProvider, getCartSummaryUseCaseProvider, updateCartUseCaseProvider, clearCartUseCaseProvider, consolidateCartUseCaseProvider, deleteCartItemUseCaseProvider, deleteUnavailableCartItemUseCaseProvider, deleteCartUseCaseProvider, getVoucherCodeUseCaseProvider, applyDiscountCodeUseCaseProvider, locationAddressUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Skips the Providers and builds the view model straight from resolved instances. A caller that
  // already holds every collaborator, such as a test, can use it without wrapping each one in a
  // Provider. get() also goes through this method, so both paths build the view model the same
  // way.
  public static CartViewModel newInstance(ConfigurationProvider configurationProvider,
      GetUserUseCase getUserUseCase,
      GetCartUseCase getCartUseCase,
      AddProductsUseCase addProductsUseCase,
      IGetCartSummaryUseCase getCartSummaryUseCase,
      UpdateCartUseCase updateCartUseCase,
      IClearCartUseCase clearCartUseCase,
      IConsolidateCartUseCase consolidateCartUseCase,
      IDeleteCartItemUseCase deleteCartItemUseCase,
      IDeleteUnavailableCartItemUseCase deleteUnavailableCartItemUseCase,
      DeleteCartUseCase deleteCartUseCase,
      GetVoucherCodeUseCase getVoucherCodeUseCase,
      ApplyDiscountCodeUseCase applyDiscountCodeUseCase,
      LocationAddressUseCase locationAddressUseCase,
      AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    // The parameters are handed over unchanged and in the same order as CartViewModel's
    // constructor. If that constructor gains, drops or reorders a parameter, this call and every
    // parameter list above must change with it.
    return new CartViewModel(configurationProvider, getUserUseCase, getCartUseCase, addProductsUseCase, getCartSummaryUseCase, updateCartUseCase, clearCartUseCase, consolidateCartUseCase, deleteCartItemUseCase, deleteUnavailableCartItemUseCase, deleteCartUseCase, getVoucherCodeUseCase, applyDiscountCodeUseCase, locationAddressUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
