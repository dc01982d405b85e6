/*
 * View intent that reports a failed photo upload with its DraftError.
 */
package app.listing2

import app.draft2.DraftError

data class PhotoUploadError(val photoUploadError: DraftError) : ViewIntent()
