package com.milavik.qbk.data.bean

/** Hot search words, from the server's Hot_Search.json or the bundled extraData/hot.json. */
class HotBean {
    var hotWords: List<String> = emptyList()
}
