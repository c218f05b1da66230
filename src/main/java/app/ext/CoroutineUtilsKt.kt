/*
 * Wraps coroutine starts on GlobalScope and dispatcher switches, so callers can launch IO or CPU
 * work, block a thread on an IO call, or hop to IO from a suspend function.
 */
package app.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun <T> asyncCall(block: suspend CoroutineScope.() -> T): Deferred<T> = GlobalScope.async { block() }

fun launchIo(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.IO) {
    block()
}

fun launchDefault(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Default) {
    block()
}

/**
 * Blocks the calling thread until function finishes on the IO dispatcher, then returns its value;
 * an exception thrown by function is rethrown here.
 */
fun <T> runBlockingCall(function: () -> T): T {
    return runBlocking { withContext(Dispatchers.IO) { function() } }
}

/**
 * Runs block on the IO dispatcher and returns its result to the calling coroutine.
 */
suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
