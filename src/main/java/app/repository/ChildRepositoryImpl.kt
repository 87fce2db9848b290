/*
 * Reads and writes child records through the database's child DAO, converting between Child and
 * ChildEntity. The current child is whatever long PreferencesStore returns. hasChild and
 * observeCurrentChild read it on each call, so a flow from observeCurrentChild keeps following the
 * id read at call time even if the preference changes later.
 */
package app.repository

import app.data.entity.ChildEntity
import app.data.entity.toDomain
import app.storage.PreferencesStore
import app.tracker.repository.ChildRepository
import alnotro.hai.babycare.data.cached.ApplicationDatabase
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChildRepositoryImpl(
    private val database: ApplicationDatabase,
    private val preferences: PreferencesStore,
) : ChildRepository {
    /**
     * True only when the stored id is positive, so a zero or negative stored value counts as no
     * child.
     */
    override suspend fun hasChild(): Boolean = getChild() > 0L
    override suspend fun insertChild(child: Child): Long {
        return database.getChildInformationDao().insert(
            ChildEntity(
                child.id,
                child.name,
                child.gender,
                child.dateOfBirth,
                child.photoUri?.toString() ?: ""
            )
        )
    }

    override fun observeChild(id: Long): Flow<Child> =
        database.getChildInformationDao().getChildById(id).map { it.toDomain() }

    override fun observeChildren(): Flow<List<Child>> =
        database.getChildInformationDao().getAllChildren().map { it.map { child -> child.toDomain() } }

    override fun observeCurrentChild(): Flow<Child> = observeChild(getChild())

    private fun getChild() = preferences.getStoredLong()
}
