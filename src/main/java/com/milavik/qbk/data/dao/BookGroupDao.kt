package com.milavik.qbk.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.BookGroup
import kotlinx.coroutines.flow.Flow

/** Shelf groups in their [BookGroup.order]; the built-in views have negative ids. */
@Dao
interface BookGroupDao {

    @Query("select * from book_groups order by `order` asc")
    fun getAllNew(): List<BookGroup>

    @Query("select * from book_groups order by `order` asc")
    fun flowAllNew(): Flow<List<BookGroup>>

    /** The groups shown as shelf tabs. */
    @Query("select * from book_groups where show = 1 order by `order` asc")
    fun getShowNew(): LiveData<List<BookGroup>>

    /** The real groups a book can be put in. */
    @Query("select * from book_groups where groupId > 0 order by `order` asc")
    fun getSelect(): List<BookGroup>

    @Query("update book_groups set show = 1 where groupId = :groupId")
    fun enableGroup(groupId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookGroup: BookGroup)

    @Update
    fun update(vararg bookGroup: BookGroup)

    @Delete
    fun delete(vararg bookGroup: BookGroup)
}
