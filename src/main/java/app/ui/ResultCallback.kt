/*
 * Reports either a result value or a failure message, with a tag that defaults to 0.
 */
package app.ui

interface ResultCallback<T> {
    fun onSuccess(data: T)
    fun onFail(message: String, tag: Int? = 0)
}
