/*
 * Single-method callback passed to Task.addOnCompleteListener; it receives the Task itself rather
 * than a result value.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {
    void onComplete(@NonNull Task<ResultT> task);
}
