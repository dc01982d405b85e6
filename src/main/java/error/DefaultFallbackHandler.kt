package error

/**
 * An error reported in place of a result, e.g. one carrying a server error code.
 */
abstract class DefaultFallbackHandler
