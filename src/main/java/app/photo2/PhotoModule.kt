package app.photo2

/**
 * Feature a photo set belongs to, e.g. one intercity ticket.
 */
interface PhotoModule
