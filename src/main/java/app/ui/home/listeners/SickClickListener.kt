/*
 * Forwards a click to onSickClick. The view's tag must hold a Sick, or the cast throws.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.health.Sick

class SickClickListener(private val listener: RecordClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onSickClick(v.tag as Sick)
    }
}
