/*
 * Dagger module that builds the rating data layer. The Apollo client is passed into
 * RatingRemoteDataSource, and that data source is passed into RatingRepository. Each is kept as
 * one instance per FeatureScope.
 */
package mx.garsanex.storage.orders.rating.di

import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.orders.rating.data.RatingRepository
import mx.garsanex.storage.orders.rating.data.datasource.RatingRemoteDataSource

@[Module Suppress("TooManyFunctions")]
object StorageRatingModule {

    @Provides
    @FeatureScope
    fun provideRatingRemoteDataSource(apolloClient: ApolloClient): RatingRemoteDataSource =
        RatingRemoteDataSource(apolloClient)

    @Provides
    @FeatureScope
    fun provideRatingRepository(ratingRemoteDataSource: RatingRemoteDataSource) =
        RatingRepository(ratingRemoteDataSource)
}
