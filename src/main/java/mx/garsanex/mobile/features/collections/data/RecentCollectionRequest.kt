/*
 * Builds the Ktor query parameters for a recent-collection request, parsing the context string as
 * a URL to pick the context value and an optional department.
 */
package mx.garsanex.mobile.features.collections.data

import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.http.parameters

data class RecentCollectionRequest(
    val authToken: String,
    val anonymousId: String,
    val page: Int? = null,
    val context: String,
    val userId: String,
    val zipCode: String
) {
    companion object {

        fun RecentCollectionRequest.getParameters(): Parameters = parameters {
            // Absent context or department query keys become empty strings here.
            val url = Url(context)
            val urlContext = url.parameters["context"].orEmpty()
            val department = url.parameters["department"].orEmpty()

            append("zipCode", zipCode)
            append("page", page.toString())
            // A "recents" context carries the real context in its own query string
            append("context", if (url.host != "recents") context else urlContext)
            // Department is sent only when the context URL supplies a non-empty one.
            if (department.isNotEmpty()) {
                append("department", department)
            }
            append("userId", userId)
            // The page size is fixed at 20 whatever the request holds.
            append("pageSize", "20")
        }
    }
}
