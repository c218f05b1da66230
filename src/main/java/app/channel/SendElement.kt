/*
 * Declares the hooks a pending send element implements to be prepared, resumed and completed.
 */
package app.channel

import kotlinx.coroutines.internal.n_2
import kotlinx.coroutines.internal.y_2

abstract class SendElement : n_2() {
    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onClosed() {}

    abstract fun tryResumeSend(): Any?

    abstract fun completeResumeSend(result: AdSettings<*>)

    abstract fun resumeSend()

    abstract fun tryPrepareSend(prepareOp: n_2.b_2?): y_2?
}
