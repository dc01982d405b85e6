package app.scooter.payment

/** How a scooter rent is paid: by a Tinkoff card or from the wallet. */
enum class ScooterPaymentMethodType { Tinkoff, Wallet }
