/*
 * Carries the adapter and the BookSource tapped in SourceMenuClickListener into the
 * ItemSourceMorePopup that shows that source's menu.
 */
package com.milavik.qbk.ui.adapter;

import com.milavik.qbk.data.entities.BookSource;

import app.ui.popup.ItemSourceMorePopup;

public class SourceMenuCallback
    implements ItemSourceMorePopup.ItemSourceMorePopupCallback {

  public final BookNewSourceAdapter adapter;
  public final BookSource source;

  public SourceMenuCallback(BookNewSourceAdapter ada, BookSource src){
    adapter=ada;
    source=src;
  }

}
