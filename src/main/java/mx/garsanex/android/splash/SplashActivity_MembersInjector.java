/*
 * Sets SplashActivity's deepLinkValidator and viewModelProviderFactory fields under Dagger's
 * MembersInjector contract. injectMembers resolves one object from each stored provider and hands
 * it to a static setter. The setters can also be called on their own with objects that are already
 * built.
 */
package mx.garsanex.android.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DeepLinkValidator> deepLinkValidatorProvider;

  private final Provider<ViewModelProviderFactory<SplashViewModel>> viewModelProviderFactoryProvider;

  public SplashActivity_MembersInjector(Provider<DeepLinkValidator> deepLinkValidatorProvider,
      Provider<ViewModelProviderFactory<SplashViewModel>> viewModelProviderFactoryProvider) {
    this.deepLinkValidatorProvider = deepLinkValidatorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DeepLinkValidator> deepLinkValidatorProvider,
      Provider<ViewModelProviderFactory<SplashViewModel>> viewModelProviderFactoryProvider) {
    return new SplashActivity_MembersInjector(deepLinkValidatorProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The validator is resolved and assigned before the view model factory is requested. Both
    // fields are set only once injectMembers returns, so the activity must not read them before
    // injection.
    injectDeepLinkValidator(instance, deepLinkValidatorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectDeepLinkValidator(SplashActivity instance,
      DeepLinkValidator deepLinkValidator) {
    // This is a direct field write, so the field cannot be private.
    instance.deepLinkValidator = deepLinkValidator;
  }

  public static void injectViewModelProviderFactory(SplashActivity instance,
      ViewModelProviderFactory<SplashViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
