package ads.client;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code SuppressedExceptionCache} is a thread-safe cache of
 * suppressed exceptions. The owning throwables are held using weak
 * references and an entry will be removed when the associated
 * reference expires.
 * <p>
 * The cache uses equality comparisons by reference identity only.
 * </p>
 *
 */
final class SuppressedExceptionCache {
    /**
     * Concurrency level 10 lets several threads update the map without sharing one lock.
     */
    private final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> listsByReference;
    private final ReferenceQueue<Throwable> expiredReferences;

    public SuppressedExceptionCache() {
        this.listsByReference
                                = new ConcurrentHashMap<IdentityWeakReference, List<Throwable>>(16, 0.75f, 10);
        this.expiredReferences = new ReferenceQueue<Throwable>();
    }

    /**
     * Returns the list of suppressed exceptions for a given throwable.
     *
     * @param t The {@code Throwable} for which the list of suppressed exceptions is required.
     * @param createIfAbsent If set to {@code true} the retrieved list will be initialized if
     * no list is currently associated with the given {@code t}
     * @return The requested list. May be null if {@code createIfAbsent} is set to {@code false}.
     */
    public final List<Throwable> getSuppressedList(
            Throwable t, boolean createIfAbsent) {
        // clean up expired references
        Reference<? extends Throwable> expired;
        // Drains cleared keys on every call. Their stored identity hashes still let remove()
        // locate the entries.
        while (null != (expired = expiredReferences.poll())) {
            listsByReference.remove(expired);
        }
        // get a temporary reference from the specified entry to use it
        // as the key into the map
        IdentityWeakReference ref
                = new IdentityWeakReference(t, null);
        // try to get an existing list (using our temp-ref)
        List<Throwable> appendList = listsByReference.get(ref);

        if (!createIfAbsent) {
            // no create requested? getting null without a list present
            // is fine then; simply return it to the user
            return appendList;
        } else if (null != appendList) {
            return appendList;
        }
        // create a list; another mapping for the same key might have been
        // added by a different thread, so the new list is only used if
        // putIfAbsent returns null
        List<Throwable> newList = new Vector<Throwable>(2);

        // putIfAbsent settles races, so every caller for the same throwable receives the same
        // list.
        if (null
            == (appendList = listsByReference.putIfAbsent(
                new IdentityWeakReference(
                    t, expiredReferences), newList))) 
        {
            return newList;
        }
        return appendList;
    }
}
