/*
 * Pairs a form question name with the list of answers given to it.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyFormAnswer(val name: String, val answers: List<String>)
