/*
 * Two delivery channels for a code, SMS and WHATS_APP, in that order.
 */
package app.code;

public enum DeliveryChannel {
    SMS, WHATS_APP
}
