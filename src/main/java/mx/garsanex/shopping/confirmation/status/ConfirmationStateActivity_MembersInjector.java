/*
 * Supplies the one field that ConfirmationStateActivity needs from dependency injection. The
 * Dagger provider passed in at construction is asked for a value on each injectMembers call, and
 * that value is written straight onto the activity's field.
 */
package mx.garsanex.shopping.confirmation.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.review.AppRatingReviewViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

public final class ConfirmationStateActivity_MembersInjector implements MembersInjector<ConfirmationStateActivity> {
  /**
   * Kept as a provider rather than a resolved factory, so the lookup happens at injection time
   * instead of when this injector is built.
   */
  private final Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider;

  public ConfirmationStateActivity_MembersInjector(
      Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    this.appRatingReviewViewModelProviderFactoryProvider = appRatingReviewViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmationStateActivity> create(
      Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    return new ConfirmationStateActivity_MembersInjector(appRatingReviewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationStateActivity instance) {
    injectAppRatingReviewViewModelProviderFactory(instance, appRatingReviewViewModelProviderFactoryProvider.get());
  }

  public static void injectAppRatingReviewViewModelProviderFactory(
      ConfirmationStateActivity instance,
      ViewModelProviderFactory<AppRatingReviewViewModel> appRatingReviewViewModelProviderFactory) {
    // Plain field write with no null check; the activity field must be visible within this
    // package, or this assignment would not compile.
    instance.appRatingReviewViewModelProviderFactory = appRatingReviewViewModelProviderFactory;
  }
}
