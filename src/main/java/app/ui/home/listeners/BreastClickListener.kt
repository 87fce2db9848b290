/*
 * Forwards a click to onBreastClick. The view's tag must hold a Breast, or the cast throws.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.Breast

class BreastClickListener(private val listener: RecordClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.onBreastClick(v.tag as Breast)
    }
}
