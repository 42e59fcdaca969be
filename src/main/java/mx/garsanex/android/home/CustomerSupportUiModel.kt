/*
 * Carries customer-support state: a progress flag, an optional contact URL and an optional error.
 */
package mx.garsanex.android.home

data class CustomerSupportUiModel(
    val showProgress: Boolean,
    val supportContactURL: String?,
    val error: Exception?
)
