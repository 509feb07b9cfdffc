/*
 * Holds the edited book twice: bookLiveData for observers and a separately set nullable book
 * field.
 */
package com.milavik.qbk.ui.book.info.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.milavik.qbk.base.BaseViewModel
import com.milavik.qbk.data.entities.Book

class BookInfoEditViewModel(application: Application) : BaseViewModel(application) {

    val bookLiveData = MutableLiveData<Book>()
    @JvmField
    var book: Book? = null

}
