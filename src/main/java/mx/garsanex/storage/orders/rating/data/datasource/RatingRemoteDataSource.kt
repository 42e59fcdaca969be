/*
 * Sends the order-survey GraphQL query and the answer mutation through the injected Apollo client,
 * and turns each outcome into a Result. Both calls put the caller's token, unchanged, in an
 * Authorization header. Fetching maps the returned survey to the domain model with the mappers in
 * RatingGraphModels. Rating first serializes the answers to a JSON string that goes into the
 * mutation input. Each call builds its own request and headers, so the two methods need no
 * particular call order.
 */
package mx.garsanex.storage.orders.rating.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.orders.rating.data.model.toRatingAnswersJson
import mx.garsanex.storage.orders.rating.data.model.toRatingOrderSurvey
import mx.garsanex.storage.orders.rating.domain.RatingOrderAnswer
import mx.garsanex.storage.orders.rating.domain.RatingOrderSurvey
import mx.garsanex.storage.rating.AnswerRatingOrderSurveyMutation
import mx.garsanex.storage.rating.FetchRatingOrderSurveyQuery
import mx.garsanex.storage.type.AnswerOrderSurveyInput

/**
 * Remote data source that uses Apollo GraphQL to fetch and submit order ratings.
 *
 * @property apolloClient The [ApolloClient] used to make GraphQL requests.
 */
class RatingRemoteDataSource(private val apolloClient: ApolloClient) {

    suspend fun fetchRatingOrderSurvey(authToken: String): Result<RatingOrderSurvey> {
        val query = FetchRatingOrderSurveyQuery()
        val headers = mutableMapOf("Authorization" to authToken)

        val result = apolloClient.fetch(query, headers = headers)
        // A null survey, whether from a failed result or a missing field, leads to the error
        // branch.
        val orderSurvey = result.success()?.orderSurvey
        return if (orderSurvey != null) {
            Result.Success(orderSurvey.toRatingOrderSurvey())
        } else {
            Result.Error(result.error())
        }
    }

    suspend fun rateOrder(authToken: String, ratingOrderAnswer: RatingOrderAnswer): Result<Unit> {
        // The answers go into the input as one JSON array string, not as structured GraphQL
        // objects.
        val answerRatingOrderSurveyMutation = createAnswerRatingOrderSurveyMutation(
            orderId = ratingOrderAnswer.orderId,
            skipped = ratingOrderAnswer.skipped,
            answers = ratingOrderAnswer.ratingAnswers.toRatingAnswersJson()
        )

        val headers = mutableMapOf("Authorization" to authToken)

        val result = apolloClient.perform(answerRatingOrderSurveyMutation, headers = headers)
        val errors = result.success()?.answerOrderSurvey?.errors

        // Success needs an errors list that is present and empty; a null list, for example when no
        // data came back, counts as failure.
        return if (errors?.isEmpty() == true) {
            Result.Success(Unit)
        } else {
            // The first server error's message is passed to result.error; it is null when no
            // errors list came back.
            Result.Error(result.error(errors?.firstOrNull()?.message))
        }
    }

    private fun createAnswerRatingOrderSurveyMutation(
        orderId: String,
        skipped: Boolean,
        answers: String
    ): AnswerRatingOrderSurveyMutation {
        return AnswerRatingOrderSurveyMutation.builder()
            .input(
                AnswerOrderSurveyInput.builder()
                    .orderId(orderId)
                    .skipped(skipped)
                    .answers(answers)
                    .build()
            ).build()
    }
}
