/*
 * Stores each book's chapters under its bookUrl and chapter index; a chapter list always comes
 * back in index order.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.BookChapter

/** The stored tables of contents. */
@Dao
interface BookChapterDao {

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    /**
     * REPLACE overwrites a row whose key already exists, so saving chapters again updates them in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    /**
     * Removes every chapter of the book in one statement.
     */
    @Query("delete from chapters where bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)
}
