/*
 * Pairs an int index with a float height as one mutable value; the constructor and setters store
 * whatever they are given, with no range check on either.
 */
package com.milavik.qbk.data.event;

public class PageHeightEvent {
    private int index;
    private float height;

    public PageHeightEvent(int index, float height) {
        this.index = index;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
