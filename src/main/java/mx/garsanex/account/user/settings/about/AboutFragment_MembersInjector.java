package mx.garsanex.account.user.settings.about;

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
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelProviderFactory<AboutViewModel>> viewModelProviderFactoryProvider;

  public AboutFragment_MembersInjector(
      Provider<ViewModelProviderFactory<AboutViewModel>> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelProviderFactory<AboutViewModel>> viewModelProviderFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("mx.garsanex.account.user.settings.about.AboutFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(AboutFragment instance,
      ViewModelProviderFactory<AboutViewModel> viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
