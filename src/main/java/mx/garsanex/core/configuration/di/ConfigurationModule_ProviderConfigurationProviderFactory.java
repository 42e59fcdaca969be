/*
 * Supplies the ConfigurationProvider to the dependency graph by pulling a SharedPreferences from
 * its own provider and passing it to ConfigurationModule. Every get() asks the module again. Any
 * caching comes from the DoubleCheck wrapper the core component puts around this factory. A null
 * from the module ends in an exception instead of being handed on.
 */
package mx.garsanex.core.configuration.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProviderConfigurationProviderFactory implements Factory<ConfigurationProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfigurationModule_ProviderConfigurationProviderFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigurationProvider get() {
    // The preferences are fetched when get() runs, not when the factory is built, so the factory
    // can exist before its dependency is first needed.
    return providerConfigurationProvider(sharedPreferencesProvider.get());
  }

  public static ConfigurationModule_ProviderConfigurationProviderFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigurationModule_ProviderConfigurationProviderFactory(sharedPreferencesProvider);
  }

  public static ConfigurationProvider providerConfigurationProvider(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.providerConfigurationProvider(sharedPreferences));
  }
}
