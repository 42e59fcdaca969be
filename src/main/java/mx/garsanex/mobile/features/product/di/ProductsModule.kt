/*
 * Registers the product-detail chain in Koin as factories, so each lookup builds a new remote data
 * source, a repository wrapping it, and a use case that combines that repository with the
 * auth-token and zip-code use cases.
 */
package mx.garsanex.mobile.features.product.di

import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.product.data.IProductDetailRemoteDataSource
import mx.garsanex.mobile.features.product.data.IProductDetailRepository
import mx.garsanex.mobile.features.product.data.ProductDetailRemoteDataSource
import mx.garsanex.mobile.features.product.data.ProductDetailRepository
import mx.garsanex.mobile.features.product.domain.GetProductDetailUseCase
import mx.garsanex.mobile.features.product.domain.IGetProductDetailUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val productDetailModule = module {
    factory<IProductDetailRemoteDataSource> {
        ProductDetailRemoteDataSource(get())
    }

    factory<IProductDetailRepository> {
        ProductDetailRepository(get<IProductDetailRemoteDataSource>())
    }

    factory<IGetProductDetailUseCase> {
        // These qualifier names must match how the auth-token and zip-code use cases are
        // registered in other modules, or Koin cannot resolve them.
        GetProductDetailUseCase(
                get<IGetAuthTokenUseCase>(named("GET_AUTH_TOKEN_USE_CASE")),
                get<IGetZipCodeUseCase>(named("GET_ZIP_CODE_USE_CASE")),
                get<IProductDetailRepository>()
        )
    }
}

val productsModule = module {
    includes(productDetailModule)
}
