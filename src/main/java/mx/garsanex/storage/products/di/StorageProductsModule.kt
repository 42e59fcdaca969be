/*
 * Dagger module that wires the products storage layer for a feature component. One Room database
 * supplies two DAOs, which combine into a single local data source. That local source, plus
 * GraphQL (Apollo) and Algolia remote sources, feeds the collections and products repositories.
 * Every provider is @FeatureScope, so each binding is built once per component and shared by
 * everything that injects it.
 */
package mx.garsanex.storage.products.di

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.storage.products.data.CollectionsRepository
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao
import mx.garsanex.storage.products.data.datasource.local.ProductsDao
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaLegacyRemoteDataSource
import mx.garsanex.storage.products.data.datasource.remote.AlgoliaRemoteDataSource
import mx.garsanex.storage.products.data.datasource.remote.CollectionsRemoteDataSource
import mx.garsanex.storage.products.data.datasource.remote.ProductsRemoteDataSource
import mx.garsanex.storage.products.data.provider.AlgoliaProvider
import mx.garsanex.storage.products.data.provider.CollectionAlgoliaFilters

@Module
object StorageProductsModule {
	/**
	 * The database comes from ProductsRoomDatabase.getInstance, keyed only by the Application.
	 */
	@FeatureScope
	@Provides
	fun provideProductsRoomDatabase(application: Application) =
		ProductsRoomDatabase.getInstance(application)

	/**
	 * Both DAOs are taken from the same scoped database instance, so they read and write one
	 * store.
	 */
	@FeatureScope
	@Provides
	fun provideProductsDao(productsRoomDatabase: ProductsRoomDatabase) =
		productsRoomDatabase.productsDao()

	@FeatureScope
	@Provides
	fun provideCacheProductTypeDao(productsRoomDatabase: ProductsRoomDatabase) =
		productsRoomDatabase.cacheProductTypeDao()

	/**
	 * Being scoped, this one instance is handed to both repositories below.
	 */
	@FeatureScope
	@Provides
	fun provideProductsLocalDataSource(
		productsDao: ProductsDao,
		cacheProductTypeDao: CacheProductTypeDao
	) =
		ProductsLocalDataSource(productsDao, cacheProductTypeDao)

	/**
	 * The collections repository mixes cached local data, GraphQL collections and Algolia search
	 * narrowed by CollectionAlgoliaFilters.
	 */
	@FeatureScope
	@Provides
	fun provideCollectionRepository(
		productsLocalDataSource: ProductsLocalDataSource,
		collectionsRemoteDataSource: CollectionsRemoteDataSource,
		algoliaRemoteDataSource: AlgoliaRemoteDataSource,
		collectionAlgoliaFilters: CollectionAlgoliaFilters
	) =
		CollectionsRepository(productsLocalDataSource, collectionsRemoteDataSource, algoliaRemoteDataSource, collectionAlgoliaFilters)

	@FeatureScope
	@Provides
	fun provideProductsRepository(
		productsLocalDataSource: ProductsLocalDataSource,
		productsRemoteDataSource: ProductsRemoteDataSource
	) =
		ProductsRepository(productsLocalDataSource, productsRemoteDataSource)

	@FeatureScope
	@Provides
	fun provideProductsRemoteDataSource(apolloClient: ApolloClient) =
		ProductsRemoteDataSource(apolloClient)

	/**
	 * This parameter is the com.apollographql.apollo ApolloClient, a different type from the
	 * apollo3 client used above, so the graph needs a binding for each.
	 */
	@FeatureScope
	@Provides
	fun provideCollectionsRemoteDataSource(apolloClient: com.apollographql.apollo.ApolloClient) =
		CollectionsRemoteDataSource(apolloClient)

	/**
	 * Both Algolia sources are built from the same provider and exception handler.
	 */
	@FeatureScope
	@Provides
	fun provideAlgoliaRemoteDataSource(
		algoliaProvider: AlgoliaProvider,
		restExceptionHandler: RestExceptionHandler
	) =
		AlgoliaRemoteDataSource(algoliaProvider, restExceptionHandler)

	@FeatureScope
	@Provides
	fun provideAlgoliaLegacyRemoteDataSource(
		algoliaProvider: AlgoliaProvider,
		restExceptionHandler: RestExceptionHandler
	) =
		AlgoliaLegacyRemoteDataSource(algoliaProvider, restExceptionHandler)
}
