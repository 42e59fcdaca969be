/*
 * Sets the ViewModelProviderFactory for AppRatingReviewViewModel on a ConfirmationStateActivity.
 * injectMembers reads the value from the stored provider and passes it to the static inject
 * method, which assigns the activity's field.
 */
package mx.garsanex.shopping.status;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.android.review.AppRatingReviewViewModel;
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationStateActivity_MembersInjector implements MembersInjector<ConfirmationStateActivity> {
  private final Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider;

  public ConfirmationStateActivity_MembersInjector(Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    this.appRatingReviewViewModelProviderFactoryProvider = appRatingReviewViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmationStateActivity> create(Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider) {
    return new ConfirmationStateActivity_MembersInjector(appRatingReviewViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationStateActivity instance) {
    // The provider is read on every injection, so repeated calls may hand over different factory
    // instances, depending on the binding.
    injectAppRatingReviewViewModelProviderFactory(instance, appRatingReviewViewModelProviderFactoryProvider.get());
  }

  // Writes the field directly, so that field must not be private. Callers can also use this method
  // to set a factory they already hold.
  public static void injectAppRatingReviewViewModelProviderFactory(ConfirmationStateActivity instance, ViewModelProviderFactory<AppRatingReviewViewModel> appRatingReviewViewModelProviderFactory) {
    instance.appRatingReviewViewModelProviderFactory = appRatingReviewViewModelProviderFactory;
  }
}
