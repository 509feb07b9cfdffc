/*
 * Holds two int counts as one mutable value, the selected size and then the overall size in
 * constructor order; nothing compares them, so any pair is kept as given.
 */
package com.milavik.qbk.data.event;

public class SelectEvent {
    private int selectSize;
    private int allSize;
    public SelectEvent(int selectSize,int allSize) {
        this.selectSize=selectSize;
        this.allSize=allSize;
    }

    public int getAllSize() {
        return allSize;
    }

    public int getSelectSize() {
        return selectSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }
}
