/*
 * Holds the terms-and-conditions and privacy-advice URLs, with a companion empty() factory that
 * fills both with String.empty().
 */
package mx.garsanex.onboarding.auth.data

import mx.garsanex.core.extensions.empty

data class TermsAndConditionsUiModel(
    val termsAndConditionsUrl: String,
    val privacyAdviceUrl: String,
) {
    companion object {
        fun empty(): TermsAndConditionsUiModel {
            return TermsAndConditionsUiModel(
                termsAndConditionsUrl = String.empty(),
                privacyAdviceUrl = String.empty(),
            )
        }
    }
}
