package address2

/** An action of the address picker that carries an address (the chosen one with its field: [AddressSelection]). */
abstract class AddressAction : ReportAction()
