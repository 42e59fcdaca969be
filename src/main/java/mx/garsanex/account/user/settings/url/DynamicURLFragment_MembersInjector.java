package mx.garsanex.account.user.settings.url;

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
public final class DynamicURLFragment_MembersInjector implements MembersInjector<DynamicURLFragment> {
  private final Provider<ViewModelProviderFactory<DynamicURLViewModel>> viewModelProviderFactoryProvider;

  public DynamicURLFragment_MembersInjector(
      Provider<ViewModelProviderFactory<DynamicURLViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DynamicURLFragment> create(
      Provider<ViewModelProviderFactory<DynamicURLViewModel>> viewModelProviderFactoryProvider) {
    return new DynamicURLFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DynamicURLFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.settings.url.DynamicURLFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(DynamicURLFragment instance,
      ViewModelProviderFactory<DynamicURLViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
