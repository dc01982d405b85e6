package app.scanner.intent

/** What the scanner screen asks its repository to do. */
interface ScannerEvent

/** Close the scanner and clear the session's photos. */
object ScannerClear : ScannerEvent

/** Load. */
object ScannerStart : ScannerEvent

/** Save. */
object ScannerStop : ScannerEvent
