package app.database.dao;

import app.data.entity.TrackerEntity;

import kotlinx.coroutines.flow.Flow;

public interface BabyTrackerDao {
    /**
     * Deleting an id that has no row matches nothing and is not an error.
     */
    suspend fun deleteById(id: Long)

    /**
     * Returns null when no other row of this type for the child has exactly this date. The id row is
     * skipped so an edit is not flagged against itself.
     */
    suspend fun findDuplicate(id: Long, babyId: Long, time: Long, type: Int): TrackerEntity?

    suspend fun getBabyTrackerByRange(childId: Long, start: Long, end: Long, type: Int): List<TrackerEntity>

    suspend fun getByTypeForChild(childId: Long, type: Int): List<TrackerEntity>

    suspend fun insert(babyTracker: TrackerEntity): Long

    suspend fun insertAll(list: List<TrackerEntity>)

    fun observeByChild(childId: Long): Flow<List<TrackerEntity>>
}
