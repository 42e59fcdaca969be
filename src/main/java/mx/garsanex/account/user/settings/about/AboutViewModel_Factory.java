package mx.garsanex.account.user.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.core.configuration.di.ConfigurationProvider;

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
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ConfigurationProvider> configurationProvider;

  public AboutViewModel_Factory(Provider<ConfigurationProvider> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<ConfigurationProvider> configurationProvider) {
    return new AboutViewModel_Factory(configurationProvider);
  }

  public static AboutViewModel newInstance(ConfigurationProvider configurationProvider) {
    return new AboutViewModel(configurationProvider);
  }
}
