package app.database.dao;

import app.data.entity.ActivityEntity;

import java.util.List;

public interface ActivityDao {
    /**
     * Returns activity rows for every child, not just one.
     */
    Object getAllActivities(k.p.d_2<? super List<ActivityEntity>> continuation);
}
