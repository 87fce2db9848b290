/*
 * Declares observable reads of children and a suspending insert that returns a Long row id.
 */
package app.database.dao;

import app.data.entity.ChildEntity;

import kotlinx.coroutines.flow.Flow;

public interface ChildDao {

    fun getAllChildren(): Flow<List<ChildEntity>>

    suspend fun insert(child: ChildEntity): Long

    fun getChildById(id: Long): Flow<ChildEntity>

}
