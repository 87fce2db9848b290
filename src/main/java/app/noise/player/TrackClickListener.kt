/*
 * Forwards row clicks to the adapter with the holder view's tag, which must be a String.
 */
package app.noise.player

import android.view.View

class TrackClickListener(
    private val adapter: NoiseListAdapter,
    private val holder: NoiseViewHolder
): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(holder.itemView.tag as String)
    }
}
