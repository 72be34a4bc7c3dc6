package unnamed

/**
 * 不同类型的 item
 */
interface TypedItem {
    /**
     * Lets one list hold several kinds of item, each reporting its own type code.
     */
    fun getItemType(): Int
}
