/*
 * Declares suspending insert and delete for vaccine records and an observable list of all of them.
 */
package app.database.dao;

import app.data.entity.VaccineEntity;

import kotlinx.coroutines.flow.Flow;

public interface InjectionDao {

    suspend fun insert(vaccine: VaccineEntity): Long

    suspend fun delete(vaccine: VaccineEntity): Int

    fun getAllInjections(): Flow<List<VaccineEntity>>
}
