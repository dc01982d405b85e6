package processing

import app.bottomsheet.ServiceRegistry
import processingmodel.ProcessingParams

/** The arguments of the order's processing (payment in progress) sheet. */
data class ProcessingSheetArgs(
    val navigationDependencies: ServiceRegistry,
    val arguments: ProcessingParams,
)
