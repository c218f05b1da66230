/*
 * Supplies random values from the calling thread's ThreadLocalRandom, as a half-open range value
 * or the generator itself.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : pa.a_2() {

    override fun d(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun e(): Random {
        return ThreadLocalRandom.current()
    }

}
