/*
 * Creates AlgoliaProvider objects from a ConfigurationProvider supplied through a Provider. get()
 * looks up the configuration again and builds a new AlgoliaProvider each time, so any scoping or
 * reuse has to come from whatever wraps this factory.
 */
package mx.garsanex.storage.products.data.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

public final class AlgoliaProvider_Factory implements Factory<AlgoliaProvider> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public AlgoliaProvider_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AlgoliaProvider get() {
    return newInstance(configurationProvider.get());
  }

  public static AlgoliaProvider_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new AlgoliaProvider_Factory(configurationProvider);
  }

  /**
   * Direct construction path that takes an already resolved configuration.
   */
  public static AlgoliaProvider newInstance(ConfigurationProvider configurationProvider) {
    return new AlgoliaProvider(configurationProvider);
  }
}
