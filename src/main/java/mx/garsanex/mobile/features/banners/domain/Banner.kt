/*
 * Banner model for the domain layer; empty() builds a placeholder whose three fields all come from
 * String.empty().
 */
package mx.garsanex.mobile.features.banners.domain

import mx.garsanex.mobile.core.extensions.empty

data class Banner(val collectionId: String, val collectionName: String, val imageUrl: String) {
    companion object {
        fun empty() = Banner(String.empty(), String.empty(), String.empty())
    }
}
