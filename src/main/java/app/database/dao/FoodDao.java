package app.database.dao;

import app.data.entity.ReminderEntity;

import java.util.List;

/**
 * Every method here reads the food table through the ReminderEntity mapping in FoodDaoImpl.
 */
public interface FoodDao {

    /**
     * Loads every food row for all children, with no filter and no ordering.
     */
    Object getAllFood(k.p.d_2<? super List<ReminderEntity>> continuation);
}
