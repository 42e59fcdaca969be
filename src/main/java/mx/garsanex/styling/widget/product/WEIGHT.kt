/*
 * Weight kinds, each holding the label text that toWeight matches against.
 */
package mx.garsanex.styling.widget.product

enum class WEIGHT(val type: String) {
    PIECE("Pieza"),
    KILOGRAM("Kilo"),
    UNIT("Unidad")
}
