package mx.garsanex.account.user.referrals;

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
public final class ReferralsFragment_MembersInjector implements MembersInjector<ReferralsFragment> {
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<ReferralsViewModel>> viewModelProviderFactoryProvider;

  public ReferralsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ReferralsViewModel>> viewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ReferralsFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ReferralsViewModel>> viewModelProviderFactoryProvider) {
    return new ReferralsFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralsFragment instance) {
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.referrals.ReferralsFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(ReferralsFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.referrals.ReferralsFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ReferralsFragment instance,
      ViewModelProviderFactory<ReferralsViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
