package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.milavik.qbk.data.entities.BookHidden
import kotlinx.coroutines.flow.Flow

/** The books the server asks to hide from search results. */
@Dao
interface BookHiddenDao {

    @Query("select * from book_hidden")
    fun flowAllHidden(): Flow<List<BookHidden>>

    @Insert
    fun insert(vararg bookHidden: BookHidden)

    @Query("delete from book_hidden")
    fun delAllHidden()
}
