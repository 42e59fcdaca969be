/*
 * Dagger factory for SuggestionsRemoteDataSource, which needs three inputs: an apollo3
 * ApolloClient, the SearchPanelServiceRetrofit binding, and a second ApolloClient from the
 * com.apollographql.apollo package. get() resolves each provider and passes the values to the
 * static provide method. That method delegates to the StorageSuggestionsModule singleton and
 * rejects a null result.
 */
package mx.garsanex.storage.suggestions.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.garsanex.storage.searchPanel.data.datasource.SearchPanelServiceRetrofit;
import mx.garsanex.storage.suggestions.data.datasource.SuggestionsRemoteDataSource;

/**
 * Builds SuggestionsRemoteDataSource from the Apollo client, the Retrofit search panel service and
 * the Apollo 2 client. No instance is kept, so each get() produces whatever the module returns for freshly
 * resolved inputs.
 */
public final class StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory implements Factory<SuggestionsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider;

  /**
   * Fully qualified because the simple name ApolloClient is already taken by the apollo3 import.
   * The two client types are distinct, so this provider cannot stand in for apolloClientProvider.
   */
  private final Provider<com.apollographql.apollo.ApolloClient> apolloClientLegacyProvider;

  public StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider,
      Provider<com.apollographql.apollo.ApolloClient> apolloClientLegacyProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.searchPanelServiceRetrofitProvider = searchPanelServiceRetrofitProvider;
    this.apolloClientLegacyProvider = apolloClientLegacyProvider;
  }

  @Override
  public SuggestionsRemoteDataSource get() {
    // The providers are resolved on every call, in the module method's parameter order.
    return provideSuggestionsRemoteDataSource(apolloClientProvider.get(), searchPanelServiceRetrofitProvider.get(), apolloClientLegacyProvider.get());
  }

  /**
   * Takes the same three providers in the same order as the constructor. Because the two Apollo
   * providers have different types, swapping them would not compile.
   */
  public static StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<SearchPanelServiceRetrofit> searchPanelServiceRetrofitProvider,
      Provider<com.apollographql.apollo.ApolloClient> apolloClientLegacyProvider) {
    return new StorageSuggestionsModule_ProvideSuggestionsRemoteDataSourceFactory(apolloClientProvider, searchPanelServiceRetrofitProvider, apolloClientLegacyProvider);
  }

  public static SuggestionsRemoteDataSource provideSuggestionsRemoteDataSource(
      ApolloClient apolloClient, SearchPanelServiceRetrofit searchPanelServiceRetrofit,
      com.apollographql.apollo.ApolloClient apolloClientLegacy) {
    // A null from the module surfaces here as a NullPointerException at creation time, rather than
    // later in code that uses the data source.
    return Preconditions.checkNotNullFromProvides(StorageSuggestionsModule.INSTANCE.provideSuggestionsRemoteDataSource(apolloClient, searchPanelServiceRetrofit, apolloClientLegacy));
  }
}
