/*
 * Tells quantity listeners whether a click raised or lowered the count.
 */
package mx.garsanex.styling.widget.product

sealed class OperationAction {
    data object Add : OperationAction()
    data object Subtract : OperationAction()
}
