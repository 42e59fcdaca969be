/*
 * Replaces or adds one query parameter by rebuilding the query. Other parameters are re-added in
 * order, keeping only the first value of any repeated name. The key is appended last, so
 * ?a=1&b=2&c=3 with key b becomes ?a=1&c=3&b=new.
 */
@file:JvmName("UriKt")

package mx.garsanex.core.extensions

import android.net.Uri

fun Uri.updateUriParameter(key: String, newValue: String): Uri {
    val uriBuilder = buildUpon()
    uriBuilder.clearQuery()
    queryParameterNames.forEach { parameterName ->
        if (parameterName != key) {
            uriBuilder.appendQueryParameter(parameterName, getQueryParameter(parameterName))
        }
    }
    uriBuilder.appendQueryParameter(key, newValue)
    return uriBuilder.build()
}
