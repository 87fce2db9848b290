/*
 * Declares a suspending call that returns all ReminderEntity records as one list.
 */
package app.database.dao;

import app.data.entity.ReminderEntity;

public interface FoodDao {

    suspend fun getAllFood(): List<ReminderEntity>
}
