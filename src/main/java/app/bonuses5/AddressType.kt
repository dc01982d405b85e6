package app.bonuses5

import app.model3.ErrorCode

/** The bonuses screen's switch map over [ErrorCode]: 1 for a lost connection, 0 for the rest. */
object AddressType {
    @JvmField
    val errorCodeSwitchMap: IntArray = IntArray(ErrorCode.values().size).also {
        it[ErrorCode.CONNECTION_LOST.ordinal] = 1
    }
}
