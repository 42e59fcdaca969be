/*
 * Holds ready-built composable lambdas, each created once through composableLambdaInstance and
 * kept in a field of its object, so every use shares one instance instead of building a new
 * lambda. Most of them render a search panel, a chip group or a single chip from the given* fake
 * data, and route every user callback to a toast. Two others supply fixed content for lazy
 * layouts: a blank horizontal gap for a lazy list and a title header for a lazy grid. The only
 * state is the Android context, which each sample reads during composition.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import mx.garsanex.compose.space16
import mx.garsanex.compose.space48
import mx.garsanex.search.R
import mx.garsanex.search.suggestions.searchPanel.data.givenSearchPanelUi
import mx.garsanex.search.suggestions.searchPanel.data.givenSearchSuggestion
import mx.garsanex.search.suggestions.searchPanel.data.givenSearchSuggestions
import mx.garsanex.styling.extension.toast

/**
 * The sample for SearchPanelScreen, which wires every listener the screen takes to a toast.
 */
object `ComposableSingletons$SearchPanelScreenKt` {
    // Search panel fed with fake data; every callback only shows a toast.
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        2051856606,
        false,
        @Composable {
            // The context is read here, in composable scope, because the listener lambdas below
            // are plain callbacks and cannot read a composition local themselves.
            val context = LocalContext.current
            // The format arguments must stay in the placeholder order of product_quantity_changed:
            // name, index, operation class name, quantity. onUserAuthenticatedListener always
            // returns false, so every auth-gated action is refused after its toast.
            SearchPanelScreen(
                searchPanelUi = givenSearchPanelUi(),
                onSearchSuggestionClickListener = context::toast,
                onProductListener = { product, index ->
                    context.toast(message = product.name)
                },
                onQuantityListener = { operationAction, checkoutLine, product, index ->
                    context.toast(
                        message = context.getString(
                            mx.garsanex.compose.R.string.product_quantity_changed,
                            product.name,
                            index,
                            operationAction::class.simpleName,
                            checkoutLine.quantity
                        )
                    )
                },
                onMaturationListener = { product, index ->
                    context.toast(message = product.name)
                },
                onSimilarProductsListener = { context.toast(message = it.name) },
                onUserAuthenticatedListener = {
                    context.toast(message = "User not logged")
                    return@SearchPanelScreen false
                },
                onSeeAllProductsListener = {
                    context.toast(message = "See all products")
                },
                onScrollListener = { context.toast(message = "Is scrolling") },
            )
        }
    ) as @Composable () -> Unit
}

object `ComposableSingletons$SearchSuggestionsChipGroupKt` {
    /**
     * Lazy-list item content that draws nothing and only takes up a fixed horizontal gap of
     * space48.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        -582341763,
        false,
        @Composable fun LazyItemScope.() {
            Spacer(modifier = Modifier.width(width = space48))
        }
    ) as @Composable LazyItemScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -1477132222,
        false,
        @Composable {
            // The chip group sample lists the fake suggestions and shows each clicked value as a
            // toast.
            SearchSuggestionsChipGroup(
                searchSuggestions = givenSearchSuggestions(),
                onClicked = LocalContext.current::toast,
            )
        }
    ) as @Composable () -> Unit
}

object `ComposableSingletons$SearchSuggestionChipKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -538605270,
        false,
        @Composable {
            // The context is read in composable scope for the same reason as in the panel sample:
            // the click lambda below cannot read it.
            val context = LocalContext.current
            SearchSuggestionChip(
                suggestion = givenSearchSuggestion(),
                onClicked = {
                    context.toast(text = it)
                },
            )
        }
    ) as @Composable () -> Unit
}

object `ComposableSingletons$SearchRelatedProductsListKt` {
    /**
     * Lazy-grid item content for the suggested products title, in the titleMedium style and pushed
     * down by space16 from the item above it.
     */
    internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = composableLambdaInstance(
        1492234426,
        false,
        @Composable fun LazyGridItemScope.() {
            Text(
                text = stringResource(id = R.string.suggested_products_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = space16)
            )
        }
    ) as @Composable LazyGridItemScope.() -> Unit
}
