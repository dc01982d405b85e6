package app.family

/**
 * The family order's arguments the confirm screen is opened with; the screen keeps them with the
 * order and reads none of them yet.
 */
class OrderArgs
