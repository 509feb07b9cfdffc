/*
 * Hosts four tab pages in a NoScrollViewPager and turns the back key into a two-press exit.
 * initView inflates and checks the layout and builds the binding. initData then starts the upgrade
 * check, reuses or creates the four tab fragments, wires the pager adapter and the page and tab
 * listeners, and posts a SetupRunnable. updateTabSelection repaints the tab bar for a page index
 * from 0 to 3, in the same order as the fragments list. exitPressed is the only state carried
 * between back presses.
 */
package com.milavik.qbk.activity;

import com.milavik.qbk.R;
import app.common.base.util.ActivityUtils;
import app.main.core.listener.TabClickListener0;
import app.main.core.listener.TabClickListener1;
import app.main.core.listener.TabClickListener2;
import app.main.core.listener.TabClickListener3;
import app.main.core.listener.SetupRunnable;
import app.main.core.listener.PageChangeListener;
import app.main.core.presenter.BasePresenter;
import app.main.core.util.ExitHelper;

import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.milavik.qbk.adapter.ViewpagerAdapter;
import com.milavik.qbk.base.BaseActivity;
import com.milavik.qbk.databinding.ActivityMainBinding;
import com.milavik.qbk.fragment.BaiKeFragment;
import com.milavik.qbk.fragment.ChangShiFragment;
import com.milavik.qbk.fragment.JiJiuFragment;
import com.milavik.qbk.fragment.WoDeFragment;
import com.milavik.qbk.weight.NoScrollViewPager;
import com.tencent.bugly.beta.Beta;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainActivity extends BaseActivity<BasePresenter>
        implements View.OnClickListener {

    /**
     * Set in initView; initData and updateTabSelection read views through it, so both need
     * initView to have run first.
     */
    public ActivityMainBinding binding;
    /**
     * Same instance as binding.viewPager, cached in initData.
     */
    public ViewPager viewPager;
    public ViewpagerAdapter viewpagerAdapter;
    /**
     * Fixed page order: 0 BaiKe, 1 ChangShi, 2 JiJiu, 3 WoDe; updateTabSelection uses the same
     * indexes.
     */
    public List<Fragment> fragments;
    /**
     * True for 2000 ms after a first back press; a second back press while it is true calls
     * ExitHelper.exit.
     */
    public boolean exitPressed;

    public static final int DEFAULT_TAB = 0;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        Beta.checkUpgrade();
        viewPager = binding.viewPager;
        BaiKeFragment baiKeFragment = null;
        WoDeFragment woDeFragment = null;
        ChangShiFragment changShiFragment = null;
        JiJiuFragment jiJiuFragment = null;
        // Fragments already attached to the FragmentManager, such as ones restored after the
        // activity is recreated, are reused by type so that no second copy of a tab is added; only
        // the types not found are constructed.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // If two attached fragments share a type, the later one in the list wins.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof BaiKeFragment) {
                baiKeFragment = (BaiKeFragment) fragment;
            } else if (fragment instanceof WoDeFragment) {
                woDeFragment = (WoDeFragment) fragment;
            } else if (fragment instanceof ChangShiFragment) {
                changShiFragment = (ChangShiFragment) fragment;
            } else if (fragment instanceof JiJiuFragment) {
                jiJiuFragment = (JiJiuFragment) fragment;
            }
        }
        if (baiKeFragment == null) {
            baiKeFragment = new BaiKeFragment();
        }
        if (woDeFragment == null) {
            woDeFragment = new WoDeFragment();
        }
        if (changShiFragment == null) {
            changShiFragment = new ChangShiFragment();
        }
        if (jiJiuFragment == null) {
            jiJiuFragment = new JiJiuFragment();
        }
        // This order fixes each tab's page index; WoDeFragment is looked up second above but
        // placed last here.
        fragments = Arrays.asList(baiKeFragment, changShiFragment, jiJiuFragment, woDeFragment);
        viewpagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewpagerAdapter);
        // A limit of 3 pages on each side of the current one keeps all four pages alive, since
        // page 0 and page 3 are exactly 3 apart, so switching tabs never drops a page's views.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new PageChangeListener(MainActivity.this));
        // The four tab layouts get one listener each, numbered like the page indexes 0 to 3.
        binding.layoutTabBaiKe.setOnClickListener(new TabClickListener0(MainActivity.this));
        binding.layoutTabChangShi.setOnClickListener(new TabClickListener1(MainActivity.this));
        binding.layoutTabJiJiu.setOnClickListener(new TabClickListener2(MainActivity.this));
        binding.layoutTabWoDe.setOnClickListener(new TabClickListener3(MainActivity.this));
        binding.viewPager.setScrollble(true);
        // post queues the runnable on the pager's message queue, so it runs after initData has
        // returned rather than inside it.
        binding.viewPager.post(new SetupRunnable(MainActivity.this));
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void setStatusBar() {
        ActivityUtils.setDefaultStatusBar(MainActivity.this);
        ActivityUtils.setStatusBarLightMode(MainActivity.this);
    }

    @Override
    public void initIntentData() {
    }

    @Override
    public void initView() {
        // The layout is inflated without a parent, and every view is looked up by ID so that a
        // missing one is reported by name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ImageView ivTabBaiKe = rootView.findViewById(R.id.iv_tab_baike);
        ImageView ivTabChangShi = rootView.findViewById(R.id.iv_tab_changshi);
        ImageView ivTabJiJiu = rootView.findViewById(R.id.iv_tab_jijiu);
        ImageView ivTabWoDe = rootView.findViewById(R.id.iv_tab_wode);
        LinearLayout layoutTabBaiKe = rootView.findViewById(R.id.ll_baike);
        LinearLayout layoutTabChangShi = rootView.findViewById(R.id.ll_changshi);
        LinearLayout layoutTabJiJiu = rootView.findViewById(R.id.ll_jijiu);
        LinearLayout layoutTabWoDe = rootView.findViewById(R.id.ll_wode);
        NoScrollViewPager pager = rootView.findViewById(R.id.view_pager_main);
        TextView tvTabBaiKe = rootView.findViewById(R.id.tv_tab_baike);
        TextView tvTabChangShi = rootView.findViewById(R.id.tv_tab_changshi);
        TextView tvTabJiJiu = rootView.findViewById(R.id.tv_tab_jijiu);
        TextView tvTabWoDe = rootView.findViewById(R.id.tv_tab_wode);

        //按顺序找出第一个缺失的视图
        int missingId = 0;
        if (ivTabBaiKe == null) {
            missingId = R.id.iv_tab_baike;
        } else if (ivTabChangShi == null) {
            missingId = R.id.iv_tab_changshi;
        } else if (ivTabJiJiu == null) {
            missingId = R.id.iv_tab_jijiu;
        } else if (ivTabWoDe == null) {
            missingId = R.id.iv_tab_wode;
        } else if (layoutTabBaiKe == null) {
            missingId = R.id.ll_baike;
        } else if (layoutTabChangShi == null) {
            missingId = R.id.ll_changshi;
        } else if (layoutTabJiJiu == null) {
            missingId = R.id.ll_jijiu;
        } else if (layoutTabWoDe == null) {
            missingId = R.id.ll_wode;
        } else if (pager == null) {
            missingId = R.id.view_pager_main;
        } else if (tvTabBaiKe == null) {
            missingId = R.id.tv_tab_baike;
        } else if (tvTabChangShi == null) {
            missingId = R.id.tv_tab_changshi;
        } else if (tvTabJiJiu == null) {
            missingId = R.id.tv_tab_jijiu;
        } else if (tvTabWoDe == null) {
            missingId = R.id.tv_tab_wode;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }

        // Requires activity_main to have a FrameLayout root; it is passed to the binding both as
        // its root and again in the slot after the four tab layouts.
        FrameLayout rootLayout = (FrameLayout) rootView;
        binding = new ActivityMainBinding(rootLayout, ivTabBaiKe, ivTabChangShi, ivTabJiJiu, ivTabWoDe,
                layoutTabBaiKe, layoutTabChangShi, layoutTabJiJiu, layoutTabWoDe, rootLayout, pager,
                tvTabBaiKe, tvTabChangShi, tvTabJiJiu, tvTabWoDe);
        // setContentView runs only after the binding is complete.
        setContentView(rootLayout);
    }

    // 更新标签栏状态
    public final void updateTabSelection(int index) {
        // For 0 to 3 the chosen tab gets its selected icon, #333333 text and fake bold, and the
        // other three get their plain icon, #ADADAD text and no bold. Every case sets all four
        // tabs, so no earlier highlight survives; any other index matches no case and leaves the
        // bar unchanged.
        switch (index) {
            case 0:
                binding.ivTabBaiKe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_baike_selected));
                binding.ivTabChangShi.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_changshi));
                binding.ivTabJiJiu.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_jijiu));
                binding.ivTabWoDe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_wode));
                binding.tvTabBaiKe.setTextColor(Color.parseColor("#333333"));
                binding.tvTabChangShi.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabJiJiu.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabWoDe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabBaiKe.getPaint().setFakeBoldText(true);
                binding.tvTabChangShi.getPaint().setFakeBoldText(false);
                binding.tvTabJiJiu.getPaint().setFakeBoldText(false);
                binding.tvTabWoDe.getPaint().setFakeBoldText(false);
                break;
            case 1:
                binding.ivTabBaiKe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_baike));
                binding.ivTabChangShi.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_changshi_selected));
                binding.ivTabJiJiu.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_jijiu));
                binding.ivTabWoDe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_wode));
                binding.tvTabBaiKe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabChangShi.setTextColor(Color.parseColor("#333333"));
                binding.tvTabJiJiu.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabWoDe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabBaiKe.getPaint().setFakeBoldText(false);
                binding.tvTabChangShi.getPaint().setFakeBoldText(true);
                binding.tvTabJiJiu.getPaint().setFakeBoldText(false);
                binding.tvTabWoDe.getPaint().setFakeBoldText(false);
                break;
            case 2:
                binding.ivTabBaiKe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_baike));
                binding.ivTabChangShi.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_changshi));
                binding.ivTabJiJiu.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_jijiu_selected));
                binding.ivTabWoDe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_wode));
                binding.tvTabBaiKe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabChangShi.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabJiJiu.setTextColor(Color.parseColor("#333333"));
                binding.tvTabWoDe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabBaiKe.getPaint().setFakeBoldText(false);
                binding.tvTabChangShi.getPaint().setFakeBoldText(false);
                binding.tvTabJiJiu.getPaint().setFakeBoldText(true);
                binding.tvTabWoDe.getPaint().setFakeBoldText(false);
                break;
            case 3:
                binding.ivTabBaiKe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_baike));
                binding.ivTabChangShi.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_changshi));
                binding.ivTabJiJiu.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_jijiu));
                binding.ivTabWoDe.setImageDrawable(getResources().getDrawable(R.drawable.ic_tab_wode_selected));
                binding.tvTabBaiKe.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabChangShi.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabJiJiu.setTextColor(Color.parseColor("#ADADAD"));
                binding.tvTabWoDe.setTextColor(Color.parseColor("#333333"));
                binding.tvTabBaiKe.getPaint().setFakeBoldText(false);
                binding.tvTabChangShi.getPaint().setFakeBoldText(false);
                binding.tvTabJiJiu.getPaint().setFakeBoldText(false);
                binding.tvTabWoDe.getPaint().setFakeBoldText(true);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches by returning true, so the default back handling never
        // runs; other keys go to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Example: back at 0 s shows the toast and sets the flag. Back again at 1.5 s exits,
            // while back at 2.5 s finds the flag reset and shows the toast again.
            if (exitPressed) {
                // ExitHelper.instance is created on first use if nothing has set it yet.
                if (ExitHelper.instance == null) {
                    ExitHelper.instance = new ExitHelper();
                }
                Objects.requireNonNull(ExitHelper.instance);
                ExitHelper.instance.exit(MainActivity.this);
            } else {
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitPressed = true;
                // new Handler() binds to the calling thread's Looper, which is the main thread for
                // key events, so the reset runs on that same thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        exitPressed = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
