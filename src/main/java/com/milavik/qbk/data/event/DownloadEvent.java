/*
 * Carries a Book, its BookSource and an int status together as one mutable value, filled either
 * all at once by the three-argument constructor or piece by piece through the setters.
 */
package com.milavik.qbk.data.event;

import com.milavik.qbk.data.entities.Book;
import com.milavik.qbk.data.entities.BookSource;

public class DownloadEvent {
    private BookSource bookSource;
    private int status;
    private Book book;



    /**
     * Leaves book and bookSource null and status 0 until the setters run.
     */
    public DownloadEvent() {}

    public Book getBook() {
        return book;
    }

    public BookSource getBookSource() {
        return bookSource;
    }

    public int getStatus() {
        return status;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setBookSource(BookSource bookSource) {
        this.bookSource = bookSource;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DownloadEvent(BookSource bookSource, int status, Book book) {
        this.bookSource=bookSource;
        this.status=status;
        this.book=book;
    }
}
