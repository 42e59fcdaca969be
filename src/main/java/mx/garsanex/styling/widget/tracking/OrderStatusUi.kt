/*
 * Display data for one tracking step: texts, active and completed flags, and the ETA range.
 */
package mx.garsanex.styling.widget.tracking

import mx.garsanex.core.extensions.Text

data class OrderStatusUi(
    val description: String,
    val time: String,
    val isActive: Boolean,
    val isCompleted: Boolean,
    val textStatus: Text,
    val minEta: String,
    val maxEta: String
)
