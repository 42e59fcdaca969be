package mx.garsanex.storage.suggestions.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit;
import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource;

/**
 * Builds SuggestionsRemoteDataSource from both the Apollo client and the Retrofit search panel
 * service. No instance is kept, so each get() produces whatever the module returns for freshly
 * resolved inputs.
 */
public final class StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory implements Factory<SuggestionsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider;

  public StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.searchPanelServiceRetrofitProvider = searchPanelServiceRetrofitProvider;
  }

  @Override
  public SuggestionsRemoteDataSource get() {
    // Both providers are resolved on every call, the Apollo client first and then the Retrofit
    // service, matching the module method's parameter order.
    return provideSuggestionsRemoteDataSource(apolloClientProvider.get(), searchPanelServiceRetrofitProvider.get());
  }

  public static StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider) {
    return new StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory(apolloClientProvider, searchPanelServiceRetrofitProvider);
  }

  public static SuggestionsRemoteDataSource provideSuggestionsRemoteDataSource(
      ApolloClient apolloClient, SearchPanelServiceRetrofit searchPanelServiceRetrofit) {
    // A null from the module fails here with NullPointerException rather than later inside a
    // caller.
    return Preconditions.checkNotNullFromProvides(StorageSuggestionsModule.INSTANCE.provideSuggestionsRemoteDataSource(apolloClient, searchPanelServiceRetrofit));
  }
}
