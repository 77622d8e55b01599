package com.gartevia.apptranslate

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AIApplication : Hilt_AIApplication()
