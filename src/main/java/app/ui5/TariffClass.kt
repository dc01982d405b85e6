package app.ui5

/** The tariff class an order of the history was made in, as the history items name it. */
enum class TariffClass {
    express, viptaxi, comfort, freeCity, comfortPlus, other, document, business, courier, electric, pomoch
}

/** The icon a history item shows for its tariff class (see [toIcon]). */
enum class ClassType {
    Express, VipTaxi, Comfort, FreeCity, ComfortPlus, Other, Document, Business, Courier, Electric, Pomoch
}
