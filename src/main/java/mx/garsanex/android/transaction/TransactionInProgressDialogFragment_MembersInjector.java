/*
 * Sets the view-model factory on a TransactionInProgressDialogFragment after the fragment already
 * exists, by writing the fragment's field directly. injectMembers asks the held Provider for one
 * factory on each call and passes it to the static helper, which does the assignment. Nothing is
 * cached here, so every injection receives whatever the Provider returns at that moment.
 */
package mx.garsanex.android.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory;

@SuppressWarnings("ALL")
public final class TransactionInProgressDialogFragment_MembersInjector
    implements MembersInjector<TransactionInProgressDialogFragment> {
  private final Provider<ViewModelProviderFactory<TransactionInProgressViewModel>> viewModelProviderFactoryProvider;

  public TransactionInProgressDialogFragment_MembersInjector(
      Provider<ViewModelProviderFactory<TransactionInProgressViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<TransactionInProgressDialogFragment> create(
      Provider<ViewModelProviderFactory<TransactionInProgressViewModel>> viewModelProviderFactoryProvider) {
    return new TransactionInProgressDialogFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionInProgressDialogFragment instance) {
    // The Provider is resolved at injection time, not when this injector is built, so the injector
    // can be created before any factory is available.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(TransactionInProgressDialogFragment instance,
      ViewModelProviderFactory<TransactionInProgressViewModel> viewModelProviderFactory) {
    // A plain field write, so the fragment's field has to stay non-private and reachable from this
    // package, or this line stops compiling.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
