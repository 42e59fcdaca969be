/*
 * Holds one saved address as plain text fields plus a mutable default flag, which the list helpers
 * flip in place to change which entry is selected.
 */
package mx.garsanex.storage.account.address.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

/**
 * Every field except isDefault is read-only, so a different default can be chosen without copying
 * the object.
 */
data class Address(
    val id: String,
    val addressName: String,
    val firstName: String,
    val lastName: String,
    val streetAddress1: String,
    val streetAddress2: String,
    val city: String,
    val cityArea: String,
    val postalCode: String,
    val country: String,
    val countryCode: String,
    val countryArea: String,
    val phone: String,
    var isDefault: Boolean
) {
    companion object {
        /**
         * Builds a placeholder from String.empty() and Boolean.default(), used where no source
         * address exists.
         */
        fun empty(): Address = Address(
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            Boolean.default()
        )
    }
}
