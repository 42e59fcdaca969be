package mx.garsanex.account.auth.signup.verification.email;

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
public final class VerificationEmailFragment_MembersInjector implements MembersInjector<VerificationEmailFragment> {
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ViewModelProviderFactory<VerificationEmailViewModel>> viewModelProviderFactoryProvider;

  public VerificationEmailFragment_MembersInjector(
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ViewModelProviderFactory<VerificationEmailViewModel>> viewModelProviderFactoryProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<VerificationEmailFragment> create(
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ViewModelProviderFactory<VerificationEmailViewModel>> viewModelProviderFactoryProvider) {
    return new VerificationEmailFragment_MembersInjector(callbackManagerProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationEmailFragment instance) {
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment.callbackManager")
  public static void injectCallbackManager(VerificationEmailFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.signup.verification.email.VerificationEmailFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(VerificationEmailFragment instance,
      ViewModelProviderFactory<VerificationEmailViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
