/*
 * Seven data-free order field constants, declared from COST to MIN_PREORDER_TIME.
 */
package app.model3;

public enum OrderSortField {

    COST,
    SUBMISSION_TIME,
    DESTINATION_ADDRESS_REQUIRED,
    DESTINATION_ADDRESSES_LIMIT,
    PREORDER_TIME,
    OPTIONS,
    MIN_PREORDER_TIME,
}
