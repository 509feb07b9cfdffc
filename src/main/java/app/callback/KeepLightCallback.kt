package app.callback

import app.dialog.CenterKeepLightDialog

/** The keep-screen-on dialog's listener: it holds the dialog and the sheet ([owner]) that opened it, which its commit refreshes. */
class KeepLightCallback(@JvmField val dialog: CenterKeepLightDialog, @JvmField val owner: Any) :
    CenterKeepLightDialog.KeepLightSelectListener
