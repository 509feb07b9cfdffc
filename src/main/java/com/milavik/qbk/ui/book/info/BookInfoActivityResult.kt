/*
 * Launch contract for the non-audio case: it opens BookInfoActivity with the book's name and
 * author, with isAudio false, and passes back the returned Intent only when the activity reports
 * RESULT_OK.
 */
package com.milavik.qbk.ui.book.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import reader.BookInfoFlags
import com.milavik.qbk.data.entities.Book

class BookInfoActivityResult : ActivityResultContract<Book, Intent?>() {
    override fun createIntent(context: Context, input: Book): Intent {
        return Intent(context, BookInfoActivity::class.java)
            .putExtra("name", input.name)
            .putExtra("author", input.author)
            .putExtra("inBookShelf", BookInfoFlags.inBookShelf)
            .putExtra("fromBook", true)
            .putExtra("isAudio", false)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return if (resultCode == Activity.RESULT_OK) {
            intent
        } else {
            null
        }
    }
}
