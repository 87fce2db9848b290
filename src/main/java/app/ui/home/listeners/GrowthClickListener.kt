/*
 * Forwards a click to the owner's listener as onGrowthClick. The view's tag must be a Growth.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.Growth

class GrowthClickListener(private val owner: GrowthViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener.onGrowthClick(view.tag as Growth)
    }
}
