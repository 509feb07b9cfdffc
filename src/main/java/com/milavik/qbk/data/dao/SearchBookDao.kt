package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.SearchBook

/** Search and explore results kept for a while, so a book opened from a list can be found again. */
@Dao
interface SearchBookDao {

    @Query("select * from searchBooks where bookUrl = :bookUrl")
    fun getSearchBook(bookUrl: String): SearchBook?

    /** The results for the book [name] by [author], in the order of their sources. */
    @Query("select * from searchBooks where name = :name and author = :author order by originOrder")
    fun getByNameAuthor(name: String, author: String): List<SearchBook>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg searchBook: SearchBook)

    /** Drops the results found before [time]. */
    @Query("delete from searchBooks where time < :time")
    fun clearExpired(time: Long)
}
