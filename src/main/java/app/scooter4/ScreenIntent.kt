package app.scooter4

/** Something the scooter screens ask for: start a rent, scan a QR code, show details or tariffs. */
abstract class ScreenIntent
