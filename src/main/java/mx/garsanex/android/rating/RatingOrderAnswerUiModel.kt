/*
 * UI state for submitting a rating: send and skip progress flags, a success flag and an optional
 * exception.
 */
package mx.garsanex.android.rating

data class RatingOrderAnswerUiModel(
    val showSendProgress: Boolean,
    val showSkipProgress: Boolean,
    val showSuccess: Boolean,

    val exception: Exception?,
)
