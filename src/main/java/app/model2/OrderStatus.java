/*
 * Ten order status constants; each ordinal follows declaration order, with PREASSIGNED and DRAFT
 * last.
 */
package app.model2;

public enum OrderStatus {
    CREATION,
    SEARCH,
    ASSIGNED,
    ARRIVED,
    EXECUTING,
    PAYMENT,
    COMPLETED,
    CANCELED,
    PREASSIGNED,
    DRAFT;
}
