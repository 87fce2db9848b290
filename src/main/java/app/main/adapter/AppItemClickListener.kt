/*
 * Passes each clicked view's tag, cast to AppItemType, to the adapter's onItemClick.
 */
package app.main.adapter

import android.view.View

class AppItemClickListener(private val adapter: AppAdapter) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick(v.tag as AppItemType)
    }
}
