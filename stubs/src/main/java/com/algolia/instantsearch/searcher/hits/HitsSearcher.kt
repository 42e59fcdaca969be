// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Runs [query] against one index with the Algolia client; loading state, responses and errors
 * are sent on the main thread to the subscribers of [isLoading], [response] and [error].
 */
class HitsSearcher(applicationID: ApplicationID, apiKey: APIKey, indexName: IndexName) {

    private val index = ClientSearch(applicationID, apiKey).initIndex(indexName)
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val query = Query()
    val isLoading = SubscriptionValue(false)
    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionEvent<Throwable>()

    fun setQuery(text: String?) {
        query.query = text
    }

    fun searchAsync(): Job = coroutineScope.launch {
        isLoading.value = true
        try {
            response.value = index.search(query.copy())
        } catch (exception: Exception) {
            if (exception !is CancellationException) error.send(exception)
        } finally {
            isLoading.value = false
        }
    }

    fun cancel() {
        coroutineScope.coroutineContext.cancelChildren()
    }
}
