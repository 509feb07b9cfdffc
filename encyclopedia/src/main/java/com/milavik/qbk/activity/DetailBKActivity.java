/*
 * Displays a single BaiKeBean entry with a list of recommended entries below it. loadIntentData
 * takes the bean passed under the intent key "data" and swaps in the database row that has the
 * same title. bindViews inflates activity_detail and builds ActivityDetailBinding by hand.
 * initContent sizes and styles the title and content views from the stored text-size and font
 * settings, then fills them. It also reads a JSON array of titles from the asset
 * tuijian_baike.json, picks some by random index, loads each one through the DAO and feeds them to
 * DetailBKAdapter. The shared state is item, list and binding: binding must exist before
 * setClickListeners or initContent runs, and initContent also needs item.
 */
package com.milavik.qbk.activity;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.listener.BKBackClickListener;
import app.main.core.listener.BKNavClickListener;
import app.main.core.listener.BKRecommendClickListener;
import app.main.core.listener.BKShareClickListener;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.MApplication;
import com.milavik.qbk.adapter.DetailBKAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.BaiKeBean;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.databinding.ActivityDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * BasePresenter is only a type argument here; createPresenter supplies null, so this screen has no
 * presenter.
 */
public class DetailBKActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * Entry being shown. It is null until loadIntentData sets it, and it is replaced there by the
     * stored row when one has the same title. initContent and updateCollectState read it.
     */
    public BaiKeBean item;
    /**
     * Recommended entries. initContent appends to this list without clearing it, and the adapter
     * is given this same list instance.
     */
    public List<BaiKeBean> list = new ArrayList<>();
    public DetailBKAdapter adapter;
    /**
     * Assigned only in bindViews. Every method that touches a view dereferences it, so they can
     * only run after bindViews succeeds.
     */
    public ActivityDetailBinding binding;

    @Override
    public void setClickListeners() {
        // Each toolbar button gets its own listener object holding this activity; these clicks do
        // not go through onClick below.
        binding.backButton.setOnClickListener(new BKBackClickListener(this));
        binding.navButton.setOnClickListener(new BKNavClickListener(this));
        binding.shareButton.setOnClickListener(new BKShareClickListener(this));
    }

    @Override
    public void initContent() {
        // loadIntentData calls finish() when the extra is missing, but finish() does not end the
        // current call chain. This guard keeps the rest of the method from dereferencing a null
        // item.
        if (item == null) {
            return;
        }
        AssetManager mgr = getAssets();
        // Maps the stored size to dp, with titles always 2 dp larger than the content. A setting
        // of 16 gives 18/16, 12 gives 14/12, and any other value gives 22/20.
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

        // Setting 0 keeps the system sans-serif. Settings 1, 2 and 3 load specific font files from
        // assets, and any other value falls through to the .ttc file in the last branch. Every
        // branch applies one typeface to all four text views.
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
            binding.titleText.getPaint().setFakeBoldText(true);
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
        // This runs after the font switch, so both titles are bold whichever branch ran, including
        // the system-font one.
        binding.titleText.getPaint().setFakeBoldText(true);
        binding.titleText2.getPaint().setFakeBoldText(true);
        binding.titleText.setText(item.getTitle());
        binding.titleText2.setText(item.getTitle());
        // replaceAll removes each pair of ideographic spaces, scanning left to right. For example,
        // a run of three leaves one space. Both content views get the same text, just as both
        // title views do above.
        binding.contentText.setText(item.getContent().replaceAll("　　", ""));
        binding.contentText2.setText(item.getContent().replaceAll("　　", ""));

        // Placed after the null guard and after binding exists, because it dereferences both item
        // and binding.
        updateCollectState();

        // The asset must hold a JSON array of strings; each selected string is then matched
        // against the Title column.
        String s = ActivityUtils.readAssetFile(this, "tuijian_baike.json");
        List<String> names = JSON.parseArray(s, String.class);
        // Receives 3 and the number of titles. Each index it returns goes to names.get, so every
        // index must lie between 0 and names.size() - 1.
        int[] randNums = getRandomIndexes(3, names.size());
        // Runs one DAO query per returned index. unique() expects at most one row per title, and
        // its result is appended as it is, so the list grows by one element per index.
        for (int num : randNums) {
            list.add(DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                    .where(BaiKeBeanDao.Properties.Title.eq(names.get(num))).unique());
        }
        // Recommendations are stacked vertically. The adapter shows the list filled above, and
        // taps on its rows go to BKRecommendClickListener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recommendList.setLayoutManager(layoutManager);
        adapter = new DetailBKAdapter(this, list);
        adapter.setOnClick(new BKRecommendClickListener(this));
        binding.recommendList.setAdapter(adapter);
    }

    @Override
    public void loadIntentData() {
        // The intent must carry a Parcelable BaiKeBean under "data". Without one, the activity
        // finishes and item stays null.
        item = getIntent().getParcelableExtra("data");
        if (item == null) {
            finish();
            return;
        }
        // Looks up the stored row whose title matches. If found, it replaces the passed object, so
        // later reads such as getCollect use the database copy. Otherwise the parceled bean is
        // kept.
        BaiKeBean realItem = DaoManager.getDaoSession().getBaiKeBeanDao().queryBuilder()
                .where(BaiKeBeanDao.Properties.Title.eq(item.getTitle())).unique();
        if (realItem != null) {
            item = realItem;
        }
    }

    @Override
    public void initStatusBar() {
        // Applies the status_bar colour resource, then ActivityUtils' light-mode setting.
        ActivityUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_bar));
        ActivityUtils.setStatusBarLightMode(this);
    }

    @Override
    public void bindViews() {
        // Inflated without a parent. It is attached by setContentView below, and only after every
        // required view has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.iv_share;
        // The checks run in a fixed order, and id is advanced before each lookup. For example, if
        // every view before rv_recommend exists but rv_recommend does not, the exception names
        // rv_recommend.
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
                                id = R.id.nested_scroll_view;
                                NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scroll_view);
                                if (null != nestedScrollView) {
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
                                                                // The layout's root must be a FrameLayout; any other
                                                                // root type fails this cast.
                                                                FrameLayout rootView2 = (FrameLayout) rootView;
                                                                // Arguments are positional: the root, three images,
                                                                // two layouts, both scroll views, the list, then six
                                                                // text views. Swapping two arguments of the same
                                                                // type would still compile but bind the wrong views.
                                                                binding = new ActivityDetailBinding(rootView2, firstImage, secondImage, thirdImage, firstLayout, secondLayout, scrollView, nestedScrollView, recyclerView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                                                // The content view is set only after the binding is
                                                                // complete, so a missing view throws before anything
                                                                // is shown.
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
        }
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // name for the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Sets both the label and the icon in each branch, so calling it again after the collect flag
     * changes fully refreshes the display. It needs item and binding to be non-null.
     */
    public final void updateCollectState() {
        if (item.getCollect()) {
            // Collected state: collected label and ic_collected icon. The else branch shows the
            // plain collect label and ic_collect.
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
     * Has no body. The toolbar clicks are handled by the listener objects attached in
     * setClickListeners.
     */
    @Override
    public void onClick(View v) {
    }
}
