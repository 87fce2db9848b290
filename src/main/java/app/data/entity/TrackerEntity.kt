package app.data.entity

import app.tracker.event.TrackerType

/**
 * One row of baby_tracker. An id of 0 lets SQLite assign a new one.
 */
class TrackerEntity(
    @JvmField val id: Long = 0,
    @JvmField val childId: Long,
    @JvmField val note: String,
    @JvmField val date: Long,
    @JvmField val type: TrackerType,
    @JvmField val extraData: String,
)
