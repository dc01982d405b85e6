package maptype

/**
 * Which flag icon the order map shows: the standard one while an order is being put together with
 * at most one address, the default one otherwise.
 */
sealed interface MapTypeOption

object MapTypeStandard : MapTypeOption {
    @JvmField
    val option: MapTypeOption = this
}

object MapTypeDefaults : MapTypeOption {
    @JvmField
    val option: MapTypeOption = this
}
