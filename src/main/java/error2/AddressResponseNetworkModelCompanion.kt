package error2

/** One outcome of a bonus transfer, as the transfer reports it to its callback. */
interface AddressResponseNetworkModelCompanion
