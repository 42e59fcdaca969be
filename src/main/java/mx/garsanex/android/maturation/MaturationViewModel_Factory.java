/*
 * Dagger factory that builds MaturationViewModel from six dependencies, each reached through a
 * javax.inject Provider. The graph calls create once with the providers, then calls get whenever a
 * view model is needed. get resolves every provider at that moment and passes the results to
 * newInstance, which calls the constructor. Because providers are stored rather than values,
 * whether view models share dependencies depends on how each provider is scoped, not on this
 * class.
 */
package mx.garsanex.android.maturation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mx.garsanex.analytics.domain.AnalyticsUseCase;
import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.storage.account.cart.domain.AddProductsUseCase;
import mx.garsanex.storage.account.cart.domain.GetCartUseCase;
import mx.garsanex.storage.orders.domain.UpdateOrderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaturationViewModel_Factory implements Factory<MaturationViewModel> {
  // One Provider per constructor parameter; none is resolved until get, so building the factory
  // builds no dependency.
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<AddProductsUseCase> addProductsUseCaseProvider;

  private final Provider<UpdateOrderUseCase> updateOrderUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public MaturationViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.addProductsUseCaseProvider = addProductsUseCaseProvider;
    this.updateOrderUseCaseProvider = updateOrderUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  // Each call creates a new MaturationViewModel; the providers are called left to right in
  // constructor-parameter order.
  @Override
  public MaturationViewModel get() {
    return newInstance(configurationProvider.get(), addProductsUseCaseProvider.get(), updateOrderUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  // Static entry point equivalent to the constructor, keeping the same argument order.
  public static MaturationViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider,
      Provider<AddProductsUseCase> addProductsUseCaseProvider,
      Provider<UpdateOrderUseCase> updateOrderUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new MaturationViewModel_Factory(configurationProvider, addProductsUseCaseProvider, updateOrderUseCaseProvider, getCartUseCaseProvider, analyticsUseCaseProvider, coroutinesDispatchersProvider);
  }

  // Builds the view model from already-resolved instances, for callers that hold values rather
  // than providers; argument order must match the MaturationViewModel constructor.
  public static MaturationViewModel newInstance(ConfigurationProvider configurationProvider,
      AddProductsUseCase addProductsUseCase, UpdateOrderUseCase updateOrderUseCase,
      GetCartUseCase getCartUseCase, AnalyticsUseCase analyticsUseCase,
      CoroutinesDispatchers coroutinesDispatchers) {
    return new MaturationViewModel(configurationProvider, addProductsUseCase, updateOrderUseCase, getCartUseCase, analyticsUseCase, coroutinesDispatchers);
  }
}
