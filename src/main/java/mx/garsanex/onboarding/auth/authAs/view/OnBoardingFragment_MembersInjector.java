/*
 * Fills four fields of an OnBoardingFragment: view model factories for three view models and a
 * CallbackManager. injectMembers takes one value from each provider per call and passes it to a
 * static setter that writes the fragment field directly. Because of that direct write, the fields
 * must be reachable from this package. Each static setter also works alone, so a caller can set
 * one field without a provider.
 */
package mx.garsanex.onboarding.auth.authAs.view;

import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.onboarding.auth.authAs.viewModel.OnBoardingViewModel;
import mx.garsanex.onboarding.auth.country.viewModel.CountriesViewModel;
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * This OnBoardingViewModel is the one imported from auth.authAs.viewModel, not the same-named
   * class in mx.garsanex.onboarding.
   */
  private final Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider;

  /**
   * Each provider field pairs with one get() in injectMembers and one static setter below. Adding
   * a dependency means adding a field, a constructor and create parameter, a get() call and a
   * setter.
   */
  private final Provider<ViewModelProviderFactory<AuthMoreViewModel>> authMoreViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<CountriesViewModel>> countriesViewModelProviderFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * The constructor only keeps the four providers. No value is fetched until injectMembers runs.
   */
  public OnBoardingFragment_MembersInjector(
      Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<AuthMoreViewModel>> authMoreViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CountriesViewModel>> countriesViewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.authMoreViewModelProviderFactoryProvider = authMoreViewModelProviderFactoryProvider;
    this.countriesViewModelProviderFactoryProvider = countriesViewModelProviderFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(
      Provider<ViewModelProviderFactory<OnBoardingViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<AuthMoreViewModel>> authMoreViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<CountriesViewModel>> countriesViewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // Argument order must match the constructor's parameter order. The provider types differ in
    // their type arguments, so passing them in the wrong order does not compile.
    return new OnBoardingFragment_MembersInjector(viewModelProviderFactoryProvider, authMoreViewModelProviderFactoryProvider, countriesViewModelProviderFactoryProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // Fields are filled in this fixed order, with one get() per provider per call. If a later
    // get() throws, the fields set before it stay assigned and the rest keep their prior values.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAuthMoreViewModelProviderFactory(instance, authMoreViewModelProviderFactoryProvider.get());
    injectCountriesViewModelProviderFactory(instance, countriesViewModelProviderFactoryProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  public static void injectViewModelProviderFactory(OnBoardingFragment instance,
      ViewModelProviderFactory<OnBoardingViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAuthMoreViewModelProviderFactory(OnBoardingFragment instance,
      ViewModelProviderFactory<AuthMoreViewModel> authMoreViewModelProviderFactory) {
    instance.authMoreViewModelProviderFactory = authMoreViewModelProviderFactory;
  }

  public static void injectCountriesViewModelProviderFactory(OnBoardingFragment instance,
      ViewModelProviderFactory<CountriesViewModel> countriesViewModelProviderFactory) {
    instance.countriesViewModelProviderFactory = countriesViewModelProviderFactory;
  }

  public static void injectCallbackManager(OnBoardingFragment instance,
      CallbackManager callbackManager) {
    // Assigns whatever the caller passes, including null, with no check.
    instance.callbackManager = callbackManager;
  }
}
