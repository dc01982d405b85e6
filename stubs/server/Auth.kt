// Stands in for the app's API server (not to be had): sign-in by phone code, tokens, refresh, push tokens.
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.httpMethod
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import com.huawei.hms.support.api.safetydetect.UserDetectTokens
import java.security.SecureRandom

private val random = SecureRandom()

/** The phone as digits with a leading +, so "+7 (701) 000-00-01" and "77010000001" are one user. */
internal fun normalPhone(raw: String): String {
    val digits = raw.filter { it.isDigit() }
    if (digits.length < 10) badRequest("phone $raw is too short")
    return "+$digits"
}

/** Seconds before the app may ask for another code. */
const val CODE_RESEND_SECONDS = 60L

internal fun Route.authRoutes(server: ApiServer) {
    val state = server.state
    fun sendCode(phone: String, via: String) {
        val code = (100000 + random.nextInt(900000)).toString()
        state.codes[phone] = code
        server.log("code for $phone is $code (sent by $via)")
    }
    post("auth") {
        val body = call.body()
        val phone = normalPhone(body.text("phone"))
        val user = state.userByPhone(phone)
        user.lang = body["lang"].str() ?: "ru"
        // A phone that must pass the device check gets its code once the check's token is verified.
        if (!user.safetyCheck) sendCode(phone, body["confirmationType"].str() ?: "sms") else server.log("$phone must pass the safety check")
        call.ok(obj("time" to CODE_RESEND_SECONDS, "siteKey" to null, "safetyDetectRequired" to user.safetyCheck))
    }
    post("auth-token") {
        val body = call.body()
        val phone = normalPhone(body.text("phone"))
        val code = body["code"].str()
        val refresh = body["refreshToken"].str()
        val user = when {
            code != null -> {
                if (state.codes[phone] != code) fail(HttpStatusCode.BadRequest, "wrong code", "CLS_CODE_NOT_FOUND")
                state.codes.remove(phone)
                state.userByPhone(phone)
            }
            refresh != null -> {
                val old = state.sessions.values.firstOrNull { it.refreshToken == refresh }
                    ?: fail(HttpStatusCode.Unauthorized, "unknown refresh token")
                val user = state.usersById.getValue(old.userId)
                if (user.phone != phone) fail(HttpStatusCode.Unauthorized, "refresh token of another phone")
                state.sessions.remove(old.token)
                user
            }
            else -> badRequest("code or refreshToken is required")
        }
        val session = state.openSession(user)
        server.log("${user.phone} signed in")
        call.ok(obj("token" to session.token, "refreshToken" to session.refreshToken))
    }
    // Anti-bot checks: no siteKey is given, so reCAPTCHA is never asked for and a sent answer only needs its
    // fields; the device check's token (asked for by User.safetyCheck) is verified, then the code is sent.
    post("recaptcha/validate") {
        val body = call.body()
        body.text("phone")
        call.ok(Unit)
    }
    post("auth/safetydetect") {
        val body = call.body()
        val phone = normalPhone(body.text("phone"))
        UserDetectTokens.verify(body.text("responseToken")) ?: badRequest("safety check token refused")
        server.log("$phone passed the safety check")
        sendCode(phone, "sms")
        call.ok(Unit)
    }
    route("auth/push-tokens") {
        handle {
            val user = server.user(call)
            val body = call.body()
            val sent = listOfNotNull(body["fcm"].str()?.let { it to "fcm" }, body["hms"].str()?.let { it to "hms" },
                body["token"].str()?.let { it to (body["kind"].str() ?: "fcm") })
            if (call.request.httpMethod == HttpMethod.Delete) {
                if (sent.isEmpty()) user.pushTokens.clear() else sent.forEach { user.pushTokens.remove(it.first) }
            } else {
                if (sent.isEmpty()) badRequest("fcm or hms token is required")
                sent.forEach { (token, kind) -> user.pushTokens[token] = kind }
            }
            call.ok(Unit)
        }
    }
}
