/*
 * Dagger module for recommendation storage: it builds the remote data source from the ApolloClient
 * and hands that data source to the repository.
 */
package mx.garsanex.storage.recommend.di

import com.apollographql.apollo3.ApolloClient

import dagger.Module
import dagger.Provides

import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.recommend.data.RecommendRepository
import mx.garsanex.storage.recommend.data.datasource.remote.RecommendRemoteDataSource

@Module
object StorageRecommendModule {

    /**
     * FeatureScope makes the component reuse one data source, and one repository below, for its
     * lifetime.
     */
    @FeatureScope
    @Provides
    fun providesRecommendRemoteDataSource(apolloClient: ApolloClient): RecommendRemoteDataSource {
        return RecommendRemoteDataSource(apolloClient)
    }

    @FeatureScope
    @Provides
    fun provideRecommendRepository(recommendRemoteDataSource: RecommendRemoteDataSource): RecommendRepository {
        return RecommendRepository(recommendRemoteDataSource)
    }

}
