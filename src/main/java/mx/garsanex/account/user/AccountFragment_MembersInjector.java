package mx.garsanex.account.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
import mx.garsanex.android.webview.WebViewViewModel;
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
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ViewModelProviderFactory<AccountViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider;

  public AccountFragment_MembersInjector(
      Provider<ViewModelProviderFactory<AccountViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.webViewViewModelProviderFactoryProvider = webViewViewModelProviderFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ViewModelProviderFactory<AccountViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<WebViewViewModel>> webViewViewModelProviderFactoryProvider) {
    return new AccountFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider, webViewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectWebViewViewModelProviderFactory(instance, webViewViewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.AccountFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(AccountFragment instance,
      ViewModelProviderFactory<AccountViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.AccountFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(AccountFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.AccountFragment.webViewViewModelProviderFactory")
  public static void injectWebViewViewModelProviderFactory(AccountFragment instance,
      ViewModelProviderFactory<WebViewViewModel> webViewViewModelProviderFactory) {
    instance.webViewViewModelProviderFactory = webViewViewModelProviderFactory;
  }
}
