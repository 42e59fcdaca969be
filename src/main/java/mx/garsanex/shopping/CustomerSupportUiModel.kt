/*
 * Pairs a nullable support contact URL with a nullable error.
 */
package mx.garsanex.shopping

data class CustomerSupportUiModel(
    val supportContactUrl: String?,
    val error: Exception?
)
