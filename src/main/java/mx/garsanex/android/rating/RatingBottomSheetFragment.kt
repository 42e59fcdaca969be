/*
 * Shows a bottom sheet where the user rates an order with whole stars, optional comments and two
 * groups of reason chips. Send, close and cancel all go through the shared `RatingViewModel`: send
 * passes the entered answer, and close and cancel pass a skipped answer. Both view models are
 * scoped to the parent fragment, so this sheet must be shown as a child fragment. Three observers
 * set the title, the description, the reason chips, the send progress, dismissal and error
 * handling.
 */
package mx.garsanex.android.rating

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import kotlin.math.ceil
import mx.garsanex.android.databinding.FragmentBottomSheetRatingBinding
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.storage.orders.rating.domain.getRatingDescription
import mx.garsanex.storage.orders.rating.domain.getRatingTitle
import mx.garsanex.styling.extension.clear
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.views.BottomSheetExpandedDialogFragment

class RatingBottomSheetFragment: BottomSheetExpandedDialogFragment() {

    @Inject
    lateinit var sessionExpiredViewModelProviderFactory: ViewModelProviderFactory<SessionExpiredViewModel>

    private val binding by viewBinding { FragmentBottomSheetRatingBinding.bind(requireView()) }

    /**
     * Scoped to the parent, so the parent sees the same state and observers.
     * `requireParentFragment` throws if the sheet has no parent fragment.
     */
    private val ratingViewModel by viewModels<RatingViewModel>(ownerProducer = { requireParentFragment() })
    private val sessionExpiredViewModel by viewModels<SessionExpiredViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Always two entries, feedback first and quality second. The send handler depends on this
     * order through `firstOrNull` and `lastOrNull`.
     */
    private val selectedReasons get() = listOf(binding.issuesFeedbackChipGroupView.getSelectedItems(), binding.issuesQualityChipGroupView.getSelectedItems())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomSheetRatingBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUi()
    }

    /**
     * Dismissing by back press or by tapping outside counts as a skip, just like the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        skipRateOrder()
    }

    private fun initObservers() {
        liveEventObserve(ratingViewModel.sharedRatingOrderUiModel, ::ratingOrderSurveyUi)
        liveEventObserve(ratingViewModel.ratingDescriptionState, ::ratingDescriptionUi)
        liveEventObserve(ratingViewModel.ratingOrderAnswerUiModelState, ::ratingOrderAnswerUi)
    }

    private fun initUi() {
        // The listener is set after the observers, so a rating picked here already has its
        // description and answer observed.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            // Only whole stars are allowed
            val ceiledRating = ceil(rating)
            // Rounds up, so a touch at 3.5 becomes 4. If setting the rating fires the listener
            // again, `ceil` of a whole value is the same value, so the result does not change.
            binding.ratingBar.rating = ceiledRating
            // Send stays disabled until some rating is chosen.
            binding.sendButton.enableButton(true)
            handleViewStatesByRating(ceiledRating)
            ratingViewModel.getDescription(ceiledRating.toInt())
        }

        binding.sendButton.setOnClickListener {
            val reasons = selectedReasons
            val issuesQuality = reasons.lastOrNull()
            val issuesFeedback = reasons.firstOrNull()
            ratingViewModel.rateOrder(toRatingAnswerUi(
                    rate = binding.ratingBar.rating.toInt(),
                    comments = binding.commentsEditText.getString(),
                    issuesQuality = issuesQuality,
                    issuesFeedback = issuesFeedback
                )
            )
        }

        binding.closeButton.setOnClickListener {
            skipRateOrder()
        }
    }

    private fun handleViewStatesByRating(rating: Float) {
        // True only for 1 to 4 stars. Five stars hide the comment and chip inputs, and so does 0.
        val hasDetails = (rating > ZERO_STARS && rating < FIVE_STARS)
        binding.commentsInputLayout.hideOrShow(hasDetails)
        binding.issuesFeedbackChipGroupView.hideOrShow(hasDetails)
        binding.issuesQualityChipGroupView.hideOrShow(hasDetails)
        // Clears inputs that are now hidden. Otherwise, comments or chips picked at 3 stars would
        // still be sent after moving to 5.
        if (!hasDetails) {
            clearRating()
        }
    }

    private fun clearRating() {
        binding.commentsEditText.clear()
        binding.issuesFeedbackChipGroupView.clearCheck()
        binding.issuesQualityChipGroupView.clearCheck()
    }

    private fun skipRateOrder() {
        // The only answer sent with `skipped` true. Rate, comments and issues all stay null.
        ratingViewModel.rateOrder(toRatingAnswerUi(skipped = true))
    }

    private fun toRatingAnswerUi(
        skipped: Boolean = false,
        rate: Int? = null,
        comments: String? = null,
        issuesQuality: List<String>? = null,
        issuesFeedback: List<String>? = null
    ) = RatingAnswerUi(
            skipped = skipped,
            rate = rate,
            comments = comments,
            issuesQuality = issuesQuality,
            issuesFeedback = issuesFeedback
        )

    private fun ratingOrderSurveyUi(ratingOrderSurveyUi: RatingOrderSurveyUi) {
        binding.titleTextView.setText(ratingOrderSurveyUi.ratingQuestions.getRatingTitle())
        binding.descriptionTextView.setText(ratingOrderSurveyUi.ratingQuestions.getRatingDescription())
        val reasonsChipsGroupUiModels = ratingOrderSurveyUi.ratingQuestions.toReasonsChipsGroupUiModelList()
        // The first chip group model goes to feedback and the last goes to quality. If there is
        // only one model, both views show the same items.
        binding.issuesFeedbackChipGroupView.showItems(reasonsChipsGroupUiModels.firstOrNull())
        binding.issuesQualityChipGroupView.showItems(reasonsChipsGroupUiModels.lastOrNull())
    }

    private fun ratingDescriptionUi(description: String) {
        binding.descriptionTextView.setText(description)
    }

    private fun ratingOrderAnswerUi(ratingOrderAnswerUiModel: RatingOrderAnswerUiModel) {
        // Progress is updated before the success or error checks, so the buttons reflect every new
        // state.
        ratingOrderAnswerUiProgress(ratingOrderAnswerUiModel.showSendProgress, ratingOrderAnswerUiModel.showSkipProgress)
        if (ratingOrderAnswerUiModel.showSuccess)
            dismiss()
        ratingOrderAnswerUiModel.exception?.let { ratingOrderAnswerUiError(it) }
    }

    private fun ratingOrderAnswerUiProgress(showSendProgress: Boolean, showSkipProgress: Boolean) {
        // Send is disabled while a skip request is running, so the user cannot send and skip at
        // the same time.
        binding.sendButton.enableButton(!showSkipProgress)
        binding.sendButton.showProgress(showSendProgress)
    }

    /**
     * An expired token ends the session instead of showing a message. Other exceptions show a
     * snackbar, with the server error for Apollo failures and the exception message for the rest.
     */
    private fun ratingOrderAnswerUiError(exception: Exception) {
        if (exception is ApolloRequestException)
            snackbar(exception.error).showError()
        else if (exception is ExpiredAuthToken)
            sessionExpiredViewModel.closeSession()
        else
            snackbar(exception.message).showError()
    }

    companion object {
        /**
         * An `Int`, while `FIVE_STARS` is a `Float`. Kotlin still compares both correctly against
         * the float rating.
         */
        private const val ZERO_STARS = 0
        private const val FIVE_STARS = 5.0f
        
        fun newInstance() = RatingBottomSheetFragment()
    }

}
