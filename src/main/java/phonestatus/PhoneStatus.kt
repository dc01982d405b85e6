package phonestatus

/** Whether the user's phone number is known. */
enum class PhoneStatus { PHONE_FOUND, PHONE_NOT_FOUND }
