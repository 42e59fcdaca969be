/*
 * The kinds of survey question; the RatingModels helpers pick questions by these values.
 */
package mx.garsanex.storage.orders.rating.domain

enum class RatingType {
    RATING,
    MULTIPLE_CHOICE,
    SHORT_TEXT,
    UNKNOWN
}
