@file:JvmName("MiStatus")
// Stands in for GMS Status.isSuccess under its R8 name (a), for the callers that complete task sources from a status.
package mi

import com.google.android.gms.common.api.Status

fun Status.a(): Boolean = isSuccess
