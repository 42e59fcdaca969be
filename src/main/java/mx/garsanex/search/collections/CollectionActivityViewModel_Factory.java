/*
 * Builds CollectionActivityViewModel instances for Dagger from three providers, one for each
 * constructor argument. get pulls one value from each provider per call and passes them to
 * newInstance, so every call yields a new view model. newInstance can also be called directly with
 * ready-made arguments.
 */
package mx.garsanex.search.collections;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;
import mx.garsanex.core.coroutines.CoroutinesDispatchers;
import mx.garsanex.toggle.domain.ToggleUseCase;

public final class CollectionActivityViewModel_Factory implements Factory<CollectionActivityViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  private final Provider<ToggleUseCase> toggleUseCaseProvider;

  private final Provider<CoroutinesDispatchers> coroutinesDispatchersProvider;

  public CollectionActivityViewModel_Factory(Provider<ConfigurationProvider> configurationProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    this.configurationProvider = configurationProvider;
    this.toggleUseCaseProvider = toggleUseCaseProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  @Override
  public CollectionActivityViewModel get() {
    // Each provider is asked again on every call and nothing is cached by this factory, so any
    // reuse of a dependency comes from that provider's own scoping.
    return newInstance(configurationProvider.get(), toggleUseCaseProvider.get(), coroutinesDispatchersProvider.get());
  }

  public static CollectionActivityViewModel_Factory create(
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ToggleUseCase> toggleUseCaseProvider,
      Provider<CoroutinesDispatchers> coroutinesDispatchersProvider) {
    return new CollectionActivityViewModel_Factory(configurationProvider, toggleUseCaseProvider, coroutinesDispatchersProvider);
  }

  public static CollectionActivityViewModel newInstance(ConfigurationProvider configurationProvider,
      ToggleUseCase toggleUseCase, CoroutinesDispatchers coroutinesDispatchers) {
    return new CollectionActivityViewModel(configurationProvider, toggleUseCase, coroutinesDispatchers);
  }
}
