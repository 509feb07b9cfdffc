package app.main.core.listener;

import com.milavik.qbk.activity.SearchCSActivity;

/**
 * Search icon in the field of the ChangShi search screen, shown while a keyword is typed: searches
 * it as the search button does.
 */
public class ChangShiSearchIconClickListener extends ChangShiSearchButtonClickListener {

    public ChangShiSearchIconClickListener(SearchCSActivity activity) {
        super(activity);
    }
}
