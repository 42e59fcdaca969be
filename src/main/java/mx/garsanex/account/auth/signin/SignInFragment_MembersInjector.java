package mx.garsanex.account.auth.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import com.facebook.CallbackManager;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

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
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ViewModelProviderFactory<SignInViewModel>> viewModelProviderFactoryProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public SignInFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SignInViewModel>> viewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<ViewModelProviderFactory<SignInViewModel>> viewModelProviderFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new SignInFragment_MembersInjector(viewModelProviderFactoryProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.signin.SignInFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(SignInFragment instance,
      ViewModelProviderFactory<SignInViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.signin.SignInFragment.callbackManager")
  public static void injectCallbackManager(SignInFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }
}
