/*
 * Names the two back-press states that the rating review view model emits.
 */
package mx.garsanex.android.review

sealed class AppRatingReviewActions {

    object OnBackPressedBlocked: AppRatingReviewActions()

    object OnBackPressedUnBlocked: AppRatingReviewActions()
}
