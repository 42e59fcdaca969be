/*
 * Wraps content in a Material3 pull-to-refresh box with a justo140 indicator, opting in at file
 * level because these APIs are experimental. The caller owns isRefreshing and is expected to set
 * it true while the work started by onRefreshingListener runs and false when it ends.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import mx.garsanex.compose.justo140

@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefreshingListener: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // One state object is shared by the box and the indicator so the indicator follows the drag
    // distance the box measures.
    val pullToRefreshState = rememberPullToRefreshState()
    // The indicator lambda runs in box scope, which is what makes Modifier.align available to pin
    // it to the top centre.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefreshingListener,
        state = pullToRefreshState,
        modifier = modifier,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                color = justo140,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        },
        content = { content() }
    )
}
