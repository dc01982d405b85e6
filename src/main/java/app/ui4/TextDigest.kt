package app.ui4

import java.security.MessageDigest

/** The SHA-256 digest of the bytes; equal inputs give equal digests (preset comment ids). */
fun computeDigest(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

/** The digest as lowercase hex. */
fun encodeDigest(digest: ByteArray): String = digest.joinToString("") { "%02x".format(it) }
