package app.hint;

/**
 * Enum of eight order step kinds, with UNDEFINED declared last.
 */
public enum OrderStep {
  COST,
  SUBMISSION_TIME,
  DESTINATION_ADDRESS_REQUIRED,
  DESTINATION_ADDRESSES_LIMIT,
  PREORDER_TIME,
  OPTIONS,
  MIN_PREORDER_TIME,
  UNDEFINED;

  OrderStep() {
  }
}
