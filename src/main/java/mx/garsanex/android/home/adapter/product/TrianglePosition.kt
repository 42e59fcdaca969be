package mx.garsanex.android.home.adapter.product

/**
 * Side on which the complementary products card points at the product above it.
 */
enum class TrianglePosition {
    Left,
    Right
}
