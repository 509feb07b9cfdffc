/*
 * Screen for editing a book's info. It loads the book from the "bookUrl" extra into the view model
 * if none is held yet, then observes bookLiveData to display it. A cover can be chosen from the
 * cover dialog listener or from the ChangeCoverDialog2 selection. Both paths write customCoverUrl,
 * copy it into etCoverUrl and redraw the preview. Click handlers are attached in initViews and
 * initListeners.
 */
package com.milavik.qbk.ui.book.info.edit

import android.os.Bundle
import androidx.activity.viewModels
import app.click.ActionClickListener
import app.click.BookDisplayObserver
import app.click.BookLoadObserver
import app.click.TaggedClickListener
import app.observer.LiveDataObserver
import app.dialog.ChangeCoverDialog2
import app.ui.action.ActionClickListener2
import app.ui.action.ActionClickListener3
import androidx.activity.result.ActivityResultCallback
import app.update.ResultDispatcher
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.databinding.ActivityBookInfoEditBinding
import com.milavik.qbk.ui.book.changecover.ChangeCoverDialog
import com.milavik.qbk.ui.book.changecover.ChangeCoverViewModel
import com.milavik.qbk.utils.SelectImageContract
import app.listener.BindingClickListener
import task.BookLoadBlock

class BookInfoEditActivity :
    VMFullBaseActivity<ActivityBookInfoEditBinding, BookInfoEditViewModel>(),
    ChangeCoverDialog.CoverUrlListener {

    override val binding by lazy {
        ActivityBookInfoEditBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<BookInfoEditViewModel>()
    val coverViewModel by viewModels<ChangeCoverViewModel>()
    @JvmField
    var coverAdapter: ChangeCoverDialog2? = null
    @JvmField
    val coverPicker = registerForActivityResult(SelectImageContract(), ResultDispatcher(this, 5) as ActivityResultCallback<SelectImageContract.Result>)

    /**
     * With no book loaded, cover, name and author are all passed as null.
     */
    fun refreshCoverPreview() {
        val book = viewModel.book
        binding.ivCover.load(book?.displayCover, book?.name, book?.author)
    }

    /**
     * The book is updated before refreshCoverPreview so the preview reads the new value; if no
     * book is held, only the text field and preview change.
     */
    override fun onCoverUrlChanged(coverUrl: String) {
        viewModel.book?.customCoverUrl = coverUrl
        binding.etCoverUrl.setText(coverUrl)
        refreshCoverPreview()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.bookLiveData.observe(this, BookLoadObserver(this, 2))
        // Loading only when the LiveData is empty means an activity recreated over a surviving
        // view model does not load again; without a "bookUrl" extra nothing is loaded.
        if (viewModel.bookLiveData.value == null) {
            intent.getStringExtra("bookUrl")?.let { bookUrl ->
                viewModel.execute(block = BookLoadBlock(viewModel, bookUrl))
            }
        }
        viewModel.bookLiveData.observe(this, BookDisplayObserver(this, 2))
        // Starts with an empty list; a selection follows the same three steps as
        // onCoverUrlChanged, and a cancel resets the cover view model's state.
        coverAdapter = ChangeCoverDialog2(this, arrayListOf()).apply {
            setOnSelectListener(object : ChangeCoverDialog2.CoverSelectListener {
                override fun onCoverSelected(coverUrl: String) {
                    viewModel.book?.customCoverUrl = coverUrl
                    this@BookInfoEditActivity.binding.etCoverUrl.setText(coverUrl)
                    refreshCoverPreview()
                }

                override fun onCancel() {
                    coverViewModel.reset()
                }
            })
        }
        binding.apply {
            etSelect.setOnClickListener(ActionClickListener3(this@BookInfoEditActivity, 8))
            tvChoose.setOnClickListener(ActionClickListener2(this@BookInfoEditActivity, 7))
            // Inside apply, this is the binding, so the submit listener gets both the activity and
            // its binding.
            tvSubmit.setOnClickListener(BindingClickListener(this@BookInfoEditActivity, this, 4))
        }
    }

    override fun observeCoverState() {
        coverViewModel.searchStateData.observe(this, LiveDataObserver(this, 4))
    }

    override fun initListeners() {
        binding.ivAction.setOnClickListener(ActionClickListener(this, 4))
        binding.tvOption.setOnClickListener(TaggedClickListener(this, 5))
    }

    companion object {
        const val INDEX_NONE = -1
    }

}
