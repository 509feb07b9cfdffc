/*
 * Draws 200×200 bitmaps and hands them to QrCodeActivity.decode. The one drawn from a QR code of a
 * URL must come back as that text, and the plain white one must give null.
 */
package com.milavik.qbk.ui.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The QR screen reads a source url from a picture of its code; a picture without one gives nothing. */
@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {

    /**
     * With null text the matrix is null and every pixel is white. Pixel i lies at column i % size
     * and row i / size, so i = 201 is at (1, 1).
     */
    private fun picture(text: String?): Bitmap {
        val size = 200
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val pixels = IntArray(size * size) { i ->
            if (matrix != null && matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
        return bitmap
    }

    @Test
    fun aCodeInAPictureIsRead_andAPlainPictureGivesNothing() {
        assertEquals("http://localhost/sources.json", QrCodeActivity.decode(picture("http://localhost/sources.json")))
        assertNull(QrCodeActivity.decode(picture(null)))
    }
}
