/*
 * Query helpers over a list of questions; each returns null when no matching question or option
 * exists.
 */
package mx.garsanex.storage.orders.rating.domain

fun List<RatingQuestion>.findBy(ratingType: RatingType) = find { it.type == ratingType }

fun List<RatingQuestion>.findIssuesFeedback() = find { it.type == RatingType.MULTIPLE_CHOICE }

/**
 * With only one MULTIPLE_CHOICE question, this and findIssuesFeedback return that same question.
 */
fun List<RatingQuestion>.findIssuesQuality() = findLast { it.type == RatingType.MULTIPLE_CHOICE }

fun List<RatingQuestion>.findDescriptionBy(rate: Int) =
    findBy(RatingType.RATING)?.options?.find { it.first == rate }?.second

fun List<RatingQuestion>.getRatingTitle() = find { it.type == RatingType.RATING }?.title

fun List<RatingQuestion>.getRatingDescription() =
    find { it.type == RatingType.SHORT_TEXT }?.options?.firstOrNull()?.second
