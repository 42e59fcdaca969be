package mx.garsanex.compose.products.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box content
internal val productCardImageWithActionsEmptyContent: @Composable BoxScope.() -> Unit = {}
