package com.milavik.qbk.data.bean

import android.view.View

/** One page of a banner: a picture (type 0, from [cover] or the local [localCover]) or an ad view (type 1). */
class BannerBean(
    var itemType: Int = 0,
    var cover: String? = null,
    var localCover: String? = null,
    var view: View? = null,
)
