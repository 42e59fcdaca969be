package mx.garsanex.android.home.user

/**
 * Defines the actions that can be executed from [RequiredAccountInfoDialogFragment]
 */
sealed class RequiredAccountInfoActions {
    /**
     * describes an action that executes on the positive button click of [RequiredAccountInfoDialogFragment]
     */
    object OpenAccount: RequiredAccountInfoActions()

    /**
     * describes an action that executes on the negative button click of [RequiredAccountInfoDialogFragment]
     */
    object GoBack: RequiredAccountInfoActions()
}
