package app.advertisement

/**
 * The repository AppContainer builds without arguments under index 4 (its favorites lazy); the
 * platform services entry (index 15) requires it to be built first.
 */
class AdvertisementRepository
