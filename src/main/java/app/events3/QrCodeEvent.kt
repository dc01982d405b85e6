/*
 * Back event holding either a QR code string or an error message; both default to empty, so
 * callers pass only the one that applies.
 */
package app.events3

class QrCodeEvent(val qrCode: String = "", val errorMessage: String = "") : BackEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeEvent) return false
        if (qrCode != other.qrCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * qrCode.hashCode() + errorMessage.hashCode(), matching equals on both
        // fields.
        var result = qrCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "QrCodeEvent(qrCode=$qrCode, errorMessage=$errorMessage)"
    }
}
