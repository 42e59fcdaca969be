/*
 * Turns a per-item key function into an index-to-key function over a fixed list.
 */
package mx.garsanex.search.search.suggestions.preSearch

internal class PreSearchSuccessKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(i: Int): Any {
        return key(items[i])
    }

}
