/*
 * Data class key built from a Resources.Theme and an Int id; equality and hashing use both.
 */
package compose.cache

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int)
