package mx.garsanex.account.user.loyalty.form;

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
public final class LoyaltyFormFragment_MembersInjector implements MembersInjector<LoyaltyFormFragment> {
  private final Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  public LoyaltyFormFragment_MembersInjector(
      Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
  }

  public static MembersInjector<LoyaltyFormFragment> create(
      Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider) {
    return new LoyaltyFormFragment_MembersInjector(viewModelProviderFactoryProvider, sessionExpiredViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyFormFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.loyalty.form.LoyaltyFormFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(LoyaltyFormFragment instance,
      ViewModelProviderFactory<LoyaltyFormViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.loyalty.form.LoyaltyFormFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(LoyaltyFormFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }
}
