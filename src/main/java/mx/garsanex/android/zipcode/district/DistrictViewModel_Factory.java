/*
 * Builds DistrictViewModel instances from six providers. The providers are stored at construction
 * and only queried inside get(), which resolves all six and forwards them to newInstance.
 * newInstance is the single place that calls the DistrictViewModel constructor, so a change to
 * that constructor's parameters must be mirrored here.
 */
package mx.garsanex.android.zipcode.district;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.account.user.domain.GetUserUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistrictViewModel_Factory implements Factory<DistrictViewModel> {
  // Final provider fields, one per DistrictViewModel constructor parameter, declared in the same
  // order the constructor takes them.
  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  // Only copies references and invokes no provider, so creating the factory obtains no dependency.
  public DistrictViewModel_Factory(
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.validateStockProductsUseCaseProvider = validateStockProductsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Resolves the six providers left to right and returns a new DistrictViewModel each time. If any
  // provider throws, no view model is built and the exception reaches the caller.
  @Override
  public DistrictViewModel get() {
    return newInstance(locationAddressUseCaseProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), addProductsUseCaseProvider.get(), validateStockProductsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static counterpart of the constructor; it returns a new factory on each call.
  public static DistrictViewModel_Factory create(
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new DistrictViewModel_Factory(locationAddressUseCaseProvider, getUserUseCaseProvider, getCartUseCaseProvider, addProductsUseCaseProvider, validateStockProductsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Builds the view model from ready dependencies without touching any provider; the parameters
  // follow the DistrictViewModel constructor order.
  public static DistrictViewModel newInstance(LocationAddressUseCase locationAddressUseCase,
      GetUserUseCase getUserUseCase, GetCartUseCase getCartUseCase,
      AddProductsUseCase addProductsUseCase,
      ValidateStockProductsUseCase validateStockProductsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new DistrictViewModel(locationAddressUseCase, getUserUseCase, getCartUseCase, addProductsUseCase, validateStockProductsUseCase, coroutinesDispatchers);
  }
}
