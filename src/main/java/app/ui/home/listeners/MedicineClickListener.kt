/*
 * Forwards a click to the owner's listener as onMedicineClick. The clicked view's tag must be a
 * Medicine, or the cast throws.
 */
package app.ui.home.listeners

import android.view.View
import alnotro.hai.babycare.domain.model.health.Medicine

class MedicineClickListener(private val owner: MedicineViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener.onMedicineClick(view.tag as Medicine)
    }

}
