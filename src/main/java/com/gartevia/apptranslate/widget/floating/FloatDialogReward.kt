package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.LayoutInflater
import com.gartevia.apptranslate.databinding.FloatDialogRewardBinding

/**
 * The dialog shown when a free user has no translations left: watch an ad, upgrade or close.
 * The auto-play-ads check box is LocalConfig.rewardAutoWatchAds.
 */
class FloatDialogReward(context: Context) : FloatingView(context) {

    private val binding = FloatDialogRewardBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: RewardDialogListener? = null

    init {
        binding.btnWatch.setOnClickListener { listener?.onWatchAd() }
        binding.btnUpgrade.setOnClickListener { listener?.onUpgrade() }
        binding.btnClose.setOnClickListener { listener?.onClose() }
        binding.autoPlayAds.isChecked = localConfig.rewardAutoWatchAds
        binding.autoPlayAds.setOnCheckedChangeListener { _, checked -> localConfig.rewardAutoWatchAds = checked }
    }

    interface RewardDialogListener {
        fun onWatchAd()
        fun onUpgrade()
        fun onClose()
    }
}
