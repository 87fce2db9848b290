package app.database.dao;

import app.data.entity.TrackerEntity;

import java.util.List;

public interface BabyTrackerDao {
    /**
     * Deleting an id that has no row matches nothing and is not an error.
     */
    Object deleteById(long id, k.p.d_2<? super k.m_2> continuation);

    /**
     * Returns null when no other row for the child has exactly this date. The excludeId row is
     * skipped so an edit is not flagged against itself.
     */
    Object findDuplicate(long excludeId, long childId, long date, k.p.d_2<? super TrackerEntity> continuation);

    Object getBabyTrackerByRange(long childId, long startDate, long endDate, int type, k.p.d_2<? super List<TrackerEntity>> continuation);

    Object getByTypeForChild(long childId, int type, k.p.d_2<? super List<TrackerEntity>> continuation);

    Object insert(TrackerEntity trackerEntity, k.p.d_2<? super Long> continuation);

    Object insertAll(List<TrackerEntity> list, k.p.d_2<? super k.m_2> continuation);

    l.a.g2.b_2<List<TrackerEntity>> observeByChild(long childId);
}
