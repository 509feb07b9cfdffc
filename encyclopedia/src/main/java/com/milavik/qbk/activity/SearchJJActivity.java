/*
 * Runs a search screen over a local table of JiJiuBean rows: a submitted keyword is matched in the
 * database, matches are listed, and each keyword is saved to a history table. loadHotWords parses
 * hot words from a JSON asset. initViews shows random picks from them both as chips in a flex
 * layout and in a two-column grid, and lists saved searches as chips with the newest first. The
 * search field's hint is left as the layout defines it. Taps reach listener objects that each
 * receive this activity, while the keyboard's search action calls search. binding, hotWords,
 * results and keyword carry state between steps, so bindLayout and loadHotWords must run before
 * initViews.
 */
package com.milavik.qbk.activity;

import app.main.core.listener.JiJiuBackClickListener;
import app.main.core.listener.JiJiuClearHistoryClickListener;
import app.main.core.listener.JiJiuClearInputClickListener;
import app.main.core.listener.JiJiuHistoryItemClickListener;
import app.main.core.listener.JiJiuHotWordClickListener;
import app.main.core.listener.JiJiuQuWenItemClickListener;
import app.main.core.listener.JiJiuResultItemClickListener;
import app.main.core.listener.JiJiuSearchButtonClickListener;
import app.main.core.listener.JiJiuSearchIconClickListener;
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
import com.milavik.qbk.adapter.ResultJiJiuAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.bean.SearchJiJiuHistoryBean;
import com.milavik.qbk.dao.JiJiuBeanDao;
import com.milavik.qbk.dao.SearchJiJiuHistoryBeanDao;
import com.milavik.qbk.databinding.ActivitySearchBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class SearchJJActivity extends BaseActivity<BasePresenter>
        implements View.OnClickListener {

    /**
     * Binding from bindLayout; all view access goes through it, so it must exist before any other
     * method runs.
     */
    public ActivitySearchBinding binding;
    public static final int INITIAL_VALUE = 0;
    public QuWenAdapter hotWordAdapter;
    /**
     * Hot words from the asset; the empty list here is replaced by loadHotWords.
     */
    public List<String> hotWords = new ArrayList<>();
    /**
     * Grid words picked in initViews and given to QuWenAdapter as its list.
     */
    public List<String> displayedHotWords = new ArrayList<>();
    /**
     * Latest search results; search swaps in a new list on every call.
     */
    public List<JiJiuBean> results = new ArrayList<>();
    public ResultJiJiuAdapter resultAdapter;
    /**
     * Most recent keyword, empty before the first search.
     */
    public String keyword = "";

    @Override
    public BasePresenter getPresenter() {
        // Returns no presenter; this screen queries the database itself.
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
        // Expects a JSON array of strings; initViews and showHotWords both read the resulting
        // list.
        hotWords = JSON.parseArray(ActivityUtils.readAssetFile(this, "hot_jijiu.json"), String.class);
    }


    @Override
    public void initViews() {

        // Needs hotWords from loadHotWords already, because showHotWords draws indexes into it.
        showHotWords();
        showHistory();

        // A separate draw of six indexes from the one inside showHotWords, so the grid and the
        // chips are chosen independently.
        for (int index : getRandomIndexes(6, hotWords.size())) {
            displayedHotWords.add(hotWords.get(index));
        }

        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        hotWordAdapter = new QuWenAdapter(this, displayedHotWords);
        hotWordAdapter.setOnClick(new JiJiuQuWenItemClickListener(this));
        binding.firstRecyclerView.setAdapter(hotWordAdapter);

        // Static field, so the footer text is shared by every ClassicsFooter created from now on.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setFinishDuration(500);
        binding.refreshLayout.setRefreshFooter(footer);
        // Refresh and auto load-more are off; search loads everything at once, so the footer only
        // marks the end.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnablePureScrollMode(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        // Begins on the same list as results; later lists are assigned in search.
        resultAdapter = new ResultJiJiuAdapter(this, results);
        resultAdapter.setOnClick(new JiJiuResultItemClickListener(this));
        binding.secondRecyclerView.setAdapter(resultAdapter);


    }

    @Override
    public void initListeners() {


        binding.firstImageView.setOnClickListener(new JiJiuBackClickListener(this));
        binding.firstLayout.setOnClickListener(new JiJiuClearInputClickListener(this));
        binding.thirdImageView.setOnClickListener(new JiJiuSearchButtonClickListener(this));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text shows secondImageView. Clearing the field also swaps frameLayout back
                // for secondLayout.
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
                    // The raw text is checked, so input of only spaces passes and is searched as
                    // "" after trim.
                    if (TextUtils.isEmpty(v.getText())) {
                        return false;
                    }
                    keyword = v.getText().toString().trim();
                    search(keyword);
                    binding.editText.clearFocus();
                    ActivityUtils.hideKeyboard(binding.editText);
                }
                // Returns false on every path, so the action is never reported as consumed.
                return false;
            }
        });
        binding.secondImageView.setOnClickListener(new JiJiuSearchIconClickListener(this));
        binding.textView.setOnClickListener(new JiJiuClearHistoryClickListener(this));

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * 显示历史
     */
    public final void showHistory() {
        // Cleared before rebuilding, because this runs again after every saved search.
        binding.firstFlexboxLayout.removeAllViews();
        // Latest first: an entry saved at 900 precedes one saved at 400.
        List<SearchJiJiuHistoryBean> list = DaoManager.getDaoSession()
                .getSearchJiJiuHistoryBeanDao().queryBuilder()
                .orderDesc(SearchJiJiuHistoryBeanDao.Properties.Time).list();
        if (list != null && list.size() > 0) {
            binding.fourthLayout.setVisibility(View.VISIBLE);
            for (SearchJiJiuHistoryBean bean : list) {
                TextView textView = (TextView) getLayoutInflater()
                        .inflate(R.layout.item_fbk_3, binding.firstFlexboxLayout, false);
                textView.setText(bean.getTitle());
                // Each listener holds the bean of its chip.
                textView.setOnClickListener(new JiJiuHistoryItemClickListener(this, bean));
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
        // Six indexes from getRandomIndexes; the chip row is emptied and refilled on each call.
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
            textView.setOnClickListener(new JiJiuHotWordClickListener(this, key));
            binding.secondFlexboxLayout.addView(textView);
        }
    }


    /**
     * 搜索
     */
    public final void search(String key) {
        // Assigned first, whether or not key is empty.
        keyword = key;
        // Each keyword searched is kept once, with the time of its last search.
        if (!key.isEmpty()) {
            // Not done for an empty key. showHistory then reloads the chips so this entry leads
            // the list.
            DaoManager.getDaoSession().getSearchJiJiuHistoryBeanDao()
                    .insertOrReplace(new SearchJiJiuHistoryBean(key, System.currentTimeMillis()));
            showHistory();
        }
        // New list each time; with no matches the adapter is not given it and keeps its old rows
        // while refreshLayout is hidden.
        results = new ArrayList<>();

        binding.secondLayout.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        // This must follow the visibility changes: the text watcher fires here, and for an empty
        // key it hides frameLayout again.
        binding.editText.setText(key);

        // Finds the key anywhere in title or content: "burn" becomes "%burn%" and matches "Minor
        // burns". An empty key gives "%%", which matches all rows.
        List<JiJiuBean> list = DaoManager.getDaoSession()
                .getJiJiuBeanDao().queryBuilder()
                .whereOr(JiJiuBeanDao.Properties.Title.like("%" + key + "%"),
                        JiJiuBeanDao.Properties.Content.like("%" + key + "%")).list();

        // No rows: the list is hidden and thirdLayout is shown.
        if (list.isEmpty()) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            results.addAll(list);
            // The adapter gets the new list and the key before it is notified, so it redraws with
            // both.
            resultAdapter.items = results;
            resultAdapter.keyword = key;
            resultAdapter.notifyDataSetChanged();
            // All matches are already loaded, so the footer goes straight to its no-more-data
            // state.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

}
