package mx.garsanex.styling.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Extensión de FUNCIÓN sobre [LinearLayoutManager] que retorna un listener de paginación/scroll infinito.
 */
fun LinearLayoutManager.onLoadMoreScrollListener(onLoadMore: () -> Unit) =
    OnLoadMoreScrollListener(this, onLoadMore)

/**
 * Calls [onLoadMore] when a downward scroll shows the last item, unless a page is already loading
 * (see [setLoadingMore]).
 */
class OnLoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var isLoadingMore = false

    fun setLoadingMore(loadingMore: Boolean) {
        isLoadingMore = loadingMore
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || isLoadingMore) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            onLoadMore()
        }
    }
}
