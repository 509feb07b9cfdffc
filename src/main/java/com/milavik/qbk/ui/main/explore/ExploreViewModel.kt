package com.milavik.qbk.ui.main.explore

import android.app.Application
import com.milavik.qbk.base.BaseViewModel

/** The Discover tab's view model; the tab reads its sources straight from the database. */
class ExploreViewModel(application: Application) : BaseViewModel(application)
