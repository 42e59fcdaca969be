package mx.garsanex.core.encoding

import mx.garsanex.core.extensions.digitDecode

/**
 * Reads the numeric id out of a Base64 global id such as "User:123".
 */
class Base64Encoder {
    fun digitDecode(value: String): String = value.digitDecode()
}
