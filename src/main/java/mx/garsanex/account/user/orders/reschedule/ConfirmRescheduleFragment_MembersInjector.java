package mx.garsanex.account.user.orders.reschedule;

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
public final class ConfirmRescheduleFragment_MembersInjector implements MembersInjector<ConfirmRescheduleFragment> {
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<ConfirmRescheduleViewModel>> viewModelProviderFactoryProvider;

  public ConfirmRescheduleFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ConfirmRescheduleViewModel>> viewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmRescheduleFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ConfirmRescheduleViewModel>> viewModelProviderFactoryProvider) {
    return new ConfirmRescheduleFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmRescheduleFragment instance) {
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(ConfirmRescheduleFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.orders.reschedule.ConfirmRescheduleFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ConfirmRescheduleFragment instance,
      ViewModelProviderFactory<ConfirmRescheduleViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
