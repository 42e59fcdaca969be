package mx.garsanex.storage.products.domain

import mx.garsanex.storage.home.domain.model.FetchTypeEnum

/**
 * A home section whose content is loaded afterwards from url (a path on the REST host).
 */
data class Fetch(
    val url: String,
    val type: FetchTypeEnum
)
