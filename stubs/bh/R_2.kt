// Stands in for GMS ApiExceptionUtil under its R8 name (bh.r_2): l = the exception for a failed status (resolvable
// when the status carries a resolution).
package bh

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

object r_2 {
    @JvmStatic fun l(status: Status): ApiException = if (status.hasResolution()) ResolvableApiException(status) else ApiException(status)
}
