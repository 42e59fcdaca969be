/*
 * Converts between rating domain models and screen models: a survey becomes RatingOrderSurveyUi,
 * what the user entered becomes RatingAnswer items tied to matching questions, and multiple-choice
 * questions become chip groups. Answers are built in a fixed order: rating, short text, issues
 * feedback, issues quality.
 */
package mx.garsanex.android.rating

import mx.garsanex.core.extensions.isNull
import mx.garsanex.storage.orders.rating.domain.RatingAnswer
import mx.garsanex.storage.orders.rating.domain.RatingOrderSurvey
import mx.garsanex.storage.orders.rating.domain.RatingQuestion
import mx.garsanex.storage.orders.rating.domain.RatingType
import mx.garsanex.storage.orders.rating.domain.findBy
import mx.garsanex.storage.orders.rating.domain.findIssuesFeedback
import mx.garsanex.storage.orders.rating.domain.findIssuesQuality
import mx.garsanex.styling.widget.question.QuestionChipGroupUiModel

fun RatingOrderSurvey.toRatingOrderSurveyUi(): RatingOrderSurveyUi =
    RatingOrderSurveyUi(orderId, ratingQuestions)

/**
 * Each answer is added only when the UI holds a value (a non-null rate, a non-blank comment, a
 * non-empty issue list) and a matching question is found, so an empty RatingAnswerUi yields an
 * empty list and the result holds at most four answers.
 */
fun List<RatingQuestion>.toRatingAnswers(
    ratingAnswerUi: RatingAnswerUi
): List<RatingAnswer> = buildList<RatingAnswer> {
    // rate
    if (!ratingAnswerUi.rate.isNull()) {
        // The rate is sent as its text in a one-element list, e.g. rate 4 gives ["4"].
        findBy(RatingType.RATING)
            ?.toRatingAnswer(listOf(ratingAnswerUi.rate.toString()))
            ?.also { add(it) }
    }
    // comments
    ratingAnswerUi.comments?.takeIf { it.isNotBlank() }?.also { value ->
        findBy(RatingType.SHORT_TEXT)
            ?.toRatingAnswer(listOf(value))
            ?.also { add(it) }
    }
    // issues feedback
    ratingAnswerUi.issuesFeedback?.takeIf { it.isNotEmpty() }?.also { values ->
        findIssuesFeedback()
            ?.toRatingAnswer(values)
            ?.also { add(it) }
    }
    // issues quality
    ratingAnswerUi.issuesQuality?.takeIf { it.isNotEmpty() }?.also { values ->
        findIssuesQuality()
            ?.toRatingAnswer(values)
            ?.also { add(it) }
    }
}

/**
 * The answer takes the question's id and type alongside the response values.
 */
private fun RatingQuestion.toRatingAnswer(
    response: List<String>
): RatingAnswer =
    RatingAnswer(id, response, type)

/**
 * Questions of any type other than MULTIPLE_CHOICE produce no chip group.
 */
fun List<RatingQuestion>.toReasonsChipsGroupUiModelList(): List<QuestionChipGroupUiModel> =
    findMultipleChoiceQuestions().map { it.toQuestionChipGroupUiModel() }

private fun List<RatingQuestion>.findMultipleChoiceQuestions(): List<RatingQuestion> =
    filter { it.type == RatingType.MULTIPLE_CHOICE }

private fun RatingQuestion.toQuestionChipGroupUiModel(): QuestionChipGroupUiModel =
    QuestionChipGroupUiModel(
        id = id,
        title = title,
        items = options
    )
