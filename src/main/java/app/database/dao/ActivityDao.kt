/*
 * Declares one suspending read that ActivityDaoImpl answers from the activity table.
 */
package app.database.dao;

import app.data.entity.ActivityEntity;

public interface ActivityDao {
    suspend fun getAllActivities(): List<ActivityEntity>
}
