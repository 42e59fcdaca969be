/*
 * Dagger factory that supplies the SearchPanelServiceRetrofit binding. get() pulls a Retrofit from
 * its provider and hands it to the static provide method, which delegates to the
 * StorageSuggestionsModule singleton. create() wraps a provider in a new factory, while the static
 * method serves callers that already hold a Retrofit.
 */
package mx.garsanex.storage.suggestions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit;

import retrofit2.Retrofit;

public final class StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory implements Factory<SearchPanelServiceRetrofit> {
  private final Provider<Retrofit> retrofitProvider;

  public StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchPanelServiceRetrofit get() {
    return provideSearchPanelServiceRetrofit(retrofitProvider.get());
  }

  public static StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StorageSuggestionsModule_ProvideSearchPanelServiceRetrofitFactory(retrofitProvider);
  }

  public static SearchPanelServiceRetrofit provideSearchPanelServiceRetrofit(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(StorageSuggestionsModule.INSTANCE.provideSearchPanelServiceRetrofit(retrofit));
  }
}
