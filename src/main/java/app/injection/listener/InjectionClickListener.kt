/*
 * Forwards a click to the view holder, passing the clicked view's tag cast to Injection.
 */
package app.injection.listener

import android.view.View
import alnotro.hai.babycare.domain.model.injection.Injection

class InjectionClickListener(private val holder: InjectionViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClicked(v!!.tag as Injection)
    }
}
