// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.stats

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

/** Shows text made from a searcher's responses. */
interface StatsView<T> {
    fun setText(text: T)
}

/** The stats of a searcher's responses; views are joined to it with connectView. */
class StatsConnector(val searcher: HitsSearcher) : AbstractConnection()

/**
 * While connected, [view] shows [presenter]'s text for the searcher's last response, and again
 * for each new one.
 */
fun StatsConnector.connectView(
    view: StatsView<String>,
    presenter: (ResponseSearch?) -> String
): Connection = object : AbstractConnection() {
    private val present: (ResponseSearch?) -> Unit = { view.setText(presenter(it)) }

    override fun connect() {
        super.connect()
        present(searcher.response.value)
        searcher.response.subscribe(present)
    }

    override fun disconnect() {
        super.disconnect()
        searcher.response.unsubscribe(present)
    }
}
