/*
 * One questionnaire item: its name, type, answer value, options and question text.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

data class LoyaltyQuestion(
    val name: String,
    val answerValue: String,
    val type: String,
    val options: List<String>,
    val question: String
)
