/*
 * Creates ProductsActivityLegacyViewModel objects from a toggle use case, a ConfigurationProvider
 * and coroutine dispatchers. The factory keeps one provider for each of the three. get resolves
 * them in that order and passes the results to newInstance, which invokes the view model
 * constructor. Each get call therefore returns a separate view model, and nothing is resolved when
 * the factory itself is built.
 */
package mx.garsanex.search.products.legacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.toggle.domain.ToggleUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsActivityLegacyViewModel_Factory implements Factory<ProductsActivityLegacyViewModel> {
  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public ProductsActivityLegacyViewModel_Factory(
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public ProductsActivityLegacyViewModel get() {
    // Argument order must match newInstance: toggle first, then configuration, then dispatchers. A
    // throwing provider prevents the later ones from being called, and no view model is created.
    return newInstance(toggleUseCaseProvider.get(), configurationProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static ProductsActivityLegacyViewModel_Factory create(
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new ProductsActivityLegacyViewModel_Factory(toggleUseCaseProvider, configurationProvider, coroutinesDispatchersProvider);
  }

  // Constructs the view model from ready dependencies without touching any provider.
  public static ProductsActivityLegacyViewModel newInstance(ToggleUseCase toggleUseCase,
      ConfigurationProvider configurationProvider, CoroutinesDispatchers coroutinesDispatchers) {
    return new ProductsActivityLegacyViewModel(toggleUseCase, configurationProvider, coroutinesDispatchers);
  }
}
