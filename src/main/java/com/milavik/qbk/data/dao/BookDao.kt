package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.Book
import kotlinx.coroutines.flow.Flow

/** The books on the shelf; the lists are filtered here and sorted by the shelf. */
@Dao
interface BookDao {

    @Query("select * from books where bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Query("select * from books where name = :name and author = :author")
    fun getBook(name: String, author: String): Book?

    @Query("select * from books")
    fun getAll(): List<Book>

    /** Every book whose name or author holds [key]; an empty key lists them all. */
    @Query("select * from books where name like '%' || :key || '%' or author like '%' || :key || '%'")
    fun flowSearch(key: String): Flow<List<Book>>

    @Query("select * from books where origin = 'loc_book'")
    fun flowLocal(): Flow<List<Book>>

    @Query("select * from books where type = 1")
    fun flowAudio(): Flow<List<Book>>

    @Query("select * from books where `group` = 0 and origin <> 'loc_book' and type <> 1")
    fun flowNoGroup(): Flow<List<Book>>

    /** The books in group [groupId] (a bit of their group set) whose name or author holds [key]. */
    @Query(
        """select * from books where (`group` & :groupId) > 0
        and (name like '%' || :key || '%' or author like '%' || :key || '%')"""
    )
    fun flowByGroupAndKey(groupId: Long, key: String): Flow<List<Book>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Update
    fun update(vararg book: Book)

    @Delete
    fun delete(vararg book: Book)
}
