package app.tracker.repository

import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.domain.model.health.Sick

/**
 * Saves and deletes medicine and sick entries; the health use cases take it as their
 * BaseRepository.
 */
interface HealthRepository : BaseRepository {
    suspend fun insertOrUpdate(medicine: Medicine)

    suspend fun insertOrUpdate(sick: Sick)

    suspend fun delete(medicine: Medicine)

    suspend fun delete(sick: Sick)
}
