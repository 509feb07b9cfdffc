package app.main.core.listener;

import com.milavik.qbk.activity.SearchBKActivity;

/**
 * Search icon in the field of the BaiKe search screen, shown while a keyword is typed: searches
 * it as the search button does.
 */
public class SearchIconClickListener extends SearchButtonClickListener {

    public SearchIconClickListener(SearchBKActivity activity) {
        super(activity);
    }
}
