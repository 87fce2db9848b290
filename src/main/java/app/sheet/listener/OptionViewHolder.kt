/*
 * Forwards a tap to the callback, with the option that the adapter stored in the view's tag.
 */
package app.sheet.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import alnotro.hai.core.view.sheet.BottomOption

class OptionViewHolder(view: View, selected: (BottomOption) -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            selected(itemView.tag as BottomOption)
        }
    }
}
