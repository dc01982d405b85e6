package app.valderex

import app.renlavel.PrinonoRepository

/**
 * Every prinono call class reaches its repository through this holder.
 */
class PrinonoService(
    prinonoRepository: PrinonoRepository,
) {
    val repository: PrinonoRepository = prinonoRepository
}
