package mx.garsanex.account.auth.recovery;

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
public final class RecoverAccountFragment_MembersInjector implements MembersInjector<RecoverAccountFragment> {
  private final Provider<ViewModelProviderFactory<RecoverAccountViewModel>> viewModelProviderFactoryProvider;

  public RecoverAccountFragment_MembersInjector(
      Provider<ViewModelProviderFactory<RecoverAccountViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RecoverAccountFragment> create(
      Provider<ViewModelProviderFactory<RecoverAccountViewModel>> viewModelProviderFactoryProvider) {
    return new RecoverAccountFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverAccountFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.auth.recovery.RecoverAccountFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(RecoverAccountFragment instance,
      ViewModelProviderFactory<RecoverAccountViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
