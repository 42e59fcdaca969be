/*
 * Wraps an optional survey and an optional exception so they are passed as one state value.
 */
package mx.garsanex.android.rating

data class RatingOrderSurveyUiModel(
    val ratingOrderSurveyUi: RatingOrderSurveyUi?,
    val exception: Exception?,
)
