/*
 * Creates SiftUseCase objects for Dagger from a stored Provider of ConfigurationProvider. The
 * configuration is fetched only when get() runs, not when create or the constructor builds the
 * factory. Each get() passes it to a new SiftUseCase via newInstance.
 */
package mx.garsanex.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

public final class SiftUseCase_Factory implements Factory<SiftUseCase> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public SiftUseCase_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SiftUseCase get() {
    return newInstance(configurationProvider.get());
  }

  public static SiftUseCase_Factory create(
      Provider<ConfigurationProvider> configurationProvider) {
    return new SiftUseCase_Factory(configurationProvider);
  }

  public static SiftUseCase newInstance(ConfigurationProvider configurationProvider) {
    return new SiftUseCase(configurationProvider);
  }
}
