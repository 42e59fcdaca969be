// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.core.connection

/** A link between two components that is live between connect and disconnect. */
interface Connection {
    val isConnected: Boolean
    fun connect()
    fun disconnect()
}

abstract class AbstractConnection : Connection {
    override var isConnected: Boolean = false
        protected set

    override fun connect() {
        isConnected = true
    }

    override fun disconnect() {
        isConnected = false
    }
}
