package app.rent

/** Whether the user has a rent going: Active, Inactive, or Loading while that is being found out. */
interface ActiveRentState
