package mx.garsanex.search.search.suggestions.preSearch

/*** Default content type: no item has one */
internal object PreSearchSuccessNullKey : (Any?) -> Any? {
    /**
     * Ignores the item and returns null, so every item shares one content type.
     */
    override fun invoke(i: Any?): Any? {
        return null
    }

}
