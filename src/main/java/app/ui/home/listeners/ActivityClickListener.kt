/*
 * Forwards a click to the owner's listener as onActivityClick. The clicked view's tag must hold a
 * BabyActivity, or the cast throws.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.BabyActivity

class ActivityClickListener(private val owner: BabyActivityViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener.onActivityClick(view.tag as BabyActivity)
    }
}
