package order

import app.ui4.PaymentMethod

// Класс контрагента.
data class Contractor(val name: String) : PaymentMethod()
