package mx.garsanex.android.zipcode.ui

/**
 * Result of a zip code validation. Null flags mean no result yet.
 */
data class ValidZipCodeUiModel(
    val showProgress: Boolean,
    val isValidZipCode: Boolean?,
    val existZipCode: Boolean?,
    val isUpdatedZipCode: Boolean,
    val exception: Exception?
)
