package com.milavik.qbk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks an image with the system's picker, e.g. a book's cover; [Result.uri] is null when none was picked. */
class SelectImageContract : ActivityResultContract<Void?, SelectImageContract.Result>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        Result(if (resultCode == Activity.RESULT_OK) intent?.data else null)

    class Result(@JvmField val uri: Uri?)
}
