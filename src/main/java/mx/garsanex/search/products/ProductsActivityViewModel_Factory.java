/*
 * Builds ProductsActivityViewModel objects from three Providers: a toggle use case, configuration
 * and coroutine dispatchers. create wraps the providers in a factory. get resolves each provider
 * per call and passes the values to newInstance, which calls the constructor in the order toggle,
 * configuration, dispatchers.
 */
package mx.garsanex.search.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class ProductsActivityViewModel_Factory implements Factory<ProductsActivityViewModel> {
  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ProductsActivityViewModel_Factory(Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductsActivityViewModel get() {
    // Nothing is cached here: each call resolves all three providers again and returns a fresh
    // view model. Any sharing of dependencies must come from how the providers are scoped.
    return newInstance(toggleUseCaseProvider.get(), configurationProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ProductsActivityViewModel_Factory create(
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    // Unlike the parameterless factory in this package, this one is not shared; every call creates
    // a new factory.
    return new ProductsActivityViewModel_Factory(toggleUseCaseProvider, configurationProvider, coroutinesDispatchersProvider);
  }

  public static ProductsActivityViewModel newInstance(ToggleUseCase toggleUseCase,
      ConfigurationProvider configurationProvider, CoroutinesDispatchers coroutinesDispatchers) {
    return new ProductsActivityViewModel(toggleUseCase, configurationProvider, coroutinesDispatchers);
  }
}
