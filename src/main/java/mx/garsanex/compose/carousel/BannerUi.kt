package mx.garsanex.compose.carousel

import mx.garsanex.core.extensions.empty

/**
 * Immutable carousel banner model compared by value. url defaults to String.empty() from core
 * extensions when omitted.
 */
data class BannerUi(
    val id: String,
    val name: String,
    val slug: String,
    val image: String,
    val type: String,
    val url: String = String.empty()
)
