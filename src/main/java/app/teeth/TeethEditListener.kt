/*
 * Passes a clicked row's Teeth item to the holder's edit handler.
 */
package app.teeth

import android.view.View
import app.tracker.model.Teeth

class TeethEditListener(
    private val host: TeethViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing or non-Teeth tag makes this cast throw.
        val item = view.tag as Teeth
        host.onEditTeethInfo(item)
    }
}
