/*
 * Converts answers to a name-keyed HashMap; a repeated name keeps its last answer.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

fun List<LoyaltyFormAnswer>.toMap(): HashMap<String, List<String>> {
    return HashMap(this.associate { it.name to it.answer })
}
