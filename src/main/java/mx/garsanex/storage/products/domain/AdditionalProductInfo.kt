/*
 * Label/value pair of extra product detail, with a blank empty() placeholder.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class AdditionalProductInfo(var label: String, var value: String) {
	companion object {
		fun empty() = AdditionalProductInfo(String.empty(), String.empty())
	}
}
