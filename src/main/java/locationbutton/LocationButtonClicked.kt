package locationbutton

/** The location button was clicked: the map is to show the user's position. */
object LocationButtonClicked
