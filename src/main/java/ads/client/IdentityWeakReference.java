package ads.client;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * A weak reference that implements pre-calculated
 * {@link System#identityHashCode(Object) identity hash code} values for
 * quicker reference lookups in a map.
 *
 */
final class IdentityWeakReference extends WeakReference<Throwable> {

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);

        // The check runs after super(), so a null referent is still rejected before the hash is
        // taken.
        Objects.requireNonNull(referent, "The referent cannot be null");

        // The hash is fixed at construction so it stays stable after the referent is cleared; a
        // map can still find and remove the entry.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match keeps equals symmetric, since subclasses never compare equal.
        if (obj.getClass() == IdentityWeakReference.class) {
            if (this == obj) {
                return true;
            }
            IdentityWeakReference otherRef = (IdentityWeakReference) obj;
            // the stored identity hash serves as a cheap pre-check before comparing referents
            if (identityHash != otherRef.identityHash) {
                return false;
            }
            Throwable thisReferent = this.get();
            Throwable otherReferent = otherRef.get();
            // Two cleared references both yield null here and count as equal when their stored
            // hashes match.
            if (thisReferent == otherReferent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }

    private final int identityHash;
}
