/*
 * Product detail data: images, description, variants, price, tags, nutrition tags and a Product
 * instance.
 */
package mx.garsanex.mobile.features.product.domain

/**
 * maxQuantityAllowed and stockLevel are var, so changing them changes this data class's equals and
 * hashCode.
 */
data class ProductDetail(
    val id: String,
    val name: String,
    val isAvailable: Boolean,
    val images: List<String>,
    val description: ProductDetailDescription,
    val variants: List<ProductDetailVariant>,
    val price: ProductDetailPrice,
    val beforePrice: String?,
    val mainTags: List<ProductDetailMainTag>,
    val topTag: TopProductCardTag?,
    val nutritionTags: ProductDetailNutritionTags?,
    var maxQuantityAllowed: Int,
    var stockLevel: Int,
    val cacheableProduct: Product
)
