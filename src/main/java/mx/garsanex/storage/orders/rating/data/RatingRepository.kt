package mx.garsanex.storage.orders.rating.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.rating.data.datasource.RatingRemoteDataSource
import mx.garsanex.storage.orders.rating.domain.RatingOrderAnswer
import mx.garsanex.storage.orders.rating.domain.RatingOrderSurvey

/**
 * Repository that handles data operations related to order ratings.
 *
 * It delegates loading and submitting ratings for orders to the [RatingRemoteDataSource].
 *
 */
class RatingRepository(
    private val ratingRemoteDataSource: RatingRemoteDataSource,
) {

    /**
     * Fetches the rating survey for a specific order.
     *
     * @param authToken The authentication token to authorize the request.
     * @return A [Result] containing either the fetched [RatingOrderSurvey] on success, or an error on failure.
     */
    suspend fun fetchRatingOrderSurvey(authToken: String): Result<RatingOrderSurvey> {
        // The token goes through unchanged and is sent as-is as the Authorization header value.
        return ratingRemoteDataSource.fetchRatingOrderSurvey(authToken)
    }

    /**
     * Submits the user's response to a rating survey for a specific order.
     *
     * This method allows users to submit their feedback based on the provided rating survey.
     *
     * @param authToken The authentication token to authorize the request.
     * @param ratingOrderAnswer The users's response to the rating survey.
     * @return A [Result] containing either Unit on success, or an error on failure.
     *          An error indicates an issue with answering the rating survey,
     *          such as a failure during remote data source interaction.
     */
    suspend fun rateOrder(authToken: String, ratingOrderAnswer: RatingOrderAnswer): Result<Unit> {
        // A request failure and a server-reported error in the mutation payload both come back as
        // Result.Error. Nothing is retried at this level.
        return ratingRemoteDataSource.rateOrder(authToken, ratingOrderAnswer)
    }

}
