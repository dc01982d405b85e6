/*
 * Callback that receives the Exception of a failure through onFailure.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
