/*
 * Declares a suspending call that returns all ChildDateEntity records as a list.
 */
package app.database.dao;

import app.data.entity.ChildDateEntity;

public interface TeethDao {

    suspend fun getAllTeeth(): List<ChildDateEntity>

}
