/*
 * Abstract asynchronous result. Callers query whether it is complete or successful, read its
 * result or exception, and register success, failure or completion listeners. An overload taking
 * an Executor chooses where a success or failure callback runs. Each add method returns a Task, so
 * registrations can be chained.
 */
package tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class Task<ResultT> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    @NonNull
    public abstract ResultT getResult();

    @Nullable
    public abstract Exception getException();

    @NonNull
    public abstract Task<ResultT> addOnFailureListener(@NonNull OnFailureListener onFailureListener);

    @NonNull
    public abstract Task<ResultT> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener);

    @NonNull
    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> onSuccessListener);

    @NonNull
    public abstract Task<ResultT> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super ResultT> onSuccessListener);

    @NonNull
    public abstract Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> onCompleteListener);
}
