/*
 * Fills the viewModelProviderFactory field of a VerificationPhoneFragment that already exists. The
 * injector keeps a Provider and asks it for a factory on each injectMembers call, then passes that
 * value to the static setter, which callers can also use directly with a factory they already
 * hold.
 */
package mx.garsanex.account.auth.signup.verification.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class VerificationPhoneFragment_MembersInjector implements MembersInjector<VerificationPhoneFragment> {
  private final Provider<ViewModelProviderFactory<VerificationPhoneViewModel>> viewModelProviderFactoryProvider;

  public VerificationPhoneFragment_MembersInjector(
      Provider<ViewModelProviderFactory<VerificationPhoneViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<VerificationPhoneFragment> create(
      Provider<ViewModelProviderFactory<VerificationPhoneViewModel>> viewModelProviderFactoryProvider) {
    return new VerificationPhoneFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationPhoneFragment instance) {
    // The Provider is queried once per injection, so whether fragments share one factory depends
    // on how that Provider is bound.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(VerificationPhoneFragment instance,
      ViewModelProviderFactory<VerificationPhoneViewModel> viewModelProviderFactory) {
    // Writes the field directly rather than through a setter, so the fragment field must stay
    // visible to this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
