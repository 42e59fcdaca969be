package mx.garsanex.account.user.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import mx.garsanex.android.session.SessionExpiredViewModel;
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
public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<PaymentMethodsViewModel>> viewViewModelProviderFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<PaymentMethodsViewModel>> viewViewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewViewModelProviderFactoryProvider = viewViewModelProviderFactoryProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<PaymentMethodsViewModel>> viewViewModelProviderFactoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider, viewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewViewModelProviderFactory(instance, viewViewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.payment.PaymentMethodsFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(PaymentMethodsFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.payment.PaymentMethodsFragment.viewViewModelProviderFactory")
  public static void injectViewViewModelProviderFactory(PaymentMethodsFragment instance,
      ViewModelProviderFactory<PaymentMethodsViewModel> viewViewModelProviderFactory) {
    instance.viewViewModelProviderFactory = viewViewModelProviderFactory;
  }
}
