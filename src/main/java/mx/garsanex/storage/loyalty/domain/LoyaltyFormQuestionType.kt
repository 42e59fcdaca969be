/*
 * Maps raw question-type strings to enum constants, falling back to UNKNOWN.
 */
package mx.garsanex.storage.loyalty.domain

enum class LoyaltyFormQuestionType(val type: String) {
    DATE("DATE"),
    SINGLE_SELECT("SINGLE_SELECT"),
    MULTIPLE_SELECT("MULTIPLE_SELECT"),
    UNKNOWN("UNKNOWN");
    companion object {
        /**
         * Null or unmatched strings, such as "TEXT", give UNKNOWN instead of throwing.
         */
        fun toQuestionType(value: String?) = entries.find { it.type == value } ?: UNKNOWN
    }
}
