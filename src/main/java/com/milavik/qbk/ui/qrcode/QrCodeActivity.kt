package com.milavik.qbk.ui.qrcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.milavik.qbk.base.BaseActivity
import com.milavik.qbk.databinding.ActivityQrcodeCaptureBinding
import toast.ToastUtils
import java.io.InputStream

/**
 * The QR capture screen. This build has no camera to scan with: the code is read from an image
 * file the user picks (zxing's QR reader); a picture without a readable code gives a toast, and
 * leaving the screen returns nothing.
 */
class QrCodeActivity : BaseActivity<ActivityQrcodeCaptureBinding>() {

    override val binding by lazy { ActivityQrcodeCaptureBinding.inflate(layoutInflater) }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val text = runCatching { contentResolver.openInputStream(uri)!!.use { decode(it) } }.getOrNull()
        if (text == null) {
            ToastUtils.show(this, "未识别到二维码")
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT, text))
            finish()
        }
    }

    override fun shouldCheckUpdate(): Boolean = false

    override fun initContent(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { finish() }
        binding.textView.setOnClickListener { pickImage.launch("image/*") }
    }

    companion object {
        const val RESULT = "SCAN_RESULT"

        /** The text of the QR code in the image of [input]; null when there is none. */
        fun decode(input: InputStream): String? {
            val bitmap = BitmapFactory.decodeStream(input) ?: return null
            return decode(bitmap)
        }

        fun decode(bitmap: Bitmap): String? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
        }
    }
}
