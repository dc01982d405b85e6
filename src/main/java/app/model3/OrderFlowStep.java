/*
 * Ten data-free steps of an order flow, with UNKNOWN last as a catch-all.
 */
package app.model3;

public enum OrderFlowStep {

    SELECT,
    WAIT,
    CONFIRMED,
    RESELECT_CARD,
    RESELECT_CONTRACTOR,
    CONFIRMED_CARD,
    CONFIRMED_CONTRACTOR,
    CONFIRMED_TIMEOUT,
    CONFIRMED_HEARTBEAT,
    UNKNOWN,

    ;

}
