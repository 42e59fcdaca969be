package mx.garsanex.account.auth.signup.verification.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class VerificationCodeFragment_MembersInjector implements MembersInjector<VerificationCodeFragment> {
  private final Provider<ViewModelProviderFactory<VerificationCodeViewModel>> viewModelProviderFactoryProvider;

  public VerificationCodeFragment_MembersInjector(
      Provider<ViewModelProviderFactory<VerificationCodeViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<VerificationCodeFragment> create(
      Provider<ViewModelProviderFactory<VerificationCodeViewModel>> viewModelProviderFactoryProvider) {
    return new VerificationCodeFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.signup.verification.code.VerificationCodeFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(VerificationCodeFragment instance,
      ViewModelProviderFactory<VerificationCodeViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
