/*
 * Shows one ChangShiBean entry and a recommendation list, following the same flow as the BaiKe
 * detail screen but with its own layout, DAO and listeners. loadIntentData reads the bean under
 * "data" and prefers the stored row with the same title. bindViews inflates activity_detail_cs,
 * which has a single ScrollView, into ActivityDetailCsBinding. initContent applies the text-size
 * and font settings, fills the title and content views, and builds recommendations from titles in
 * tuijian_changshi.json. item, list and binding are shared between these methods, so bindViews and
 * loadIntentData have to run before initContent.
 */
package com.milavik.qbk.activity;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.listener.CSBackClickListener;
import app.main.core.listener.CSNavClickListener;
import app.main.core.listener.CSRecommendClickListener;
import app.main.core.listener.CSShareClickListener;
import app.main.core.presenter.BasePresenter;
import app.main.core.db.DaoManager;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.MApplication;
import com.milavik.qbk.adapter.DetailCSAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.ChangShiBean;
import com.milavik.qbk.dao.ChangShiBeanDao;
import com.milavik.qbk.databinding.ActivityDetailCsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no presenter: createPresenter returns null, and BasePresenter appears only as the type
 * argument.
 */
public class DetailCSActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Entry on screen. It is set from the intent, then swapped for the database row with a
     * matching title when one exists.
     */
    public ChangShiBean item;
    /**
     * Backing list for DetailCSAdapter. initContent only appends to it, and the adapter holds this
     * same instance.
     */
    public List<ChangShiBean> list = new ArrayList<>();
    public DetailCSAdapter adapter;
    /**
     * Created in bindViews. setClickListeners, initContent and updateCollectState all dereference
     * it.
     */
    public ActivityDetailCsBinding binding;

    @Override
    public void setClickListeners() {
        // Each button is wired to a separate CS listener object that holds this activity; onClick
        // is not involved.
        binding.backButton.setOnClickListener(new CSBackClickListener(this));
        binding.navButton.setOnClickListener(new CSNavClickListener(this));
        binding.shareButton.setOnClickListener(new CSShareClickListener(this));
    }



    @Override
    public void initContent() {
        // finish() in loadIntentData only schedules the activity to close, so without this check
        // the rest would still run with a null item.
        if (item == null) {
            return;
        }
        AssetManager mgr = getAssets();
        // Titles stay 2 dp above the body text. Setting 16 gives 18/16 dp, 12 gives 14/12 dp, and
        // every other value gives 22/20 dp.
        if (ActivityUtils.getTextSizeSetting(MApplication.instance) == 16) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.titleText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            binding.contentText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (ActivityUtils.getTextSizeSetting(MApplication.instance) == 12) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.titleText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            binding.contentText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.titleText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            binding.contentText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }

        // Value 0 uses the system sans-serif, 1 to 3 each load a font file from assets, and any
        // other value takes the .ttc asset in the final branch. Each branch applies the same
        // typeface to both titles and both content views.
        if (ActivityUtils.getFontSetting(MApplication.instance) == 0) {
            binding.titleText.setTypeface(Typeface.SANS_SERIF);
            binding.titleText2.setTypeface(Typeface.SANS_SERIF);
            binding.contentText.setTypeface(Typeface.SANS_SERIF);
            binding.contentText2.setTypeface(Typeface.SANS_SERIF);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 1) {
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/KaiTi.ttf");
            binding.titleText.setTypeface(typeface);
            binding.titleText2.setTypeface(typeface);
            binding.contentText.setTypeface(typeface);
            binding.contentText2.setTypeface(typeface);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 2) {
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/LiShu.ttf");
            binding.titleText.setTypeface(typeface);
            binding.titleText2.setTypeface(typeface);
            binding.contentText.setTypeface(typeface);
            binding.contentText2.setTypeface(typeface);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 3) {
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/YouYuan.ttf");
            binding.titleText.setTypeface(typeface);
            binding.titleText2.setTypeface(typeface);
            binding.contentText.setTypeface(typeface);
            binding.contentText2.setTypeface(typeface);
        } else {
            Typeface typeface = Typeface.createFromAsset(mgr, "fonts/HeiTi.ttc");
            binding.titleText.setTypeface(typeface);
            binding.titleText2.setTypeface(typeface);
            binding.contentText.setTypeface(typeface);
            binding.contentText2.setTypeface(typeface);
        }
        // Bolds the titles after whichever typeface was applied, so the bold holds for every font
        // branch.
        binding.titleText.getPaint().setFakeBoldText(true);
        binding.titleText2.getPaint().setFakeBoldText(true);
        binding.titleText.setText(item.getTitle());
        binding.titleText2.setText(item.getTitle());
        // Each pair of ideographic spaces is removed, scanning left to right, so four in a row
        // vanish and three leave one. The same cleaned text goes into both content views.
        binding.contentText.setText(item.getContent().replaceAll("　　", ""));
        binding.contentText2.setText(item.getContent().replaceAll("　　", ""));
        // Needs both item and binding, which are guaranteed by the guard above and by bindViews.
        updateCollectState();
        // The recommendation source is a JSON array of title strings in this asset.
        String s = ActivityUtils.readAssetFile(this, "tuijian_changshi.json");
        List<String> names = JSON.parseArray(s, String.class);
        // Passes 3 and the title count. Every returned index is fed to names.get, so each must
        // fall within the list's bounds.
        int[] randNums = getRandomIndexes(3, names.size());
        // Each index triggers one query on the Title column. unique() expects at most one matching
        // row, and whatever it returns is appended to list.
        for (int num : randNums) {
            list.add(DaoManager.getDaoSession().getChangShiBeanDao().queryBuilder()
                    .where(ChangShiBeanDao.Properties.Title.eq(names.get(num))).unique());
        }
        // Vertical list. The adapter shares list with this method, and row taps are sent to
        // CSRecommendClickListener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recommendList.setLayoutManager(layoutManager);
        adapter = new DetailCSAdapter(this, list);
        adapter.setOnClick(new CSRecommendClickListener(this));
        binding.recommendList.setAdapter(adapter);
    }

    @Override
    public void loadIntentData() {
        // A Parcelable ChangShiBean is expected under "data". If it is absent, the activity
        // finishes and item is left null.
        item = getIntent().getParcelableExtra("data");
        if (item == null) {
            finish();
            return;
        }
        // When a stored row has the same title, it becomes item, so fields such as the collect
        // flag are read from it. Otherwise the parceled object is kept.
        ChangShiBean realItem = DaoManager.getDaoSession().getChangShiBeanDao().queryBuilder()
                .where(ChangShiBeanDao.Properties.Title.eq(item.getTitle())).unique();
        if (realItem != null) {
            item = realItem;
        }
    }

    @Override
    public void initStatusBar() {
        // Uses the status_bar colour resource and then applies ActivityUtils' light-mode setting.
        ActivityUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar));
        ActivityUtils.setStatusBarLightMode(this);
    }

    @Override
    public void bindViews() {
        // Inflated with no parent. setContentView attaches it only once every required view is
        // found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_detail_cs, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.iv_share;
        // Lookups are nested in a fixed order, and id is updated before each one. If, for example,
        // tv_collect is the first view missing, the exception reports tv_collect.
        ImageView firstImage = (ImageView) rootView.findViewById(R.id.iv_share);
        if (null != firstImage) {
            id = R.id.iv_back;
            ImageView secondImage = (ImageView) rootView.findViewById(R.id.iv_back);
            if (null != secondImage) {
                id = R.id.iv_collect;
                ImageView thirdImage = (ImageView) rootView.findViewById(R.id.iv_collect);
                if (null != thirdImage) {
                    id = R.id.ll_collect;
                    LinearLayout firstLayout = (LinearLayout) rootView.findViewById(R.id.ll_collect);
                    if (null != firstLayout) {
                        id = R.id.ll_extra;
                        LinearLayout secondLayout = (LinearLayout) rootView.findViewById(R.id.ll_extra);
                        if (null != secondLayout) {
                            id = R.id.scroll_view;
                            ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
                            if (null != scrollView) {
                                id = R.id.rv_recommend;
                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_recommend);
                                if (null != recyclerView) {
                                    id = R.id.tv_detail_content;
                                    TextView firstText = (TextView) rootView.findViewById(R.id.tv_detail_content);
                                    if (null != firstText) {
                                        id = R.id.tv_detail_content2;
                                        TextView secondText = (TextView) rootView.findViewById(R.id.tv_detail_content2);
                                        if (null != secondText) {
                                            id = R.id.tv_collect;
                                            TextView thirdText = (TextView) rootView.findViewById(R.id.tv_collect);
                                            if (null != thirdText) {
                                                id = R.id.tv_detail_title;
                                                TextView fourthText = (TextView) rootView.findViewById(R.id.tv_detail_title);
                                                if (null != fourthText) {
                                                    id = R.id.tv_detail_title2;
                                                    TextView fifthText = (TextView) rootView.findViewById(R.id.tv_detail_title2);
                                                    if (null != fifthText) {
                                                        id = R.id.tv_extra;
                                                        TextView sixthText = (TextView) rootView.findViewById(R.id.tv_extra);
                                                        if (null != sixthText) {
                                                            // The root of activity_detail_cs must be a
                                                            // FrameLayout, or this cast fails.
                                                            FrameLayout rootView2 = (FrameLayout) rootView;
                                                            // Positional arguments: the root, three images, two
                                                            // layouts, the ScrollView, the RecyclerView, then
                                                            // six text views. Reordering arguments of the same
                                                            // type would compile but mis-bind views.
                                                            binding = new ActivityDetailCsBinding(rootView2, firstImage, secondImage, thirdImage, firstLayout, secondLayout, scrollView, recyclerView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                                            // Runs only after every view has been found, so a
                                                            // layout missing one throws before any content is
                                                            // set.
                                                            setContentView(rootView2);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the package:type/entry
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    /**
     * Writes both the label and the icon in either branch, so a repeat call after the flag changes
     * leaves no stale state. It needs non-null item and binding.
     */
    public final void updateCollectState() {
        if (item.getCollect()) {
            // Collected label with ic_collected. The other branch restores the plain collect label
            // and ic_collect.
            binding.collectText.setText("已收藏");
            binding.collectIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_collected));
        } else {
            binding.collectText.setText("收藏");
            binding.collectIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_collect));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The method body is empty. The buttons on this screen are handled by the listeners set in
     * setClickListeners.
     */
    @Override
    public void onClick(View v) {
    }
}
