package app.api

import app.ui.ResultCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands a Retrofit result to a ResultCallback: the body on success, else the message and HTTP code. */
class ApiCallbackAdapter<T>(private val callback: ResultCallback<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A 2xx reply with no body still goes to onFail, with its HTTP code.
        if (response.isSuccessful && body != null) callback.onSuccess(body)
        else callback.onFail("${response.code()} ${response.message()}", response.code())
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // -1 marks network or parsing errors, since no HTTP status uses it.
        callback.onFail(t.message ?: t.toString(), -1)
    }
}
