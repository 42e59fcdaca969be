/*
 * Carries what fetchFrequentCollection returns: header texts, icon strings, a url, tracking data,
 * a section background colour or image string and the product list.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.features.product.domain.Product
import mx.garsanex.mobile.features.product.domain.Tracking

data class FrequentCollection(
    val title: String,
    val subTitle: String,
    val icon: String,
    val ctaIcon: String,
    val url: String,
    val tracking: Tracking,
    val sectionBackground: String,
    val products: List<Product>
)
