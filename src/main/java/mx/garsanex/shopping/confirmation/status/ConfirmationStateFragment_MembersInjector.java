/*
 * Fills the two view-model factory fields of ConfirmationStateFragment. injectMembers resolves
 * each Dagger provider once per call and hands the result to a static setter that assigns the
 * matching fragment field. The static setters can also be called on their own with an already
 * built factory, skipping the providers.
 */
package mx.garsanex.shopping.confirmation.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.review.AppRatingReviewViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;
import mx.garsanex.shopping.status.ConfirmationStateViewModel;

public final class ConfirmationStateFragment_MembersInjector implements MembersInjector<ConfirmationStateFragment> {
  /**
   * Typed for ConfirmationStateViewModel, which comes from mx.garsanex.shopping.status rather than
   * this package.
   */
  private final Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider;

  /**
   * A separate provider for the rating-review factory, the same type the activity's injector
   * supplies.
   */
  private final Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider;

  public ConfirmationStateFragment_MembersInjector(
      Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appRatingReviewViewModelProviderFactoryProvider = appRatingReviewViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmationStateFragment> create(
      Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    return new ConfirmationStateFragment_MembersInjector(viewModelProviderFactoryProvider, appRatingReviewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationStateFragment instance) {
    // The screen-state factory is set before the rating-review one, but neither setter reads the
    // other field, so this order carries no dependency.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAppRatingReviewViewModelProviderFactory(instance, appRatingReviewViewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ConfirmationStateFragment instance,
      ViewModelProviderFactory<ConfirmationStateViewModel> viewModelProviderFactory) {
    // Direct assignment into a field reached from this package; making the fragment's field
    // private would stop this from compiling.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAppRatingReviewViewModelProviderFactory(
      ConfirmationStateFragment instance,
      ViewModelProviderFactory<AppRatingReviewViewModel> appRatingReviewViewModelProviderFactory) {
    instance.appRatingReviewViewModelProviderFactory = appRatingReviewViewModelProviderFactory;
  }
}
