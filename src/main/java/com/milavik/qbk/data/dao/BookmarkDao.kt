/*
 * Stores the places marked in books. The full lists are sorted by book name and then chapter
 * index, so each book's marks stay together in reading order.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milavik.qbk.data.entities.Bookmark
import kotlinx.coroutines.flow.Flow

/** The places marked in books, found by the book's name and author. */
@Dao
interface BookmarkDao {

    /**
     * An empty list when no mark matches both name and author.
     */
    @Query("select * from bookmarks where bookName = :bookName and bookAuthor = :bookAuthor order by chapterIndex")
    fun getByBook(bookName: String, bookAuthor: String): List<Bookmark>

    @Query("select * from bookmarks order by bookName, chapterIndex")
    fun flowAll(): Flow<List<Bookmark>>

    @Query("select * from bookmarks order by bookName, chapterIndex")
    fun getAll(): List<Bookmark>

    /**
     * Deletes every bookmark of every book.
     */
    @Query("delete from bookmarks")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookmark: Bookmark)

    @Delete
    fun delete(vararg bookmark: Bookmark)
}
