package mx.garsanex.storage.products.di

import android.app.Application
import dagger.Module
import dagger.Provides
import mx.garsanex.core.di.scope.FeatureScope
import mx.garsanex.storage.products.data.CollectionsRepository
import mx.garsanex.storage.products.data.ProductsRepository
import mx.garsanex.storage.products.data.datasource.local.CacheProductTypeDao
import mx.garsanex.storage.products.data.datasource.local.ProductsDao
import mx.garsanex.storage.products.data.datasource.local.ProductsLocalDataSource
import mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase

@Module
object StorageProductsModule {
	@FeatureScope
	@Provides
	fun provideProductsRoomDatabase(application: Application) =
		ProductsRoomDatabase.getInstance(application)

	/**
	 * Both DAOs come from the same scoped database instance.
	 */
	@FeatureScope
	@Provides
	fun provideProductsDao(productsRoomDatabase: ProductsRoomDatabase) =
		productsRoomDatabase.productsDao()

	@FeatureScope
	@Provides
	fun provideCacheProductTypeDao(productsRoomDatabase: ProductsRoomDatabase) =
		productsRoomDatabase.cacheProductTypeDao()

	@FeatureScope
	@Provides
	fun provideProductsLocalDataSource(
		productsDao: ProductsDao,
		cacheProductTypeDao: CacheProductTypeDao
	) =
		ProductsLocalDataSource(productsDao, cacheProductTypeDao)

	/**
	 * Both repositories receive this same scoped data source, so they share its DAOs.
	 */
	@FeatureScope
	@Provides
	fun provideCollectionRepository(productsLocalDataSource: ProductsLocalDataSource) =
		CollectionsRepository(productsLocalDataSource)

	@FeatureScope
	@Provides
	fun provideProductsRepository(productsLocalDataSource: ProductsLocalDataSource) =
		ProductsRepository(productsLocalDataSource)
}
