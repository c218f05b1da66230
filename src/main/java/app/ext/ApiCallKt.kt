/*
 * Runs Retrofit calls and turns every outcome into data instead of a thrown exception. safeApiCall
 * returns a Resource, with error text built from the HTTP code and message or from the exception.
 * safeApiCallWithCallbacks hands the same outcomes to optional callbacks.
 */
package app.ext

import app.common.Resource
import retrofit2.Response

suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Resource<T> {
    return try {
        val response = call.invoke()
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                // An empty list body yields empty, not success; bodies of other types are never
                // treated as empty.
                if (data is List<*> && data.isEmpty()) Resource.empty(data)
                else Resource.success(data)
            } else {
                Resource.error("${response.code()} ${response.message()}")
            }
        } else {
            Resource.error("${response.code()} ${response.message()}")
        }
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString())
    }
}

suspend fun <T> safeApiCallWithCallbacks(
    call: suspend () -> Response<T>,
    onSuccess: (suspend (data: T) -> Unit)? = null,
    onError: (suspend (error: String?, code: Int?) -> Unit)? = null
) {
    try {
        val response = call.invoke()
        if (response.isSuccessful) {
            val data = response.body()
            // A successful call with a null body invokes neither callback.
            if (data != null) {
                onSuccess?.invoke(data)
            }
        } else {
            onError?.invoke(response.message(), response.code())
        }
    } catch (e: Exception) {
        onError?.invoke(e.message, -1) /* -1 means exception occurred */
    }
}
