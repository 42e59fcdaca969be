/*
 * Wraps a check that returns a ZipCodeException or null. The companion holds a five-digit rule and
 * a Brazilian rule with five digits, a hyphen and three digits, as in "01310-100".
 */
package mx.garsanex.android.zipcode.ui

import mx.garsanex.core.extensions.regexMatches

internal class ZipCodeValidation(val validate: (String) -> ZipCodeException?) {

    companion object {
        val mxValidZipCode =
            ZipCodeValidation { zipCode ->
                ZipCodeException.ZipCode().takeUnless { "\\d{5}".regexMatches(zipCode) }
            }

        val brValidZipCode =
            ZipCodeValidation { zipCode ->
                ZipCodeException.ZipCode().takeUnless { "\\d{5}-\\d{3}".regexMatches(zipCode) }
            }

        /**
         * A null rule gives null, so the zip code counts as valid.
         */
        fun validator(
            zipCode: String,
            zipCodeValidation: ZipCodeValidation?
        ): ZipCodeException? =
            zipCodeValidation?.validate?.invoke(zipCode)
    }
}
