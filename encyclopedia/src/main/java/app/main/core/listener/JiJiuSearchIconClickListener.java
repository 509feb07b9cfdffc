package app.main.core.listener;

import com.milavik.qbk.activity.SearchJJActivity;

/**
 * Search icon in the field of the JiJiu search screen, shown while a keyword is typed: searches
 * it as the search button does.
 */
public class JiJiuSearchIconClickListener extends JiJiuSearchButtonClickListener {

    public JiJiuSearchIconClickListener(SearchJJActivity activity) {
        super(activity);
    }
}
