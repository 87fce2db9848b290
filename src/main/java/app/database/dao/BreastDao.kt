/*
 * Declares one suspending call that returns all DateRecordEntity records as a list.
 */
package app.database.dao;

import app.data.entity.DateRecordEntity;

public interface BreastDao {

    suspend fun getAllBreast(): List<DateRecordEntity>

}
