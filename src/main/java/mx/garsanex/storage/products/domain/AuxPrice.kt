/*
 * Holds a localized price string; empty() gives a blank one.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class AuxPrice(val localized: String) {
	companion object {
		fun empty() = AuxPrice(String.empty())
	}
}
