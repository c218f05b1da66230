/*
 * Single-method callback passed to Task.addOnFailureListener; it receives the Exception rather
 * than the task.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
