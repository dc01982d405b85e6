package ordermodel

/** The contact an order is made for (name, phone and photo). */
data class ContactInfo(val name: String, val phone: String, val photoUrl: String?)
