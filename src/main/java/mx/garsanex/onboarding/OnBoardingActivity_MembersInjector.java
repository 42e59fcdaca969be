/*
 * Fills the two injectable fields of an OnBoardingActivity from Dagger providers. injectMembers
 * takes one value from each provider per call and hands it to the matching static setter. That
 * setter writes the activity field directly, so those fields must be reachable from this package.
 * The static setters can also be called on their own to set a single field without any provider.
 */
package mx.garsanex.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.deeplink.DeepLinkValidator;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider;

  private final Provider<DeepLinkValidator> deepLinkValidatorProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.deepLinkValidatorProvider = deepLinkValidatorProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider,
      Provider<DeepLinkValidator> deepLinkValidatorProvider) {
    return new OnBoardingActivity_MembersInjector(viewModelProviderFactoryProvider, deepLinkValidatorProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Providers are queried in this order. If the second get() throws, the view model factory
    // field is already assigned and the deep link validator keeps its prior value.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDeepLinkValidator(instance, deepLinkValidatorProvider.get());
  }

  public static void injectViewModelProviderFactory(OnBoardingActivity instance,
      ViewModelProviderFactory<OnBoardingViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDeepLinkValidator(OnBoardingActivity instance,
      DeepLinkValidator deepLinkValidator) {
    instance.deepLinkValidator = deepLinkValidator;
  }
}
