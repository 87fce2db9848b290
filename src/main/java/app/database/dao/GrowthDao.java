package app.database.dao;

import app.data.entity.GrowthEntity;

import java.util.List;

/**
 * Every method here reads the growth table through the GrowthEntity mapping in GrowthDaoImpl.
 */
public interface GrowthDao {

    /**
     * Loads every growth row for all children, with no filter and no ordering.
     */
    Object getAllGrowth(k.p.d_2<? super List<GrowthEntity>> continuation);

}
