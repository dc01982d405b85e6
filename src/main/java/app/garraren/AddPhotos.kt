/*
 * Carries an untyped list of photos as a CommentResult.
 */
package app.garraren

class AddPhotos(
    val photos: List<Any>
) : CommentResult()
