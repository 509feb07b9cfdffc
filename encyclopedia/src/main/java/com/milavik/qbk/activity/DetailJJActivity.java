/*
 * Shows one JiJiuBean entry in detail, with a list of stored entries below it. initIntentData
 * takes the entry from the launching Intent and swaps in the stored row with the same title, if
 * there is one. initView inflates the layout, checks every required view and builds the binding.
 * initData then styles and fills the views and builds the list. initData needs binding and
 * currentBean to be set first, and it returns early when currentBean is null; the collect label
 * and icon follow currentBean's collect flag through updateCollectState.
 */
package com.milavik.qbk.activity;

import com.milavik.qbk.R;
import app.lib.image.ImageLoader;
import app.common.base.util.ActivityUtils;
import app.main.core.listener.PrimaryActionClickListener;
import app.main.core.listener.ActionLayoutClickListener;
import app.main.core.listener.SecondaryActionClickListener;
import app.main.core.listener.ItemClickListener;
import app.main.core.presenter.BasePresenter;
import app.main.core.db.DaoManager;

import android.content.Intent;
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

import com.milavik.qbk.MApplication;
import com.milavik.qbk.adapter.DetailJJAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.bean.JiJiuBean;
import com.milavik.qbk.dao.JiJiuBeanDao;
import com.milavik.qbk.databinding.ActivityDetailJjBinding;
import com.milavik.qbk.weight.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class DetailJJActivity extends BaseActivity<BasePresenter>
        implements View.OnClickListener {

    /**
     * Set in initView; every view access in this class goes through it, so the other methods
     * depend on initView having run.
     */
    public ActivityDetailJjBinding binding;
    /**
     * Entry shown on the page; it stays null only when the Intent carried no "data" extra, and
     * initIntentData then finishes the activity.
     */
    public JiJiuBean currentBean;
    /**
     * Entries shown in the recommendation list; initData only appends to it, and the adapter is
     * built with this same list instance.
     */
    public List<JiJiuBean> beanList = new ArrayList<>();
    public DetailJJAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        binding.ivPrimaryAction.setOnClickListener(new PrimaryActionClickListener(DetailJJActivity.this));
        binding.layoutAction.setOnClickListener(new ActionLayoutClickListener(DetailJJActivity.this));
        binding.ivSecondaryAction.setOnClickListener(new SecondaryActionClickListener(DetailJJActivity.this));
    }

    @Override
    public void initData() {
        // Covers the case where initIntentData found no extra and called finish(); the views are
        // then left unfilled.
        if (currentBean == null) {
            return;
        }
        AssetManager assetManager = getAssets();
        // Title sizes are always 2 dp above content sizes: a setting of 16 gives 18/16 dp, 12
        // gives 14/12 dp, and any other value falls through to 22/20 dp.
        if (ActivityUtils.getTextSizeSetting(MApplication.instance) == 16) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.tvTitleSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            binding.tvContentSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (ActivityUtils.getTextSizeSetting(MApplication.instance) == 12) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.tvTitleSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            binding.tvContentSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.tvTitleSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            binding.tvContentSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        }
        // Setting 0 uses the built-in sans serif face, 1 to 3 load a bundled font from
        // assets/fonts, and any other value loads HeiTi.ttc. Each branch applies the same face to
        // all four text views, so the two titles and two contents always match.
        if (ActivityUtils.getFontSetting(MApplication.instance) == 0) {
            binding.tvTitle.setTypeface(Typeface.SANS_SERIF);
            binding.tvTitleSecondary.setTypeface(Typeface.SANS_SERIF);
            binding.tvContent.setTypeface(Typeface.SANS_SERIF);
            binding.tvContentSecondary.setTypeface(Typeface.SANS_SERIF);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 1) {
            Typeface font = Typeface.createFromAsset(assetManager, "fonts/KaiTi.ttf");
            binding.tvTitle.setTypeface(font);
            binding.tvTitleSecondary.setTypeface(font);
            binding.tvContent.setTypeface(font);
            binding.tvContentSecondary.setTypeface(font);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 2) {
            Typeface font = Typeface.createFromAsset(assetManager, "fonts/LiShu.ttf");
            binding.tvTitle.setTypeface(font);
            binding.tvTitleSecondary.setTypeface(font);
            binding.tvContent.setTypeface(font);
            binding.tvContentSecondary.setTypeface(font);
        } else if (ActivityUtils.getFontSetting(MApplication.instance) == 3) {
            Typeface font = Typeface.createFromAsset(assetManager, "fonts/YouYuan.ttf");
            binding.tvTitle.setTypeface(font);
            binding.tvTitleSecondary.setTypeface(font);
            binding.tvContent.setTypeface(font);
            binding.tvContentSecondary.setTypeface(font);
        } else {
            Typeface font = Typeface.createFromAsset(assetManager, "fonts/HeiTi.ttc");
            binding.tvTitle.setTypeface(font);
            binding.tvTitleSecondary.setTypeface(font);
            binding.tvContent.setTypeface(font);
            binding.tvContentSecondary.setTypeface(font);
        }

        // Fake bold is set on the Paint, so the titles look bold whichever typeface was chosen
        // above, including asset fonts that have no bold style.
        binding.tvTitle.getPaint().setFakeBoldText(true);
        binding.tvTitleSecondary.getPaint().setFakeBoldText(true);

        //显示页面数据
        binding.tvTitle.setText(currentBean.getTitle());
        binding.tvTitleSecondary.setText(currentBean.getTitle());
        // Every pair of full-width spaces is removed from the content before it fills both content
        // views.
        binding.tvContent.setText(currentBean.getContent().replaceAll("　　", ""));
        binding.tvContentSecondary.setText(currentBean.getContent().replaceAll("　　", ""));
        // Image loading is skipped once the activity is destroyed, so no request is started
        // against a dead activity.
        if (!isDestroyed()) {
            ImageLoader.get(DetailJJActivity.this)
                    .retriever
                    .get(DetailJJActivity.this)
                    .load(currentBean.getImgUrl())
                    .into(binding.ivPicture);
            ImageLoader.get(DetailJJActivity.this)
                    .retriever
                    .get(DetailJJActivity.this)
                    .load(currentBean.getImgUrl())
                    .into(binding.ivPictureSecondary);
        }
        // Runs after currentBean is settled for this screen, so the label reflects the record
        // picked in initIntentData.
        updateCollectState();

        //显示列表
        List<JiJiuBean> jiJiuBeanList = DaoManager
                .getInstance()
                .getJiJiuBeanDao()
                .queryBuilder()
                .list();
        // Each returned index must lie in 0..size-1 of jiJiuBeanList, or get throws
        // IndexOutOfBoundsException; the picked entries are appended to beanList, which the
        // adapter below shows in a vertical list.
        int[] array = getRandomIndexes(3, jiJiuBeanList.size());
        for (int index : array) {
            beanList.add(jiJiuBeanList.get(index));
        }
        LinearLayoutManager manager = new LinearLayoutManager(DetailJJActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new DetailJJAdapter(DetailJJActivity.this, beanList);
        adapter.setOnClick(new ItemClickListener(DetailJJActivity.this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initIntentData() {
        Intent intent = getIntent();
        // Reads the Parcelable stored under the "data" key; without it the screen has nothing to
        // show, so it closes at once.
        currentBean = intent.getParcelableExtra("data");
        if (currentBean == null) {
            finish();
            return;
        }
        //优先使用数据库中标题相同的记录
        JiJiuBean data = DaoManager
                .getInstance()
                .getJiJiuBeanDao()
                .queryBuilder()
                .where(JiJiuBeanDao.Properties.Title.eq(currentBean.getTitle()))
                .unique();
        // A stored row with this title replaces the parceled copy, so the collect flag and other
        // fields come from the database rather than from the sender; unique() expects at most one
        // row with this title.
        if (data != null) {
            currentBean = data;
        }
    }

    @Override
    public void setStatusBar() {
        ActivityUtils.setStatusBarColor(
                DetailJJActivity.this,
                ContextCompat.getColor(
                        DetailJJActivity.this,
                        R.color.status_bar
                )
        );
        ActivityUtils.setStatusBarLightMode(DetailJJActivity.this);
    }

    @Override
    public void initView() {
        // The layout is inflated without a parent, and each view is looked up by ID so that a
        // missing one can be reported by name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_detail_jj, null, false);
        ImageView ivSecondaryAction = rootView.findViewById(R.id.iv_share);
        ImageView ivPrimaryAction = rootView.findViewById(R.id.iv_back);
        ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
        NiceImageView ivPicture = rootView.findViewById(R.id.iv_picture);
        NiceImageView ivPictureSecondary = rootView.findViewById(R.id.iv_picture2);
        LinearLayout layoutAction = rootView.findViewById(R.id.ll_collect);
        LinearLayout layoutExtra = rootView.findViewById(R.id.ll_extra);
        ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_recommend);
        TextView tvContent = rootView.findViewById(R.id.tv_detail_content);
        TextView tvContentSecondary = rootView.findViewById(R.id.tv_detail_content2);
        TextView tvCollect = rootView.findViewById(R.id.tv_collect);
        TextView tvTitle = rootView.findViewById(R.id.tv_detail_title);
        TextView tvTitleSecondary = rootView.findViewById(R.id.tv_detail_title2);
        TextView tvExtra = rootView.findViewById(R.id.tv_extra);

        //按顺序找出第一个缺失的视图
        int missingId = 0;
        if (ivSecondaryAction == null) {
            missingId = R.id.iv_share;
        } else if (ivPrimaryAction == null) {
            missingId = R.id.iv_back;
        } else if (ivCollect == null) {
            missingId = R.id.iv_collect;
        } else if (ivPicture == null) {
            missingId = R.id.iv_picture;
        } else if (ivPictureSecondary == null) {
            missingId = R.id.iv_picture2;
        } else if (layoutAction == null) {
            missingId = R.id.ll_collect;
        } else if (layoutExtra == null) {
            missingId = R.id.ll_extra;
        } else if (scrollView == null) {
            missingId = R.id.scroll_view;
        } else if (recyclerView == null) {
            missingId = R.id.rv_recommend;
        } else if (tvContent == null) {
            missingId = R.id.tv_detail_content;
        } else if (tvContentSecondary == null) {
            missingId = R.id.tv_detail_content2;
        } else if (tvCollect == null) {
            missingId = R.id.tv_collect;
        } else if (tvTitle == null) {
            missingId = R.id.tv_detail_title;
        } else if (tvTitleSecondary == null) {
            missingId = R.id.tv_detail_title2;
        } else if (tvExtra == null) {
            missingId = R.id.tv_extra;
        }
        if (missingId != 0) {
            // Setup stops here with the full resource name of the missing view, instead of failing
            // later on a null view.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        // The cast requires activity_detail_jj to have a FrameLayout root; any other root type
        // throws ClassCastException.
        FrameLayout rootLayout = (FrameLayout) rootView;
        binding = new ActivityDetailJjBinding(rootLayout, ivSecondaryAction, ivPrimaryAction, ivCollect,
                ivPicture, ivPictureSecondary, layoutAction, layoutExtra, scrollView, recyclerView,
                tvContent, tvContentSecondary, tvCollect, tvTitle, tvTitleSecondary, tvExtra);
        // setContentView comes last, after the binding holds every view the other methods use.
        setContentView(rootLayout);
    }


    // 更新收藏状态
    public final void updateCollectState() {
        // Requires currentBean and binding to be set; a collected entry shows ic_collected with
        // the label 已收藏, otherwise ic_collect with 收藏.
        if (currentBean.getCollect()) {
            //已收藏
            binding.tvCollect.setText("已收藏");
            binding.ivCollect.setImageDrawable(
                    ContextCompat.getDrawable(
                            DetailJJActivity.this,
                            R.drawable.ic_collected
                    )
            );
        } else {
            binding.tvCollect.setText("收藏");
            binding.ivCollect.setImageDrawable(
                    ContextCompat.getDrawable(
                            DetailJJActivity.this,
                            R.drawable.ic_collect
                    )
            );
        }
    }

    @Override
    public void onClick(View v) {
    }
}
