/*
 * Builds a sample AlertDialogUi from fixed title and description text for previews and tests.
 */
package mx.garsanex.compose.dialog

private const val ANY_TITLE_DIALOG = "Tarifa de servicio"

private const val ANY_DESCRIPTION_DIALOG =
    "Es el costo de mantenimiento de la plataforma que nos ayuda a cubrir " +
            "los costos operativos para ofrecer la mejor experiencia de compra posible"

/**
 * Returns a new instance on each call.
 */
fun givenAlertDialogUi(): AlertDialogUi =
    AlertDialogUi(
        title = ANY_TITLE_DIALOG,
        description = ANY_DESCRIPTION_DIALOG
    )
