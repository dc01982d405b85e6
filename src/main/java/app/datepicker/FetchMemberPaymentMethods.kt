package app.datepicker

import app.http.RequestOptions
import app.network.requests.RequestInterceptorContinuationOne
import app.network.requests.SendPayloadRequest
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
            val request = EditZalveTixMemberNameNetworkModel(cacheKey = cacheKey)
            val api = repository.api
            val path = "/api/client/mobile/v2/payment-methods/family/member/" + memberId
            val options = RequestOptions.EDIT
            val client = api.client
            val builder = client.newRequest(false)
            // The null argument and the model holding only cacheKey make up the whole payload;
            // memberId travels only in the path.
            val call = SendPayloadRequest(builder, path, client, options, null, request)
            client.execute(RequestInterceptorContinuationOne(client, call, null))
      }
}
