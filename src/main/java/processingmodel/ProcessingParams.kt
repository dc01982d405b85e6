package processingmodel

/** The order the processing sheet is shown for. */
data class ProcessingParams(val orderId: String)
