/*
 * Launch contract for the audio case: it opens BookInfoActivity with the book's name and author,
 * marked as coming from a book and as audio, and returns the result Intent only on success.
 */
package com.milavik.qbk.ui.book.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import model.AudioBookFlags
import com.milavik.qbk.data.entities.Book

class AudioInfoActivityResult : ActivityResultContract<Book, Intent?>() {
    override fun createIntent(context: Context, input: Book): Intent {
        return Intent(context, BookInfoActivity::class.java)
            .putExtra("name", input.name)
            .putExtra("author", input.author)
            .putExtra("inBookShelf", AudioBookFlags.inBookShelf)
            .putExtra("fromBook", true)
            .putExtra("isAudio", true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        // Any other result code, including a cancel, gives null, so callers must handle a null
        // result.
        return if (resultCode == Activity.RESULT_OK) {
            intent
        } else {
            null
        }
    }
}
