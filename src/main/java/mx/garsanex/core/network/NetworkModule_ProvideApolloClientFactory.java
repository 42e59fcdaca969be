/*
 * Supplies the ApolloClient binding by having NetworkModule.INSTANCE derive it from an
 * ApolloClientProvider. get() resolves that provider on each call and passes it to the static
 * provideApolloClient, which code holding an ApolloClientProvider can also call directly; this
 * class caches nothing.
 */
package mx.garsanex.core.network;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientProvider> apolloClientProvider;

  public NetworkModule_ProvideApolloClientFactory(
      Provider<ApolloClientProvider> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(apolloClientProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactory create(
      Provider<ApolloClientProvider> apolloClientProvider) {
    return new NetworkModule_ProvideApolloClientFactory(apolloClientProvider);
  }

  public static ApolloClient provideApolloClient(ApolloClientProvider apolloClientProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClient(apolloClientProvider));
  }
}
