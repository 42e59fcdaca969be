package mx.garsanex.account.auth;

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
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ViewModelProviderFactory<AuthActivityViewModel>> viewModelProviderFactoryProvider;

  public AuthActivity_MembersInjector(
      Provider<ViewModelProviderFactory<AuthActivityViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<ViewModelProviderFactory<AuthActivityViewModel>> viewModelProviderFactoryProvider) {
    return new AuthActivity_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.AuthActivity.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(AuthActivity instance,
      ViewModelProviderFactory<AuthActivityViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
