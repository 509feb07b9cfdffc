package com.milavik.qbk.data.bean

/** The server's Update.json: the newest version code, where its package is, and what changed. */
class UpdateBean {
    var lastVersion: String = "0"
    var url: String = ""
    var content: String = ""
}
