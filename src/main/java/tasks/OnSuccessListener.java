/*
 * Single-method callback passed to Task.addOnSuccessListener; it receives the task's result value
 * directly.
 */
package tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
