/*
 * Hosts a native ad inside Compose by inflating a view-binding layout that holds a HomeAdsView, in
 * a full-width column clipped to 18dp rounded corners. Each update pushes the ad into that view,
 * bridges its close callback to onCloseAds, and uses a tag on the binding root to make one delayed
 * layout request.
 */
package com.gartevia.apptranslate.widget.ads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.gartevia.apptranslate.databinding.AdsLayoutComposeHomeBinding
import com.gartevia.foundation.ext.requestLayoutWithDelay

@Composable
fun HomeAdsComposeLayout(
    modifier: Modifier = Modifier,
    nativeAd: NativeAd,
    onCloseAds: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AndroidViewBinding(
            AdsLayoutComposeHomeBinding::inflate,
            Modifier,
            update = {
                homeAdsView.showAds(nativeAd)
                homeAdsView.onCloseAdsListener = object : OnCloseAdsListener {
                    override fun onClose() {
                        onCloseAds()
                    }
                }
                // The delayed layout request is made only once per root view
                if (root.tag != true) {
                    // A fresh root's tag is null, so the first update calls this with 300L and
                    // later updates skip it; any other code that writes root.tag changes this.
                    root.requestLayoutWithDelay(300L)
                    root.tag = true
                }
            })
    }
}
