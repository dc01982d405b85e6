package app.menu.model

/** Entries of the side menu that are added at run time. */
enum class MenuItem {
    TravelInsurance,
}
