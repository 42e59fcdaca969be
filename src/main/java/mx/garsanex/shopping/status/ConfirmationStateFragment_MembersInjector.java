/*
 * Injects two ViewModelProviderFactory fields into a ConfirmationStateFragment: one for
 * AppRatingReviewViewModel and one for ConfirmationStateViewModel. injectMembers pulls each value
 * from its provider and passes it to a static method that assigns the matching field. Each static
 * method can also be called on its own with a known factory.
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
public final class ConfirmationStateFragment_MembersInjector implements MembersInjector<ConfirmationStateFragment> {
  private final Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider;

  // Supplies the factory for the fragment's own view model, which ends up in the field named
  // viewModelProviderFactory.
  private final Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider;

  public ConfirmationStateFragment_MembersInjector(Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider) {
    this.appRatingReviewViewModelProviderFactoryProvider = appRatingReviewViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConfirmationStateFragment> create(Provider<ViewModelProviderFactory<AppRatingReviewViewModel>> appRatingReviewViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<ConfirmationStateViewModel>> viewModelProviderFactoryProvider) {
    return new ConfirmationStateFragment_MembersInjector(appRatingReviewViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationStateFragment instance) {
    // The rating factory is set before the view-model factory. Both providers are read on every
    // call, and neither field is filled unless injectMembers runs.
    injectAppRatingReviewViewModelProviderFactory(instance, appRatingReviewViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectAppRatingReviewViewModelProviderFactory(ConfirmationStateFragment instance, ViewModelProviderFactory<AppRatingReviewViewModel> appRatingReviewViewModelProviderFactory) {
    instance.appRatingReviewViewModelProviderFactory = appRatingReviewViewModelProviderFactory;
  }

  // A plain field assignment, so the fragment's field must be visible to this package. A null
  // argument is stored as it is.
  public static void injectViewModelProviderFactory(ConfirmationStateFragment instance, ViewModelProviderFactory<ConfirmationStateViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
