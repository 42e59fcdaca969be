package mx.garsanex.account.user.orders.edit;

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
public final class EditOrderFragment_MembersInjector implements MembersInjector<EditOrderFragment> {
  private final Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider;

  private final Provider<ViewModelProviderFactory<EditOrderViewModel>> viewModelProviderFactoryProvider;

  public EditOrderFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<EditOrderViewModel>> viewModelProviderFactoryProvider) {
    this.sessionExpiredViewModelProviderFactoryProvider = sessionExpiredViewModelProviderFactoryProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<EditOrderFragment> create(
      Provider<ViewModelProviderFactory<SessionExpiredViewModel>> sessionExpiredViewModelProviderFactoryProvider,
      Provider<ViewModelProviderFactory<EditOrderViewModel>> viewModelProviderFactoryProvider) {
    return new EditOrderFragment_MembersInjector(sessionExpiredViewModelProviderFactoryProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(EditOrderFragment instance) {
    injectSessionExpiredViewModelProviderFactory(instance, sessionExpiredViewModelProviderFactoryProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.orders.edit.EditOrderFragment.sessionExpiredViewModelProviderFactory")
  public static void injectSessionExpiredViewModelProviderFactory(EditOrderFragment instance,
      ViewModelProviderFactory<SessionExpiredViewModel> sessionExpiredViewModelProviderFactory) {
    instance.sessionExpiredViewModelProviderFactory = sessionExpiredViewModelProviderFactory;
  }

  @InjectedFieldSignature("mx.garsanex.account.user.orders.edit.EditOrderFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(EditOrderFragment instance,
      ViewModelProviderFactory<EditOrderViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
