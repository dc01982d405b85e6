/*
 * Gives SharedDataRepository a second name, and both names mean one type.
 */
package app.repository

typealias PaymentsRepository = app.shared.SharedDataRepository
