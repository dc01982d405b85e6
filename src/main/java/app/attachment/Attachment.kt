package app.attachment

/** Something read off the camera for the order screen: its [content]. */
data class Attachment(val content: AttachmentContent)

/** What an attachment holds; [text] is its text (null or empty when it has none). */
class AttachmentContent(private val value: String?) {
    fun text(): String? = value
}
