/*
 * Two kinds of deferred fetch a home section can request.
 */
package mx.garsanex.storage.home.domain.model

enum class FetchTypeEnum {
    LAST_ORDER,
    RECENTS
}
