package app.media.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The white-noise player's own preferences. Key "a" is true while the player repeats one track.
 */
class PlayerPreferences private constructor(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("player_preferences", Context.MODE_PRIVATE)

    companion object {
        /**
         * A view of the one store; Android keeps the store itself, so every instance reads and
         * writes the same values.
         */
        fun getInstance(context: Context): PlayerPreferences = PlayerPreferences(context.applicationContext)
    }
}
