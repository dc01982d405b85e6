/*
 * Callback that receives a success result, as an untyped Object, through onSuccess.
 */
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
