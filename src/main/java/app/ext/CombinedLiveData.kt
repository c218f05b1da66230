package app.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Emits the latest pair of values whenever either source changes.
class CombinedLiveData<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {

    init {
        // Until b has emitted, the pair carries null for b, and likewise for a; either source
        // alone triggers an emission.
        addSource(a) {
            value = Pair(it, b.value)
        }
        addSource(b) {
            value = Pair(a.value, it)
        }
    }
}
