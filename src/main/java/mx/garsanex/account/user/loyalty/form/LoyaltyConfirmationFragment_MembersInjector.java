package mx.garsanex.account.user.loyalty.form;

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
public final class LoyaltyConfirmationFragment_MembersInjector implements MembersInjector<LoyaltyConfirmationFragment> {
  private final Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider;

  public LoyaltyConfirmationFragment_MembersInjector(
      Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<LoyaltyConfirmationFragment> create(
      Provider<ViewModelProviderFactory<LoyaltyFormViewModel>> viewModelProviderFactoryProvider) {
    return new LoyaltyConfirmationFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyConfirmationFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.loyalty.form.LoyaltyConfirmationFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(LoyaltyConfirmationFragment instance,
      ViewModelProviderFactory<LoyaltyFormViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
