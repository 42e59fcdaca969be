/*
 * Function-type aliases for the callbacks passed between the category tree screens, covering chip,
 * subcategory, product, quantity, similar-products, cart, banner and paging events.
 */
package mx.garsanex.search.categories.ui

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

typealias CategoryListener = (CategoryChipUi) -> Unit
typealias SubcategoryListener = (SubcategoryUi) -> Unit
typealias ProductListener = (Product, Int, String) -> Unit
typealias QuantityListener = (OperationAction, CheckoutLine, Product, Int, PropertyProductSource, String) -> Unit
typealias SimilarProductsListener = (Product) -> Unit
typealias OnCartListener = (PropertyCartSource) -> Unit
/**
 * This is the one alias here that returns a value: it hands the caller a Boolean, while every
 * other alias returns Unit.
 */
typealias OnUserAuthenticatedListener = () -> Boolean
typealias OnCollectionBannerListener = (CollectionBannerUi) -> Unit
typealias OnLoadMoreProductsListener = (SubcategoryUi) -> Unit
