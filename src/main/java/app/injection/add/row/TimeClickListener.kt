/*
 * On each click, reads the row's adapter position and its tagged InjectionTime, then hands the
 * position and that time's value to the listener's onTimeChanged.
 */
package app.injection.add.row

import android.view.View
import alnotro.hai.babycare.domain.model.injection.InjectionTime

class TimeClickListener(private val listener: InjectionTimeListener, private val holder: InjectionTimeViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        val time = holder.binding.root.tag as InjectionTime
        listener.onTimeChanged(position, time.time)
    }

}
