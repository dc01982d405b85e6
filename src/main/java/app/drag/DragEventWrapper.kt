package app.drag

import android.content.SharedPreferences

/**
 * The key-value settings the shared code keeps in the "KmmSettings" preferences file (language,
 * referral code, push tokens, ...). Writes are applied at once.
 */
class DragEventWrapper(private val delegate: SharedPreferences) {
    /** The preferences these settings are kept in. */
    val preferences: SharedPreferences get() = delegate

    fun getStringOrNull(key: String): String? =
        if (delegate.contains(key)) delegate.getString(key, "") else null

    fun g0(key: String): String? = getStringOrNull(key)

    fun putString(key: String, value: String) = delegate.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = delegate.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = delegate.edit().putLong(key, value).apply()

    fun putFloat(value: Float, key: String) = delegate.edit().putFloat(key, value).apply()

    /** SharedPreferences has no double, so the value is kept as its bits in a long. */
    fun putDouble(key: String, value: Double) =
        delegate.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()

    fun putBoolean(key: String, value: Boolean) = delegate.edit().putBoolean(key, value).apply()

    fun remove(key: String) = delegate.edit().remove(key).apply()
}
