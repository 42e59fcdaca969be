/*
 * Drives the rating screen: it fetches the survey on the io dispatcher and posts either the survey
 * or the exception on main, wrapped in an Event. getDescription and rateOrder work only against
 * the survey stored by loadRatingOrderSurvey, so that call must come first or they do nothing and
 * return null. rateOrder emits a progress state at once, builds the answers, sends them on io and
 * then emits success or error on main.
 */
package mx.garsanex.android.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.garsanex.core.coroutines.CoroutinesDispatchers
import mx.garsanex.core.flow.Result
import mx.garsanex.storage.orders.rating.domain.GetRatingOrderSurveyUseCase
import mx.garsanex.storage.orders.rating.domain.RateOrderUseCase
import mx.garsanex.storage.orders.rating.domain.RatingOrderAnswer
import mx.garsanex.storage.orders.rating.domain.RatingOrderSurvey
import mx.garsanex.storage.orders.rating.domain.RatingQuestion
import mx.garsanex.storage.orders.rating.domain.findDescriptionBy
import mx.garsanex.storage.orders.rating.domain.getRatingDescription
import mx.garsanex.styling.livedata.Event

class RatingViewModel @Inject constructor(
    private val getRatingOrderSurveyUseCase: GetRatingOrderSurveyUseCase,
    private val rateOrderUseCase: RateOrderUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) : ViewModel() {

    private val _ratingOrderSurveyUiModelState = MutableLiveData<Event<RatingOrderSurveyUiModel>>()
    val ratingOrderSurveyUiModelState: LiveData<Event<RatingOrderSurveyUiModel>>
        get() = _ratingOrderSurveyUiModelState

    fun getRatingOrderSurvey() {
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = getRatingOrderSurveyUseCase.fetchRatingOrderSurvey()
            // LiveData.value may only be set on the main thread, so the result is switched back
            // before emitting.
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> ratingOrderSurveySuccess(result.data)
                    is Result.Error -> ratingOrderSurveyError(result.exception)
                }
            }
        }
    }

    /**
     * Set only by loadRatingOrderSurvey; a successful fetch emits the survey but does not store it
     * here.
     */
    private var ratingOrderSurveyUi: RatingOrderSurveyUi? = null

    private fun ratingOrderSurveySuccess(
        ratingOrderSurvey: RatingOrderSurvey
    ) {
        emitRatingOrderSurveyUiModel(ratingOrderSurveyUi = ratingOrderSurvey.toRatingOrderSurveyUi())
    }

    private fun ratingOrderSurveyError(
        exception: Exception
    ) {
        // The error is still emitted so the observer can react after the trace is printed.
        exception.printStackTrace()
        emitRatingOrderSurveyUiModel(exception = exception)
    }

    /**
     * Success passes only the survey and failure only the exception, so exactly one field of the
     * emitted model is non-null.
     */
    private fun emitRatingOrderSurveyUiModel(
        ratingOrderSurveyUi: RatingOrderSurveyUi? = null,
        exception: Exception? = null,
    ) {
        _ratingOrderSurveyUiModelState.value = Event(
            RatingOrderSurveyUiModel(ratingOrderSurveyUi, exception)
        )
    }

    /** [loadRatingOrderSurvey] */

    private val _sharedRatingOrderUiModel = MutableLiveData<Event<RatingOrderSurveyUi>>()
    val sharedRatingOrderUiModel: LiveData<Event<RatingOrderSurveyUi>>
        get() = _sharedRatingOrderUiModel

    /**
     * Stores the survey for later calls and re-broadcasts it so every observer of
     * sharedRatingOrderUiModel gets the same instance; it sets LiveData directly, so it must run
     * on the main thread.
     */
    fun loadRatingOrderSurvey(ratingOrderSurveyUi: RatingOrderSurveyUi) {
        this.ratingOrderSurveyUi = ratingOrderSurveyUi
        _sharedRatingOrderUiModel.value = Event(ratingOrderSurveyUi)
    }

    /** [loadRatingOrderSurvey::End] */

    /** [getDescription] */

    private val _ratingDescriptionState = MutableLiveData<Event<String>>()
    val ratingDescriptionState: LiveData<Event<String>>
        get() = _ratingDescriptionState

    /**
     * Returns null and emits nothing if no survey is loaded. Otherwise the description falls back
     * from the rate-specific text, to the general rating description, to an empty string.
     */
    fun getDescription(
        rate: Int
    ): Unit? = ratingOrderSurveyUi?.run {
        _ratingDescriptionState.value = Event(
            ratingQuestions.findDescriptionBy(rate) ?:
                    ratingQuestions.getRatingDescription() ?: ""
        )
    }

    /** [getDescription::End] */

    /** [rateOrder] */

    private val _ratingOrderAnswerUiModelState = MutableLiveData<Event<RatingOrderAnswerUiModel>>()
    val ratingOrderAnswerUiModelState: LiveData<Event<RatingOrderAnswerUiModel>>
        get() = _ratingOrderAnswerUiModelState

    /**
     * Returns null without emitting when no survey is loaded; otherwise it returns the launched
     * Job.
     */
    fun rateOrder(
        ratingAnswerUi: RatingAnswerUi
    ): Job? = ratingOrderSurveyUi?.run {
        // Exactly one progress flag is true: skip progress for a skipped rating, send progress
        // otherwise.
        emitRatingOrderAnswerUiModel(
            showSendProgress = !ratingAnswerUi.skipped,
            showSkipProgress = ratingAnswerUi.skipped,
        )
        // Answers are built on the caller's thread from the stored survey before the network call
        // starts.
        val ratingOrderAnswer = createRatingOrderAnswer(
            orderId = orderId,
            ratingQuestions = ratingQuestions,
            ratingAnswerUi = ratingAnswerUi
        )
        viewModelScope.launch(coroutinesDispatchers.io) {
            val result = rateOrderUseCase.rateOrder(ratingOrderAnswer)
            withContext(coroutinesDispatchers.main) {
                when (result) {
                    is Result.Success -> emitRatingOrderAnswerUiModel(showSuccess = true)
                    is Result.Error -> emitRatingOrderAnswerUiModel(error = result.exception)
                }
            }
        }
    }

    private fun createRatingOrderAnswer(
        orderId: String,
        ratingQuestions: List<RatingQuestion>,
        ratingAnswerUi: RatingAnswerUi
    ): RatingOrderAnswer = RatingOrderAnswer(
        orderId = orderId,
        skipped = ratingAnswerUi.skipped,
        ratingAnswers = ratingQuestions.toRatingAnswers(ratingAnswerUi)
    )

    /**
     * Each emission replaces the whole state, with unset flags defaulting to false, so a success
     * or error state also clears both progress flags.
     */
    private fun emitRatingOrderAnswerUiModel(
        showSendProgress: Boolean = false,
        showSkipProgress: Boolean = false,
        showSuccess: Boolean = false,
        error: Exception? = null,
    ) {
        _ratingOrderAnswerUiModelState.value = Event(
            RatingOrderAnswerUiModel(
                showSendProgress,
                showSkipProgress,
                showSuccess,
                error
            )
        )
    }

    /** [rateOrder::End] */

}
