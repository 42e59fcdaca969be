/*
 * Sets the two injected fields of an AuthBottomSheetFragment from Dagger providers. The
 * constructor or create only stores one provider per field. injectMembers then asks each provider
 * for a value, the view model factory first and the callback manager second, and passes it to a
 * static setter that writes the fragment field directly. Either static setter can also be called
 * alone with a ready value.
 */
package mx.garsanex.onboarding.auth.options.view;

import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.onboarding.auth.options.viewModel.AuthMoreViewModel;

public final class AuthBottomSheetFragment_MembersInjector implements MembersInjector<AuthBottomSheetFragment> {
  private final Provider<ViewModelProviderFactory<AuthMoreViewModel>> viewModelProviderFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public AuthBottomSheetFragment_MembersInjector(
      Provider<ViewModelProviderFactory<AuthMoreViewModel>> viewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<AuthBottomSheetFragment> create(
      Provider<ViewModelProviderFactory<AuthMoreViewModel>> viewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new AuthBottomSheetFragment_MembersInjector(viewModelProviderFactoryProvider, callbackManagerProvider);
  }

  /**
   * Calls get() on each provider once per injection. Whether the fragment receives a new object or
   * a shared one depends on how that provider is bound.
   */
  @Override
  public void injectMembers(AuthBottomSheetFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  public static void injectViewModelProviderFactory(AuthBottomSheetFragment instance,
      ViewModelProviderFactory<AuthMoreViewModel> viewModelProviderFactory) {
    // Assigns the field directly, so the fragment field must be visible from this package. No null
    // check is made on the value.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectCallbackManager(AuthBottomSheetFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
