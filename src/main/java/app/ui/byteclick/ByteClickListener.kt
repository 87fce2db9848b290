/*
 * Ignores the clicked view and reports the Byte tag of the holder's item view to the listener
 * lambda.
 */
package app.ui.byteclick

import android.view.View

class ByteClickListener(private val listener: ((Byte) -> Unit),
                        private val holder: OptionViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val optionId = holder.itemView.tag as Byte
        listener.invoke(optionId)
    }
}
