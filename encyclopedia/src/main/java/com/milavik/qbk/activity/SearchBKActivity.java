/*
 * Runs a search screen over a local encyclopedia table: a submitted keyword is matched against
 * rows in the database, the matches are listed, and the keyword is recorded in a search-history
 * table. loadHotWords parses hot words from a JSON asset. initViews then shows random picks from
 * them twice, once as chips in a flex layout and once as a two-column grid, and shows the history
 * table as chips, newest first. Taps are handled by separate listener objects that each receive
 * this activity, while the keyboard's search action calls search directly. The fields binding,
 * hotWords, results and keyword carry state between these steps, so bindLayout and loadHotWords
 * must have run before initViews reads them.
 */
package com.milavik.qbk.activity;

import app.main.core.listener.BackClickListener;
import app.main.core.listener.ClearHistoryClickListener;
import app.main.core.listener.ClearInputClickListener;
import app.main.core.listener.HistoryItemClickListener;
import app.main.core.listener.HotWordClickListener;
import app.main.core.listener.QuWenItemClickListener;
import app.main.core.listener.ResultItemClickListener;
import app.main.core.listener.SearchButtonClickListener;
import app.main.core.listener.SearchIconClickListener;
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
import com.milavik.qbk.adapter.ResultBaiKeAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.bean.SearchBaikeHistoryBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.dao.SearchBaikeHistoryBeanDao;
import com.milavik.qbk.databinding.ActivitySearchBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class SearchBKActivity extends BaseActivity<BasePresenter>
        implements View.OnClickListener {

    /**
     * Generated view binding; it stays null until bindLayout runs, and every other method reaches
     * its views through it.
     */
    public ActivitySearchBinding binding;
    public static final int INITIAL_VALUE = 0;
    public QuWenAdapter hotWordAdapter;
    /**
     * Full hot-word list parsed from the asset; loadHotWords replaces this empty list, and later
     * code only reads it.
     */
    public List<String> hotWords = new ArrayList<>();
    /**
     * Hot words drawn for the grid; initViews fills it once and hands it to QuWenAdapter as that
     * adapter's list.
     */
    public List<String> displayedHotWords = new ArrayList<>();
    /**
     * Current result rows; search swaps in a new list on each call instead of clearing this one.
     */
    public List<BaiKeBean> results = new ArrayList<>();
    public ResultBaiKeAdapter resultAdapter;
    /**
     * Last keyword submitted or passed to search; it stays empty until a search runs.
     */
    public String keyword = "";

    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied; this screen reads the database directly through DaoManager.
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
        // Parses the asset as a JSON array of strings into a new list, so code that reads hotWords
        // must run after this.
        hotWords = JSON.parseArray(ActivityUtils.readAssetFile(this, "hot_baike.json"), String.class);
    }


    @Override
    public void initViews() {

        List<String> hints = JSON.parseArray(ActivityUtils.readAssetFile(this, "search_baike.json"), String.class);
        // Draws one index into the hint list; if more came back, each setHint would overwrite the
        // previous one and only the last would show.
        for (Integer random : getRandomIndexes(1, hints.size())) {
            binding.editText.setHint(hints.get(random));
        }

        showHotWords();
        showHistory();

        // A second, independent draw of six indexes, so the grid's words are picked separately
        // from the chips that showHotWords built just above.
        for (int index : getRandomIndexes(6, hotWords.size())) {
            displayedHotWords.add(hotWords.get(index));
        }

        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        hotWordAdapter = new QuWenAdapter(this, displayedHotWords);
        hotWordAdapter.setOnClick(new QuWenItemClickListener(this));
        binding.firstRecyclerView.setAdapter(hotWordAdapter);

        // This is a static field of the footer class, so the value applies to every ClassicsFooter
        // created afterwards, not only this one.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setFinishDuration(500);
        binding.refreshLayout.setRefreshFooter(footer);
        // Pull-to-refresh and auto load-more are off; the footer is only used to mark the end of a
        // result list, because search loads every match at once.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnablePureScrollMode(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts on the same list object as results; search later assigns each new
        // list to the adapter explicitly.
        resultAdapter = new ResultBaiKeAdapter(this, results);
        resultAdapter.setOnClick(new ResultItemClickListener(this));
        binding.secondRecyclerView.setAdapter(resultAdapter);


    }

    @Override
    public void initListeners() {


        binding.firstImageView.setOnClickListener(new BackClickListener(this));
        binding.firstLayout.setOnClickListener(new ClearInputClickListener(this));
        binding.thirdImageView.setOnClickListener(new SearchButtonClickListener(this));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows secondImageView. Empty text also swaps frameLayout back for
                // secondLayout.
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
                    // The check runs on the raw text, so input made only of spaces passes and
                    // becomes an empty keyword after trim below.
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
        binding.secondImageView.setOnClickListener(new SearchIconClickListener(this));
        binding.textView.setOnClickListener(new ClearHistoryClickListener(this));

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 显示历史
     */
    public final void showHistory() {
        // Cleared first so that each call, including one after every saved search, rebuilds the
        // chips instead of appending duplicates.
        binding.firstFlexboxLayout.removeAllViews();
        // Newest first: an entry with Time 2000 is listed before one with Time 1000.
        List<SearchBaikeHistoryBean> list = DaoManager.getDaoSession()
                .getSearchBaikeHistoryBeanDao().queryBuilder()
                .orderDesc(SearchBaikeHistoryBeanDao.Properties.Time).list();
        if (list != null && list.size() > 0) {
            binding.fourthLayout.setVisibility(View.VISIBLE);
            for (SearchBaikeHistoryBean bean : list) {
                TextView textView = (TextView) getLayoutInflater()
                        .inflate(R.layout.item_fbk_3, binding.firstFlexboxLayout, false);
                textView.setText(bean.getTitle());
                // Each chip's listener is given the bean that chip shows.
                textView.setOnClickListener(new HistoryItemClickListener(this, bean));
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
        // Six indexes from getRandomIndexes into hotWords; the chip row is emptied and rebuilt on
        // every call.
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
            textView.setOnClickListener(new HotWordClickListener(this, key));
            binding.secondFlexboxLayout.addView(textView);
        }
    }


    /**
     * 搜索
     */
    public final void search(String key) {
        // Updated first, even when key is empty.
        keyword = key;
        // Each keyword searched is kept once, with the time of its last search.
        if (!key.isEmpty()) {
            // An empty key is neither stored nor added to the chips. After saving, showHistory
            // rebuilds the chips, so the new or re-searched entry moves to the front.
            DaoManager.getDaoSession().getSearchBaikeHistoryBeanDao()
                    .insertOrReplace(new SearchBaikeHistoryBean(key, System.currentTimeMillis()));
            showHistory();
        }
        // A fresh list on each call; when nothing matches, it is never handed to the adapter,
        // which keeps its previous rows while refreshLayout is hidden.
        results = new ArrayList<>();

        binding.secondLayout.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.VISIBLE);
        // This comes after the visibility changes, and the order matters: the text watcher runs on
        // this setText, and for an empty key it hides frameLayout again.
        binding.editText.setText(key);

        // Substring match on title or content: key "tea" becomes "%tea%" and matches a title such
        // as "Green tea" or any body containing it. An empty key becomes "%%" and matches every
        // row.
        List<BaiKeBean> list = DaoManager.getDaoSession()
                .getBaiKeBeanDao().queryBuilder()
                .whereOr(BaiKeBeanDao.Properties.Title.like("%" + key + "%"),
                        BaiKeBeanDao.Properties.Content.like("%" + key + "%")).list();

        // No match: the list is hidden and thirdLayout is shown in its place.
        if (list.isEmpty()) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
            results.addAll(list);
            // The adapter is pointed at the new list and given the key before it is notified, so
            // it redraws from both.
            resultAdapter.beans = results;
            resultAdapter.keyword = key;
            resultAdapter.notifyDataSetChanged();
            // Every match is already loaded, so the footer goes straight to its no-more-data
            // state.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

}
