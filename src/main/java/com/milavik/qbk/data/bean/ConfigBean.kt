package com.milavik.qbk.data.bean

/**
 * The server's Config.json, which the welcome screen copies into the preference files (see
 * app.welcome.ConfigResponseSubscriber). Booleans are named in JSON without their "is" prefix
 * ("drainageOpen", "open", ...).
 */
class ConfigBean {
    /** Seconds the app must stay in the background before the warm splash shows. */
    var backRefreshTime: String = ""
    var insertRefreshTime: String = ""
    var isDrainageOpen: Boolean = false
    var isSmsOpen: Boolean = false
    var sms1: String = ""
    var url: String = ""
    var drainageTimes: Long = 0
    var drainageVersion: Long = 0
    var adConfig: AdConfig = AdConfig()
    var adClick: AdClick = AdClick()
    var adProbability: AdProbability = AdProbability()
    var ownProbability: OwnProbability = OwnProbability()

    class AdConfig {
        var isOpen: Boolean = false
        var isBookPageOpen: Boolean = false
        var isBookBannerOpen: Boolean = false
        var isGuideOpen: Boolean = false
        var isFirstOpen: Boolean = false
        var isBookInsertOpen: Boolean = false
        var isBookInsertPageOpen: Boolean = false
        var bookInsertTimes: Int = 0
    }

    class AdClick {
        var guideAllClick: Int = 0
        var guideClick: Int = 0
        var guideCenter: Int = 0
        var guideWith: Int = 0
        var guideCenterTop: Int = 0
        var guideCenterBottom: Int = 0
    }

    /** The weight of each ad network per placement (guide = splash). */
    class AdProbability {
        var smoGuideProbability: Int = 0
        var bdGuideProbability: Int = 0
        var ksGuideProbability: Int = 0
        var ownGuideProbability: Int = 0
        var csjGuideProbability: Int = 0
        var ad1GuideProbability: Int = 0
        var smoPageProbability: Int = 0
        var bdPageProbability: Int = 0
        var ksPageProbability: Int = 0
        var ownPageProbability: Int = 0
        var csjPageProbability: Int = 0
        var smoSmallPageProbability: Int = 0
        var bdSmallPageProbability: Int = 0
        var ksSmallPageProbability: Int = 0
        var csjSmallPageProbability: Int = 0
        var smoBannerProbability: Int = 0
        var bdBannerProbability: Int = 0
        var ksBannerProbability: Int = 0
        var csjBannerProbability: Int = 0
        var smoInsertProbability: Int = 0
        var bdInsertProbability: Int = 0
        var ksInsertProbability: Int = 0
        var csjInsertProbability: Int = 0
        var ad1InsertProbability: Int = 0
    }

    /** The app's own ads: pictures, links and the reading page's text. */
    class OwnProbability {
        var guideImageUrl: String = ""
        var guideJumpUrl: String = ""
        var pageImageUrl: String = ""
        var pageJumpUrl: String = ""
        var pageTitle: String = ""
        var pageDesc: String = ""
    }
}
