/*
 * Shows the "我的" tab: it binds thirteen views, attaches click listeners to its eight entry rows,
 * and on every resume fills in the collected counts from the 百科, 常识 and 急救 tables along with the
 * font-size and font labels. viewBinding is the only place that assigns binding. setListeners,
 * onResume and updateSettingsLabels all write through binding, so each of them needs the binding
 * built from the current view. loadData and loadFromDatabase do nothing, so every piece of text
 * that changes is set during onResume.
 */
package com.milavik.qbk.fragment;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.presenter.BasePresenter;
import app.main.core.listener.FirstEntryClickListener;
import app.main.core.listener.SecondEntryClickListener;
import app.main.core.listener.ThirdEntryClickListener;
import app.main.core.listener.FourthEntryClickListener;
import app.main.core.listener.FifthEntryClickListener;
import app.main.core.listener.SixthEntryClickListener;
import app.main.core.listener.SeventhEntryClickListener;
import app.main.core.listener.EighthEntryClickListener;
import app.main.core.db.DaoManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milavik.qbk.MApplication;
import com.milavik.qbk.base.BaseFragment;
import com.milavik.qbk.dao.BaiKeBeanDao;
import com.milavik.qbk.dao.ChangShiBeanDao;
import com.milavik.qbk.dao.JiJiuBeanDao;
import com.milavik.qbk.databinding.FragmentWoDeBinding;

//我的栏目
public class WoDeFragment extends BaseFragment<BasePresenter> {


    /**
     * Set in viewBinding and cleared in onDestroyView; onResume and setListeners read it, so they
     * need the view to exist.
     */
    public FragmentWoDeBinding binding;

    /**
     * This has no work to do, because the text that changes is written in onResume and not when
     * the page is first built.
     */
    @Override
    public void loadData() {

    }

