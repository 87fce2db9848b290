/*
 * Forwards a click to the owner's listener as onFoodClick. The view's tag must be a Food.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.Food

class FoodClickListener(private val owner: FoodViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener.onFoodClick(view.tag as Food)
    }
}
