/*
 * Declares a suspending call that returns all GrowthEntity records as a list.
 */
package app.database.dao;

import app.data.entity.GrowthEntity;

public interface GrowthDao {

    suspend fun getAllGrowth(): List<GrowthEntity>

}
