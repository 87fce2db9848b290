/*
 * Reports the clicked view's String tag, as a path, to the listener's onDeleteClicked.
 */
package app.ui.photopicker

import android.view.View

class TagClickListener(private val listener: PhotoActionListener) : View.OnClickListener {

    override fun onClick(view: View) {
        val path = view.tag as String
        listener.onDeleteClicked(path)
    }
}
