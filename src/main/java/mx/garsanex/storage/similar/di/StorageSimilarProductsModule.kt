/*
 * Dagger module that wires the similar-products data layer: the Apollo client feeds the remote
 * data source, which feeds the repository. Both bindings are @FeatureScope, so each component of
 * that scope shares one instance of each.
 */
package mx.garsanex.storage.similar.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.similar.data.SimilarProductsRepository
import mx.garsanex.storage.similar.data.datasource.remote.SimilarProductsRemoteDataSource

@Module
object StorageSimilarProductsModule {

    @Provides
    @FeatureScope
    fun provideSimilarProductsRemoteDataSource(
        apolloClient: ApolloClient,
    ): SimilarProductsRemoteDataSource {
        return SimilarProductsRemoteDataSource(
            apolloClient = apolloClient,
        )
    }

    /**
     * The repository receives the scoped data source instance provided above.
     */
    @Provides
    @FeatureScope
    fun provideSimilarProductsRepository(
        similarProductsRemoteDataSource: SimilarProductsRemoteDataSource,
    ): SimilarProductsRepository {
        return SimilarProductsRepository(
            similarProductsRemoteDataSource = similarProductsRemoteDataSource,
        )
    }

}
