/*
 * Renders each BottomOption as a TextView that shows its icon and title, and hands taps back
 * through the onSelected callback that each view holder receives.
 */
package app.sheet.listener

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater

import alnotro.hai.babycare.R
import alnotro.hai.core.view.sheet.BottomOption

class OptionAdapter(private val onSelected: (BottomOption) -> Unit)
    : RecyclerView.Adapter<OptionViewHolder>() {

    val items = mutableListOf<BottomOption>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.core_item_option, parent, false), onSelected)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        // The holder's click listener reads the option back from this tag.
        holder.itemView.tag = option
        (holder.itemView as TextView).apply {
            // Only the start drawable is set; the zeros mean no drawable on the other sides.
            setCompoundDrawablesRelativeWithIntrinsicBounds(option.icon,0,0,0)
            text = option.title
        }
    }
}
