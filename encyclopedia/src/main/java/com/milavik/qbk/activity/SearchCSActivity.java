/*
 * Runs a search screen over a local table of ChangShiBean rows: a submitted keyword is matched in
 * the database, matches are listed, and each keyword is recorded in a history table. loadHotWords
 * reads hot words from a JSON asset. initViews shows random picks from them both as flex-layout
 * chips and in a two-column grid, sets a random hint from a second asset, and lists past searches
 * as chips with the latest first. Taps go to listener objects that each receive this activity,
 * while the keyboard's search action calls search itself. State shared through binding, hotWords,
 * results and keyword means bindLayout and loadHotWords must have run before initViews.
 */
package com.milavik.qbk.activity;

import app.main.core.listener.ChangShiBackClickListener;
import app.main.core.listener.ChangShiClearHistoryClickListener;
import app.main.core.listener.ChangShiClearInputClickListener;
import app.main.core.listener.ChangShiHistoryItemClickListener;
import app.main.core.listener.ChangShiHotWordClickListener;
import app.main.core.listener.ChangShiQuWenItemClickListener;
import app.main.core.listener.ChangShiResultItemClickListener;
import app.main.core.listener.ChangShiSearchButtonClickListener;
import app.main.core.listener.ChangShiSearchIconClickListener;
import app.main.core.presenter.BasePresenter;
import app.main.core.db.DaoManager;
import app.common.base.util.ActivityUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.R;
import com.milavik.qbk.adapter.QuWenAdapter;
import com.milavik.qbk.adapter.ResultChangShiAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.bean.SearchChangShiHistoryBean;
import com.milavik.qbk.dao.ChangShiBeanDao;
import com.milavik.qbk.dao.SearchChangShiHistoryBeanDao;
import com.milavik.qbk.databinding.ActivitySearchBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class SearchCSActivity extends BaseActivity<BasePresenter>
        implements View.OnClickListener {

    /**
     * View binding created in bindLayout; each method below reads its views through it, so it must
     * be set before any of them runs.
     */
    public ActivitySearchBinding binding;
    public static final int INITIAL_VALUE = 0;
    public QuWenAdapter hotWordAdapter;
    /**
     * All hot words from the asset; loadHotWords replaces this initial empty list.
     */
    public List<String> hotWords = new ArrayList<>();
    /**
     * Words for the grid, filled once in initViews and passed to QuWenAdapter as its backing list.
     */
    public List<String> displayedHotWords = new ArrayList<>();
    /**
     * Rows of the latest search; search assigns a new list on every call instead of clearing this
     * one.
     */
    public List<ChangShiBean> results = new ArrayList<>();
    public ResultChangShiAdapter resultAdapter;
    /**
     * Keyword of the latest search, empty until the first one.
     */
    public String keyword = "";

    @Override
    public BasePresenter getPresenter() {
        // No presenter; searches go straight to DaoManager.
        return null;
    }

    @Override
    public void bindLayout() {
        binding = ActivitySearchBinding
                .inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setStatusBar() {
        ActivityUtils.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.colorPrimaryDark));
        ActivityUtils.setStatusBarLightMode(this);
    }

    @Override
    public void loadHotWords() {
        // The asset must hold a JSON array of strings; the parsed list becomes hotWords and is
        // read by initViews and showHotWords.
        hotWords = JSON.parseArray(ActivityUtils.readAssetFile(this, "hot_changshi.json"), String.class);
    }


    @Override
    public void initViews() {

        List<String> hints = JSON.parseArray(ActivityUtils.readAssetFile(this, "search_changshi.json"), String.class);
        // Asks for one random index into the hints; the loop would keep only the last hint if
        // several came back.
        for (Integer random : getRandomIndexes(1, hints.size())) {
            binding.editText.setHint(hints.get(random));
        }

        showHotWords();
        showHistory();

        // Drawn apart from the indexes used by showHotWords above, so grid and chips are chosen
        // independently.
        for (int index : getRandomIndexes(6, hotWords.size())) {
            displayedHotWords.add(hotWords.get(index));
        }

        // Grid of two columns for the drawn words.
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        hotWordAdapter = new QuWenAdapter(this, displayedHotWords);
        hotWordAdapter.setOnClick(new ChangShiQuWenItemClickListener(this));
        binding.firstRecyclerView.setAdapter(hotWordAdapter);

        // A static assignment, so every ClassicsFooter built after this shares the text, not only
        // this footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setFinishDuration(500);
        binding.refreshLayout.setRefreshFooter(footer);
        // Refresh and auto load-more are disabled; all matches load in one query, so the footer
        // only marks the end of the list.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnablePureScrollMode(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        // Shares the results object at first; later lists reach the adapter by assignment in
        // search.
        resultAdapter = new ResultChangShiAdapter(this, results);
        resultAdapter.setOnClick(new ChangShiResultItemClickListener(this));
        binding.secondRecyclerView.setAdapter(resultAdapter);


    }

    @Override
    public void initListeners() {


        binding.firstImageView.setOnClickListener(new ChangShiBackClickListener(this));
        binding.firstLayout.setOnClickListener(new ChangShiClearInputClickListener(this));
        binding.thirdImageView.setOnClickListener(new ChangShiSearchButtonClickListener(this));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The state of secondImageView follows whether the field has text. Empty text also
                // brings secondLayout back in place of frameLayout.
                if (editable != null) {
                    if (editable.toString().length() > 0) {
                        binding.secondImageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondImageView.setVisibility(View.GONE);
                        binding.secondLayout.setVisibility(View.VISIBLE);
                        binding.frameLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.secondImageView.setVisibility(View.GONE);
                }
            }
        });
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Tested before trimming: a field of only spaces passes here and is searched
                    // as an empty string.
                    if (TextUtils.isEmpty(v.getText())) {
                        return false;
                    }
                    keyword = v.getText().toString().trim();
                    search(keyword);
                    binding.editText.clearFocus();
                    ActivityUtils.hideKeyboard(binding.editText);
                }
                // False on every path, so the action is never reported as consumed.
                return false;
            }
        });
        binding.secondImageView.setOnClickListener(new ChangShiSearchIconClickListener(this));
        binding.textView.setOnClickListener(new ChangShiClearHistoryClickListener(this));

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 显示历史
     */
    public final void showHistory() {
        // Emptied before rebuilding so that calling this after every save does not stack duplicate
        // chips.
        binding.firstFlexboxLayout.removeAllViews();
        // Sorted by Time descending: a search saved at 5000 appears before one saved at 3000.
        List<SearchChangShiHistoryBean> list = DaoManager.getDaoSession()
                .getSearchChangShiHistoryBeanDao().queryBuilder()
                .orderDesc(SearchChangShiHistoryBeanDao.Properties.Time).list();
        if (list != null && list.size() > 0) {
            binding.fourthLayout.setVisibility(View.VISIBLE);
            for (SearchChangShiHistoryBean bean : list) {
                TextView textView = (TextView) getLayoutInflater()
                        .inflate(R.layout.item_fbk_3, binding.firstFlexboxLayout, false);
                textView.setText(bean.getTitle());
                // The listener receives the bean its chip displays.
                textView.setOnClickListener(new ChangShiHistoryItemClickListener(this, bean));
                binding.firstFlexboxLayout.addView(textView);
            }
        } else {
            binding.fourthLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示热词
     */
    public final void showHotWords() {
        // Six indexes from getRandomIndexes into hotWords; the old chips are removed below before
        // the new ones are added.
        int[] numArr = getRandomIndexes(6, hotWords.size());
        ArrayList<String> array = new ArrayList<>();
        for (int num : numArr) {
            array.add(hotWords.get(num));
        }
        binding.secondFlexboxLayout.removeAllViews();
        for (String key : array) {
            TextView textView = (TextView) getLayoutInflater()
                    .inflate(R.layout.item_fbk_co, binding.secondFlexboxLayout, false);
            textView.setText(key);
            textView.setOnClickListener(new ChangShiHotWordClickListener(this, key));
            binding.secondFlexboxLayout.addView(textView);
        }
    }


    /**
     * 搜索
     */
    public final void search(String key) {
        // Stored first, for an empty key as well.
        keyword = key;
        // Each keyword searched is kept once, with the time of its last search.
        if (!key.isEmpty()) {
            // Skipped for an empty key. After the save, showHistory reloads the chips so this
            // entry moves to the front.
            DaoManager.getDaoSession().getSearchChangShiHistoryBeanDao()
                    .insertOrReplace(new SearchChangShiHistoryBean(key, System.currentTimeMillis()));
            showHistory();
        }
        // A new list per search; if no rows match, the adapter is never given it and keeps the old
        // rows, unseen because refreshLayout is hidden.
        results = new ArrayList<>();

        binding.secondLayout.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        // Ordered after the visibility changes on purpose: the text watcher fires on this call,
        // and for an empty key it hides frameLayout again.
        binding.editText.setText(key);

        // Matches the key anywhere in title or content: "salt" becomes "%salt%" and finds "Sea
        // salt". An empty key gives "%%", which every row matches.
        List<ChangShiBean> list = DaoManager.getDaoSession()
                .getChangShiBeanDao().queryBuilder()
                .whereOr(ChangShiBeanDao.Properties.Title.like("%" + key + "%"),
                        ChangShiBeanDao.Properties.Content.like("%" + key + "%")).list();

        // Nothing found: the list area is hidden and thirdLayout takes its place.
        if (list.isEmpty()) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            results.addAll(list);
            // The new list and the key are set on the adapter before notifying, so the redraw uses
            // both.
            resultAdapter.items = results;
            resultAdapter.keyword = key;
            resultAdapter.notifyDataSetChanged();
            // All matches are loaded in one query, so the footer moves straight to its
            // no-more-data state.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

}
