package app.datepicker

import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import app.payments.models.EditZalveTixMemberNameNetworkModel
import app.repository.PaymentsRepository
import com.google.android.material.datepicker.d_2

// sends the request for a family member's payment method
class FetchMemberPaymentMethods(
      private val owner: d_2,
      private val cacheKey: String,
      private val memberId: String) {
      /**
       * memberId is appended to the path unescaped, so an empty id ends the path in a slash and
       * any slash inside it adds path segments.
       */
      suspend operator fun invoke() {
            val repository = owner.c as PaymentsRepository
            val request = EditZalveTixMemberNameNetworkModel(name = cacheKey)
            val api = repository.api
            val path = "/api/client/mobile/v2/payment-methods/family/member/" + memberId
            val client = api.client
            // The model holding only cacheKey makes up the whole payload; memberId travels only
            // in the path.
            client.executeRequest(path, HttpMethod.Put) { setBody(request) }
      }
}
