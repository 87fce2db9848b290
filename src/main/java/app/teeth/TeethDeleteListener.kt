package app.teeth

import android.view.View
import app.tracker.model.Teeth

class TeethDeleteListener(
    private val host: TeethViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The item is read from the row's root view, not from the clicked view
        val item = host.binding.root.tag as Teeth
        // Root tag must hold a Teeth, or the cast above throws.
        host.onDeleteTeethInfo(item)
    }
}
