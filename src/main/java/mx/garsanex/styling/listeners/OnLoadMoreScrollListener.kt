package mx.garsanex.styling.listeners

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Extensión de FUNCIÓN sobre [LinearLayoutManager] que retorna un listener de paginación/scroll infinito.
 */
fun LinearLayoutManager.onLoadMoreScrollListener(onLoadMore: () -> Unit) =
    OnLoadMoreScrollListener(this, onLoadMore)
