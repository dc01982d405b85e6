package methodicons

/** The icon a payment method row shows for its kind. */
sealed interface MethodIcon

data object CashIcon : MethodIcon

data object CardIcon : MethodIcon

data object FamilyIcon : MethodIcon

data object ContractorIcon : MethodIcon

data object DefaultIcon : MethodIcon
