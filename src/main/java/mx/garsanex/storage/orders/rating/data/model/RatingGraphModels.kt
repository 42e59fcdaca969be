/*
 * Converts between the survey query's generated types and the rating domain models. Going in, it
 * maps questions, numbered options and type names. Going out, it encodes answers as a JSON string
 * for the mutation.
 */
package mx.garsanex.storage.orders.rating.data.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mx.garsanex.storage.orders.rating.domain.RatingAnswer
import mx.garsanex.storage.orders.rating.domain.RatingOrderSurvey
import mx.garsanex.storage.orders.rating.domain.RatingQuestion
import mx.garsanex.storage.orders.rating.domain.RatingType
import mx.garsanex.storage.rating.FetchRatingOrderSurveyQuery

internal fun FetchRatingOrderSurveyQuery.OrderSurvey.toRatingOrderSurvey(): RatingOrderSurvey {
    return RatingOrderSurvey(
        orderId = this.orderId,
        ratingQuestions = this.questions.toRatingQuestions()
    )
}
/**
 * A null question list from the query becomes an empty list.
 */
private fun List<FetchRatingOrderSurveyQuery.Question>?.toRatingQuestions(): List<RatingQuestion> {
    return this?.map { it.toRatingQuestion() } ?: emptyList()
}

private fun FetchRatingOrderSurveyQuery.Question.toRatingQuestion(): RatingQuestion {
    return RatingQuestion(
        id = this.questionId,
        title = this.title,
        options = this.options?.toOptions() ?: emptyList(),
        type = this.type.toRatingTypeEnum()
    )
}

// Options are numbered starting at 1.
private fun List<String>.toOptions(): List<Pair<Int, String>> {
    // For example, ["Bad", "Good"] becomes [(1, "Bad"), (2, "Good")].
    return this.mapIndexed { index, value -> Pair(index + 1, value) }
}

private fun String.toRatingTypeEnum(): RatingType {
    return try {
        // Matching ignores case, so "multiple_choice" gives MULTIPLE_CHOICE; any name with no
        // matching constant gives UNKNOWN.
        RatingType.valueOf(this.uppercase())
    } catch (e: IllegalArgumentException) {
        RatingType.UNKNOWN
    }
}

internal fun List<RatingAnswer>.toRatingAnswersJson(): String {
    val listSerializer = ListSerializer(RatingAnswerJson.serializer())
    // Uses the default Json instance, so the output is a compact array such as
    // [{"id":…,"response":…,"type":…}].
    return Json.encodeToString(listSerializer, this.map { it.toRatingAnswerJson() })
}

private fun RatingAnswer.toRatingAnswerJson() =
    RatingAnswerJson(
        id = id,
        response = if (type == RatingType.MULTIPLE_CHOICE) {
            // Multiple-choice answers send the whole response's toString(); other types send only
            // its first element, so they must have at least one.
            response.toString()
        } else {
            response.first()
        },
        type = type.name.lowercase()
    )
