// Stand-in for com.algolia:instantsearch-android 3.x (not served by Maven Central), written from the project's call sites.
package com.algolia.instantsearch.core.subscription

/** Sends each event to the current subscribers. */
open class SubscriptionEvent<T> {

    private val subscriptions = mutableSetOf<(T) -> Unit>()

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }

    fun send(event: T) {
        subscriptions.toList().forEach { it(event) }
    }
}

/** A value whose every change is sent to the subscribers. */
class SubscriptionValue<T>(initialValue: T) : SubscriptionEvent<T>() {
    var value: T = initialValue
        set(value) {
            field = value
            send(value)
        }
}
