package app.ui4

import java.util.UUID

/**
 * Fresh random ids for things made on the device (photos, attachments).
 */
object IdGenerator {
    @JvmStatic
    fun generate(): UUID = UUID.randomUUID()
}
