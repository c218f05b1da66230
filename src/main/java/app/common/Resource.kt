/*
 * Wraps a load result as a state plus optional data, message and ohlcCode; each factory fills only
 * status and either data or message.
 */
package app.common

data class Resource<out T>(
    val status: LoadState,
    val data: T? = null,
    val message: String? = null,
    val ohlcCode: Int? = null
) {
    companion object {
        fun <T> success(data: T) = Resource(LoadState.SUCCESS, data)
        fun <T> empty(data: T) = Resource(LoadState.EMPTY, data)
        fun <T> error(message: String) = Resource<T>(LoadState.ERROR, message = message)
    }
}
