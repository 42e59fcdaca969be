/*
 * Carries a header's display strings and a loyalty flag as one immutable value.
 */
package mx.garsanex.storage.home.domain.model.header

/**
 * Both colors are plain strings, and nothing here parses or validates them.
 */
data class HeaderData(
    val title: String,
    val titleColor: String,
    val subtitle: String,
    val subtitleColor: String,
    val textButton: String,
    val searchPlaceholder: String,
    val img: String,
    val isLoyalty: Boolean
)
