package com.milavik.qbk.ui.book.info

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.click.TaggedClickListener
import app.observer.ClickDispatcher
import app.observer.ViewClickListener
import app.ui.action.ActionClickListener
import app.ui.action.ActionClickListener3
import com.milavik.qbk.R
import com.milavik.qbk.base.VMFullBaseActivity
import com.milavik.qbk.data.appDb
import com.milavik.qbk.data.entities.Book
import com.milavik.qbk.data.entities.SearchBook
import com.milavik.qbk.databinding.ActivityBookInfoBinding
import com.milavik.qbk.ui.book.audio.AudioPlayActivity
import com.milavik.qbk.ui.book.changesource.ChangeBookSourceDialog
import com.milavik.qbk.ui.book.read.ReadBookActivity
import com.milavik.qbk.ui.book.toc.TocActivityResult
import com.milavik.qbk.utils.gone
import com.milavik.qbk.utils.visible
import reader.BookInfoFlags
import toast.ToastUtils

/**
 * A book's page (its name and author in the intent): cover text, source, newest chapter, kinds
 * and intro from its source; the chapter list, reading or listening, putting it on or taking it
 * off the shelf, and moving it to another source. Opened from the reader ("fromBook"), reading
 * goes back there; a change of the shelf is handed back as "changeShelf".
 */
class BookInfoActivity : VMFullBaseActivity<ActivityBookInfoBinding, BookInfoViewModel>(),
    ChangeBookSourceDialog.CallBack {

    override val binding by lazy { ActivityBookInfoBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<BookInfoViewModel>()

    private val tocLauncher = registerForActivityResult(TocActivityResult()) {
        it?.let { (index, pos) -> readBook(index, pos) }
    }

    /** The edit screen: the book is read again from the shelf when it comes back. */
    @JvmField
    val editResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.bookData.value?.let { appDb.bookDao.getBook(it.bookUrl) }
            ?.let { intent.putExtra("name", it.name).putExtra("author", it.author) }
        viewModel.initData(intent)
    }

    override val oldBook: Book? get() = viewModel.bookData.value

    override fun initView(savedInstanceState: Bundle?) {
        binding.ltSource.backImage.setOnClickListener { finish() }
        binding.ltSource.llTop.setOnClickListener {
            val book = viewModel.bookData.value ?: return@setOnClickListener
            ChangeBookSourceDialog.newInstance(book.name, book.author).show(supportFragmentManager, "changeSource")
        }
        binding.catalogueText.setOnClickListener(TaggedClickListener(this, 4))
        binding.tvAuthor.setOnClickListener(ActionClickListener3(this, 7))
        binding.tvGroup.setOnClickListener(ActionClickListener(this, 5))
        binding.tvEdit.setOnClickListener(ViewClickListener(this, 3))
        binding.tvShare.setOnClickListener(ClickDispatcher(this, 4))
        binding.tvRead.setOnClickListener {
            val book = viewModel.bookData.value ?: return@setOnClickListener
            readBook(book.durChapterIndex, book.durChapterPos)
        }
        binding.tvShelf.setOnClickListener { toggleShelf() }
        viewModel.bookData.observe(this) { applyBook(it) }
        viewModel.loadStateData.observe(this) { ToastUtils.show(this, it) }
        if (viewModel.bookData.value == null) viewModel.initData(intent)
    }

    /** Shows [book]'s page. */
    fun applyBook(book: Book) = binding.run {
        tvName.text = "《${book.name.trim()}》"
        tvAuthor.text = getString(R.string.author_show, book.realAuthor.trim())
        tvOrigin.text = getString(R.string.origin_show, book.originName)
        tvLasted.text = getString(R.string.lasted_show, book.latestChapterTitle.orEmpty())
        val kinds = book.kindList
        if (kinds.isEmpty()) tvDesc.gone() else tvDesc.visible()
        tvDesc.text = kinds.joinToString(" | ")
        tvIntro.text = book.displayIntro?.trim().takeUnless { it.isNullOrEmpty() } ?: "暂无简介"
        ltSource.tvSource.text = book.originName
        tvRead.text = if (book.type == 1) "听书" else "阅读"
        tvShelf.text = if (viewModel.inBookshelf) "移出书架" else "加入书架"
    }

    /** Makes this book the one being read, with the chapters found. */
    private fun openBook(book: Book) {
        if (BookInfoFlags.book?.bookUrl != book.bookUrl) BookInfoFlags.resetData(book)
        viewModel.chapterListData.value?.let { BookInfoFlags.upChapterList(it) }
    }

    fun openChapterList() {
        val book = viewModel.bookData.value ?: return
        if (!viewModel.chapterListLoaded) {
            ToastUtils.show(this, getString(R.string.loading))
            return
        }
        openBook(book)
        tocLauncher.launch(book.bookUrl)
    }

    /** Opens the reader (or the player) at chapter [index], character [pos]. */
    private fun readBook(index: Int, pos: Int) {
        val book = viewModel.bookData.value ?: return
        book.durChapterIndex = index
        book.durChapterPos = pos
        openBook(book)
        BookInfoFlags.chapterIndex = index
        BookInfoFlags.chapterPos = pos
        BookInfoFlags.saveProgress()
        if (intent.getBooleanExtra("fromBook", false) && book.type != 1) {
            BookInfoFlags.loadData()
            finish()
            return
        }
        val target = if (book.type == 1) AudioPlayActivity::class.java else ReadBookActivity::class.java
        startActivity(Intent(this, target).putExtra("bookUrl", book.bookUrl))
    }

    private fun toggleShelf() {
        val done = {
            binding.tvShelf.text = if (viewModel.inBookshelf) "移出书架" else "加入书架"
            ToastUtils.show(this, if (viewModel.inBookshelf) "已加入书架" else "已移出书架")
            if (BookInfoFlags.book?.bookUrl == viewModel.bookData.value?.bookUrl) {
                BookInfoFlags.inShelf = viewModel.inBookshelf
            }
            intent.putExtra("changeShelf", true).putExtra("inBookShelf", viewModel.inBookshelf)
            setResult(RESULT_OK, intent)
        }
        if (viewModel.inBookshelf) viewModel.delBook(done) else viewModel.addToBookshelf(done)
    }

    override fun changeTo(book: SearchBook) = viewModel.changeTo(book)

    /** The other sources of the book shown. */
    val changeSourceViewModel by viewModels<com.milavik.qbk.ui.book.changesource.ChangeBookSourceViewModel>()

    /** Shares the book shown: its name, author and page. */
    fun shareApp() {
        val book = viewModel.bookData.value ?: return
        val text = "《${book.name}》 ${book.author}\n${book.bookUrl}"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** Moves the book shown into the group [groupId]. */
    fun updateGroup(groupId: Long) {
        val book = viewModel.bookData.value ?: return
        book.group = groupId
        if (viewModel.inBookshelf) viewModel.execute { com.milavik.qbk.data.appDb.bookDao.update(book) }
    }

    /** Shows the book held again, e.g. after it was edited. */
    fun refreshView() {
        viewModel.bookData.value?.let { applyBook(it) }
    }

    /** Opens [book] at the chapter and position picked on the contents screen. */
    fun applyChange(book: Book, chapter: Pair<Int, Int>) = readBook(chapter.first, chapter.second)

    companion object {
        const val FLAGS = 0
        const val DEFAULT_FLAG = 0
        const val BOOK_REQUEST = 0
        const val stability = 0
    }
}
