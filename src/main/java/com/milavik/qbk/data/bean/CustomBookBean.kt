package com.milavik.qbk.data.bean

/** A recommended book of the bundled lists (extraData/female.json, find_more.json). */
class CustomBookBean {
    var title: String = ""
    var author: String = ""
    var img: String = ""
}
