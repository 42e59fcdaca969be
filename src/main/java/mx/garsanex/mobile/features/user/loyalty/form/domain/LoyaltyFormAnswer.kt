/*
 * One submitted answer: a question name with its selected values.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

data class LoyaltyFormAnswer(
    val name: String,
    val answer: List<String>
)
