/*
 * Every list query here sorts by customOrder. The Flow variants emit again whenever the table
 * changes, while the plain ones read once. Filters combine up to three conditions: enabled, having
 * explore (exploreUrl not null and not blank after trim), and substring matches built by wrapping
 * the key in `%` for LIKE. The group queries return distinct whole group strings rather than
 * single names.
 */
package com.milavik.qbk.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.milavik.qbk.data.entities.BookSource
import kotlinx.coroutines.flow.Flow

/**
 * Book sources, in [BookSource.customOrder]. A source "has explore" when its exploreUrl is set;
 * it shows in Discover when it is also enabled and [BookSource.enabledExplore]. Group filters
 * match a name anywhere in the source's group string, which may hold several names.
 */
@Dao
interface BookSourceDao {

    @Query("select * from book_sources order by customOrder asc")
    fun flowAll(): Flow<List<BookSource>>

    @Query("select * from book_sources order by customOrder asc")
    fun getAll(): List<BookSource>

    /**
     * Only sources with enabled = 1.
     */
    @Query("select * from book_sources where enabled = 1 order by customOrder asc")
    fun getAllEnabled(): List<BookSource>

    /**
     * Null when no source has this url.
     */
    @Query("select * from book_sources where bookSourceUrl = :url")
    fun getBookSource(url: String): BookSource?

    @Query(
        """select * from book_sources where enabled = 1
        and (bookSourceName like '%' || :key || '%' or bookSourceGroup like '%' || :key || '%'
        or bookSourceUrl like '%' || :key || '%') order by customOrder asc"""
    )
    /**
     * A source matches when the key appears in its name, group or url. An empty key turns each
     * pattern into '%%', which matches any non-null value, so every enabled source is listed.
     */
    fun searchBookSource(key: String): List<BookSource>

    @Query(
        """select * from book_sources where enabled = 1 and enabledExplore = 1
        and exploreUrl is not null and trim(exploreUrl) <> '' order by customOrder asc"""
    )
    /**
     * The trim check leaves out sources whose explore url holds only blanks, as well as those
     * where it is null.
     */
    fun flowExplore(): Flow<List<BookSource>>

    /** [key] is a LIKE pattern, `%` included by the caller. */
    @Query(
        """select * from book_sources where enabled = 1 and enabledExplore = 1
        and exploreUrl is not null and trim(exploreUrl) <> '' and bookSourceName like :key
        order by customOrder asc"""
    )
    /**
     * Only the source name is matched here.
     */
    fun flowExploreByName(key: String): Flow<List<BookSource>>

    /** The group strings of the sources shown in Discover. */
    @Query(
        """select distinct bookSourceGroup from book_sources where enabled = 1 and enabledExplore = 1
        and exploreUrl is not null and trim(exploreUrl) <> ''
        and bookSourceGroup is not null and trim(bookSourceGroup) <> ''"""
    )
    /**
     * distinct works on whole strings, so one group name can appear inside several results, for
     * example in "A" and in "A,B".
     */
    fun flowExploreGroup(): Flow<List<String>>

    /** The group strings of all sources that have explore, shown or not. */
    @Query(
        """select distinct bookSourceGroup from book_sources where exploreUrl is not null
        and trim(exploreUrl) <> '' and bookSourceGroup is not null and trim(bookSourceGroup) <> ''"""
    )
    fun flowExploreGroups(): Flow<List<String>>

    @Query("select * from book_sources where exploreUrl is not null and trim(exploreUrl) <> '' order by customOrder asc")
    fun flowAllExplore(): Flow<List<BookSource>>

    @Query(
        """select * from book_sources where exploreUrl is not null and trim(exploreUrl) <> ''
        and (bookSourceName like '%' || :key || '%' or bookSourceGroup like '%' || :key || '%'
        or bookSourceUrl like '%' || :key || '%') order by customOrder asc"""
    )
    /**
     * Unlike flowExplore, this ignores the enabled and enabledExplore flags.
     */
    fun flowExploreSearch(key: String): Flow<List<BookSource>>

    @Query(
        """select * from book_sources where exploreUrl is not null and trim(exploreUrl) <> ''
        and bookSourceGroup like '%' || :group || '%' order by customOrder asc"""
    )
    /**
     * The group is matched as a substring, so the key "ab" also finds sources in a group named
     * "abc".
     */
    fun flowGroupSearchExplore(group: String): Flow<List<BookSource>>

    @Query(
        """select * from book_sources where exploreUrl is not null and trim(exploreUrl) <> ''
        and bookSourceGroup like '%' || :group || '%'
        and (bookSourceName like '%' || :key || '%' or bookSourceUrl like '%' || :key || '%')
        order by customOrder asc"""
    )
    /**
     * The key is matched against name and url only; the group is filtered separately.
     */
    fun flowSearchAndGroupExplore(key: String, group: String): Flow<List<BookSource>>

    @Query("select distinct bookSourceGroup from book_sources where bookSourceGroup is not null and trim(bookSourceGroup) <> ''")
    fun flowGroup(): Flow<List<String>>

    @Query("select distinct bookSourceGroup from book_sources where bookSourceGroup is not null and trim(bookSourceGroup) <> ''")
    fun getGroup(): List<String>

    @Query(
        """select distinct bookSourceGroup from book_sources where enabled = 1
        and bookSourceGroup is not null and trim(bookSourceGroup) <> ''"""
    )
    /**
     * Group strings of enabled sources only.
     */
    fun flowGroupEnabled(): Flow<List<String>>

    @Query("select * from book_sources where bookSourceGroup like '%' || :group || '%' order by customOrder asc")
    fun getByGroup(group: String): List<BookSource>

    @Query("select * from book_sources where enabled = 1 and bookSourceGroup like '%' || :group || '%' order by customOrder asc")
    fun getByGroupEnable(group: String): List<BookSource>

    /**
     * REPLACE overwrites a source whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    /**
     * Update and Delete find their rows by primary key.
     */
    @Update
    fun update(vararg bookSource: BookSource)

    @Delete
    fun delete(vararg bookSource: BookSource)
}
