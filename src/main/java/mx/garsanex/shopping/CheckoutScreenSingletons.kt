/*
 * Holds two fixed composable slots for the checkout screen: a large title text and a back-arrow
 * icon, both tinted neutral160.
 */
package mx.garsanex.shopping

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.neutral160
import mx.garsanex.styling.R

/**
 * As object properties, each lambda is created once and reused by every caller across
 * recompositions.
 */
internal object CheckoutScreenSingletons {

    val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.checkout_title),
            style = MaterialTheme.typography.titleLarge,
            color = neutral160
        )
    }

    /**
     * The content description gives screen readers a label for the back icon.
     */
    val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.content_description_back),
            tint = neutral160
        )
    }
}