    //逐个查找控件，缺少控件时抛出异常
    @Override
    public View viewBinding(LayoutInflater inflater, ViewGroup container) {
        // Thirteen views are checked in this order; missingId is moved ahead of each lookup so the
        // exception names the first one absent.
        View view = inflater.inflate(R.layout.fragment_wo_de, container, false);
        int missingId = R.id.ll_about;
        LinearLayout firstEntry = view.findViewById(R.id.ll_about);
        if (firstEntry != null) {
            missingId = R.id.ll_check_update;
            LinearLayout secondEntry = view.findViewById(R.id.ll_check_update);
            if (secondEntry != null) {
                missingId = R.id.ll_clear_history;
                LinearLayout thirdEntry = view.findViewById(R.id.ll_clear_history);
                if (thirdEntry != null) {
                    missingId = R.id.ll_collect_baike;
                    LinearLayout fourthEntry = view.findViewById(R.id.ll_collect_baike);
                    if (fourthEntry != null) {
                        missingId = R.id.ll_collect_changshi;
                        LinearLayout fifthEntry = view.findViewById(R.id.ll_collect_changshi);
                        if (fifthEntry != null) {
                            missingId = R.id.ll_collect_jijiu;
                            LinearLayout sixthEntry = view.findViewById(R.id.ll_collect_jijiu);
                            if (sixthEntry != null) {
                                missingId = R.id.ll_font_size;
                                LinearLayout seventhEntry = view.findViewById(R.id.ll_font_size);
                                if (seventhEntry != null) {
                                    missingId = R.id.ll_font_type;
                                    LinearLayout eighthEntry = view.findViewById(R.id.ll_font_type);
                                    if (eighthEntry != null) {
                                        // From here on the lookups switch from the eight clickable
                                        // rows to the five TextViews whose text onResume and
                                        // updateSettingsLabels set.
                                        missingId = R.id.tv_baike_count;
                                        TextView baikeCollectCount = view.findViewById(R.id.tv_baike_count);
                                        if (baikeCollectCount != null) {
                                            missingId = R.id.tv_changshi_count;
                                            TextView changshiCollectCount = view.findViewById(R.id.tv_changshi_count);
                                            if (changshiCollectCount != null) {
                                                missingId = R.id.tv_jijiu_count;
                                                TextView jijiuCollectCount = view.findViewById(R.id.tv_jijiu_count);
                                                if (jijiuCollectCount != null) {
                                                    missingId = R.id.tv_font_size;
                                                    TextView fontSizeText = view.findViewById(R.id.tv_font_size);
                                                    if (fontSizeText != null) {
                                                        missingId = R.id.tv_font_type;
                                                        TextView fontTypeText = view.findViewById(R.id.tv_font_type);
                                                        if (fontTypeText != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            // The arguments follow the lookup order: the root
                                                            // first, then the eight entry rows, then the three
                                                            // count labels, then the size and font labels.
                                                            // Swapping two LinearLayouts or two TextViews would
                                                            // still compile, but listeners or text would land on
                                                            // the wrong row.
                                                            binding = new FragmentWoDeBinding(rootView, firstEntry, secondEntry,
                                                                    thirdEntry, fourthEntry, fifthEntry, sixthEntry, seventhEntry,
                                                                    eighthEntry, baikeCollectCount, changshiCollectCount,
                                                                    jijiuCollectCount, fontSizeText, fontTypeText);
                                                            // rootView is the same object as the inflated view,
                                                            // only cast, so the caller gets exactly the tree
                                                            // that binding refers to.
                                                            return rootView;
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // This line is reached only after some lookup returned null. This call never assigns
        // binding, so no partly built binding reaches setListeners or onResume.
        throw new NullPointerException(message);
    }

    /**
     * Nothing to load here; the collect counts are read in onResume instead.
     */
    @Override
    public void loadFromDatabase() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // super.onResume runs first, and only then are binding's TextViews written.
        super.onResume();
        // Counted on every resume so items collected or removed on other screens show when
        // returning. Each query loads the full matching rows just to take their size; an empty
        // result shows "0".
        binding.baikeCollectCount.setText(""+ DaoManager.getSession().getBaiKeBeanDao().queryBuilder().where(BaiKeBeanDao.Properties.Collect.eq(true)).list().size());
        // The "" + int concatenation turns the count into text. For example, two 常识 rows with
        // collect set to true make the list size 2, which shows as "2".
        binding.changshiCollectCount.setText(""+ DaoManager.getSession().getChangShiBeanDao().queryBuilder().where(ChangShiBeanDao.Properties.Collect.eq(true)).list().size());
        // The 急救 count is the last of the three queries. The settings labels are filled right
        // after it, so all five TextViews are updated during one resume.
        binding.jijiuCollectCount.setText(""+ DaoManager.getSession().getJiJiuBeanDao().queryBuilder().where(JiJiuBeanDao.Properties.Collect.eq(true)).list().size());
        // Also refreshed on resume, so font changes made on other screens appear here at once.
        updateSettingsLabels();
    }

    @Override
    public void setListeners() {
        // Each view gets exactly one listener, so the order of these calls has no effect. These
        // listeners each receive the fragment through their constructor.
        binding.fourthEntry.setOnClickListener(new FourthEntryClickListener(this));
        binding.fifthEntry.setOnClickListener(new FifthEntryClickListener(this));
        binding.sixthEntry.setOnClickListener(new SixthEntryClickListener(this));
        binding.seventhEntry.setOnClickListener(new SeventhEntryClickListener(this));
        binding.eighthEntry.setOnClickListener(new EighthEntryClickListener(this));
        // firstEntry is wired after the collection and font rows. Moving this line up or down
        // changes nothing, because no other call here touches firstEntry.
        binding.firstEntry.setOnClickListener(new FirstEntryClickListener(this));
        // This listener is one shared instance with no reference to the fragment; the others are
        // each built with this.
        binding.secondEntry.setOnClickListener(SecondEntryClickListener.INSTANCE);
        // thirdEntry is wired last. Together with the lines above, every one of the eight entry
        // rows from viewBinding gets a listener.
        binding.thirdEntry.setOnClickListener(new ThirdEntryClickListener(this));
    }

    public static final int DEFAULT_VALUE = 0;//无意义
    // 辅助方法用于更新TextView内容
    public final void updateSettingsLabels(){
        // 字号
        int fontSize = ActivityUtils.getTextSizeSetting(MApplication.instance);
        // Only 16 and 12 have labels of their own; every other value, such as 14 or 20, shows 大.
        if (fontSize == 16) {
            // Both settings are fetched again on each call, so the labels match the stored values
            // as of this resume. For example, a size of 16 gives 标准 and 12 gives 小.
            binding.fontSizeText.setText("标准");
        } else if (fontSize == 12) {
            binding.fontSizeText.setText("小");
        } else {
            binding.fontSizeText.setText("大");
        }
        // 字体
        int fontNameIndex = ActivityUtils.getFontSetting(MApplication.instance);
        // Indexes 0 to 3 are named; any other value, including negatives, shows 黑体.
        if (fontNameIndex == 0) {
            // Each branch sets fontTypeText exactly once, so a new index replaces the previous
            // label. For example, index 2 shows 隶书.
            binding.fontTypeText.setText("默认");
        } else if (fontNameIndex == 1) {
            binding.fontTypeText.setText("楷体");
        } else if (fontNameIndex == 2) {
            binding.fontTypeText.setText("隶书");
        } else if (fontNameIndex == 3) {
            binding.fontTypeText.setText("幼圆");
        } else {
            binding.fontTypeText.setText("黑体");
        }
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView is called before the binding is dropped, which matches the order
        // used in the other tab fragments.
        super.onDestroyView();
        // Cleared so no views outlive their destruction.
        binding = null;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is created; this tab reads the DAOs and ActivityUtils settings directly.
        // Any caller of getPresenter therefore gets null.
        return null;
    }
}
