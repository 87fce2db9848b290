/*
 * Backs the bottle-feeding form: it shows a native ad when one is available, fills the fields from
 * an existing food entry passed in args, and offers three drink types in a dropdown. It overrides
 * hooks of BaseFeedingFragment, calling the base setupViews before its own view setup. createFood
 * turns the current inputs back into a Food record of type BOTTLE measured in MIL.
 */
package alnotro.hai.babycare.ui.main.home.feeding.bottle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import alnotro.hai.babycare.R
import alnotro.hai.babycare.base.AppAdsManager
import app.databinding.FragmentBottleBinding
import app.tracker.model.FeedingType
import alnotro.hai.babycare.domain.model.Food
import app.tracker.model.VolumeUnit
import app.format.DateUtils2.INSTANCE as DateUtils2
import javax.inject.Inject

@AndroidEntryPoint
class BottleFragment : BaseFeedingFragment<FragmentBottleBinding>() {

    @Inject
    lateinit var appAdsManager: AppAdsManager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBottleBinding {
        return FragmentBottleBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        super.setupViews()
        // nextAd may return null, and then the ad view's visibility is left as the layout set it.
        appAdsManager.nextAd()?.let { nativeAd ->
            binding.ads.isVisible = true
            binding.ads.setNativeAd(nativeAd)
        }
        // Only an edit of an existing entry has args.food, so a new entry starts with empty
        // inputs.
        args.food?.let {
            binding.inputAmount.setText(it.amount.toString())
            binding.inputNote.setText(it.note)
            binding.tvTypes.setText(it.name)
        }
        // The dropdown accepts any text, so a name saved from args.food does not need to match one
        // of these three strings.
        val items = listOf(
            getString(R.string.formula), getString(R.string.breast_milk), getString(R.string.water),
        )
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_drop_type,
            items
        )
        binding.tvTypes.setAdapter(adapter)
    }

    override fun setupListeners() {
        binding.tvDate.setOnClickListener(SetDateClickListener(this))
        binding.tvTime.setOnClickListener(SetTimeClickListener(this))
    }

    override fun updateDateTime(timeStamp: Long) {
        // Date and time are both formatted from the same timestamp, so the two labels always
        // agree.
        binding.tvDate.text = DateUtils2.formatFullDate(timeStamp)
        binding.tvTime.text = DateUtils2.formatTime(timeStamp)
    }

    override fun createFood(): Food {
        return Food(
            args.food?.id ?: 0, 0L,
            FeedingType.BOTTLE,
            binding.tvTypes.text.toString().trim(),
            runCatching { binding.inputAmount.text.toString().toInt() }.getOrDefault(DEFAULT_VALUE),
            VolumeUnit.MIL,
            binding.inputNote.text.toString().trim()
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
