/*
 * On click, writes cbDone's checked state into the InjectionTime held as the row root's tag,
 * changing that object in place.
 */
package app.injection.add.row

import android.view.View
import alnotro.hai.babycare.domain.model.injection.InjectionTime

class TimeCheckListener(private val holder: InjectionTimeViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val time = holder.binding.root.tag as InjectionTime
        time.isInjected = holder.binding.cbDone.isChecked
    }

}
