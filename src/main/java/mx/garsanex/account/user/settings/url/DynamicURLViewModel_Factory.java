package mx.garsanex.account.user.settings.url;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase;
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase;
import mx.garsanex.storage.account.auth.facebook.domain.FacebookLogoutUseCase;
import mx.garsanex.storage.account.cart.domain.DeleteCartUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.account.discoveryRules.domain.DeleteProductDiscoveryUseCase;
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase;
import mx.garsanex.storage.checkout.domain.AddLinesToCheckoutUseCase;
import mx.garsanex.storage.stock.domain.ValidateStockProductsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicURLViewModel_Factory implements Factory<DynamicURLViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider;

  private final Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider;

  private final Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider;

  private final Provider<DeleteCartUseCase> deleteCartUseCaseProvider;

  private final Provider<ClearUserUseCase> clearUserUseCaseProvider;

  private final Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider;

  private final Provider<LocationAddressUseCase> locationAddressUseCaseProvider;

  private final Provider<ILogoutUseCase> logoutUseCaseProvider;

  private final Provider<DynamicURLExceptionHandler> dynamicURLExceptionHandlerProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public DynamicURLViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<DynamicURLExceptionHandler> dynamicURLExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.validateStockProductsUseCaseProvider = validateStockProductsUseCaseProvider;
    this.addLinesToCheckoutUseCaseProvider = addLinesToCheckoutUseCaseProvider;
    this.deleteProductDiscoveryUseCaseProvider = deleteProductDiscoveryUseCaseProvider;
    this.deleteCartUseCaseProvider = deleteCartUseCaseProvider;
    this.clearUserUseCaseProvider = clearUserUseCaseProvider;
    this.facebookLogoutUseCaseProvider = facebookLogoutUseCaseProvider;
    this.locationAddressUseCaseProvider = locationAddressUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dynamicURLExceptionHandlerProvider = dynamicURLExceptionHandlerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public DynamicURLViewModel get() {
    return newInstance(configurationProvider.get(), getCartUseCaseProvider.get(), validateStockProductsUseCaseProvider.get(), addLinesToCheckoutUseCaseProvider.get(), deleteProductDiscoveryUseCaseProvider.get(), deleteCartUseCaseProvider.get(), clearUserUseCaseProvider.get(), facebookLogoutUseCaseProvider.get(), locationAddressUseCaseProvider.get(), logoutUseCaseProvider.get(), dynamicURLExceptionHandlerProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static DynamicURLViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<ValidateStockProductsUseCase> validateStockProductsUseCaseProvider,
      Provider<AddLinesToCheckoutUseCase> addLinesToCheckoutUseCaseProvider,
      Provider<DeleteProductDiscoveryUseCase> deleteProductDiscoveryUseCaseProvider,
      Provider<DeleteCartUseCase> deleteCartUseCaseProvider,
      Provider<ClearUserUseCase> clearUserUseCaseProvider,
      Provider<FacebookLogoutUseCase> facebookLogoutUseCaseProvider,
      Provider<LocationAddressUseCase> locationAddressUseCaseProvider,
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<DynamicURLExceptionHandler> dynamicURLExceptionHandlerProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new DynamicURLViewModel_Factory(configurationProvider, getCartUseCaseProvider, validateStockProductsUseCaseProvider, addLinesToCheckoutUseCaseProvider, deleteProductDiscoveryUseCaseProvider, deleteCartUseCaseProvider, clearUserUseCaseProvider, facebookLogoutUseCaseProvider, locationAddressUseCaseProvider, logoutUseCaseProvider, dynamicURLExceptionHandlerProvider, coroutinesDispatchersProvider);
  }

  public static DynamicURLViewModel newInstance(ConfigurationProvider configurationProvider,
      GetCartUseCase getCartUseCase,
      ValidateStockProductsUseCase validateStockProductsUseCase,
      AddLinesToCheckoutUseCase addLinesToCheckoutUseCase,
      DeleteProductDiscoveryUseCase deleteProductDiscoveryUseCase,
      DeleteCartUseCase deleteCartUseCase,
      ClearUserUseCase clearUserUseCase,
      FacebookLogoutUseCase facebookLogoutUseCase,
      LocationAddressUseCase locationAddressUseCase,
      ILogoutUseCase logoutUseCase,
      DynamicURLExceptionHandler dynamicURLExceptionHandler,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new DynamicURLViewModel(configurationProvider, getCartUseCase, validateStockProductsUseCase, addLinesToCheckoutUseCase, deleteProductDiscoveryUseCase, deleteCartUseCase, clearUserUseCase, facebookLogoutUseCase, locationAddressUseCase, logoutUseCase, dynamicURLExceptionHandler, coroutinesDispatchers);
  }
}
