/*
 * Holds one rating answer. Every field has a default, so RatingAnswerUi() means not skipped and
 * nothing chosen.
 */
package mx.garsanex.android.rating

data class RatingAnswerUi(
    val skipped: Boolean = false,
    val rate: Int? = null,
    val comments: String? = null,
    val issuesFeedback: List<String>? = null,
    val issuesQuality: List<String>? = null,
)
