/*
 * Two no-argument callbacks returning nothing, one for cancel and one for accept.
 */
package app.calendar;

public interface Callbacks {
    void onCancel();

    void onAccept();
}
