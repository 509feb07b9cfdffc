/*
 * Binds the search screen layout to typed view fields. inflate inflates R.layout.activity_search
 * with no parent and looks up 21 view ids one after another. Only when all of them are found does
 * it build the binding through the constructor, which copies views into final fields under neutral
 * names. The first id that cannot be found stops the lookups and is reported in a
 * NullPointerException by its full resource name. getRoot returns the LinearLayout at the top of
 * the inflated tree.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milavik.qbk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Comes from the view with R.id.iv_menu.
     */
    @NonNull
    public final ImageView secondImageView;
    /**
     * Comes from R.id.line_flex.
     */
    @NonNull
    public final LinearLayout firstLayout;
    /**
     * Comes from R.id.tablayout_search; secondRecyclerView below comes from
     * R.id.tablayout_search1.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;
    /**
     * Comes from R.id.src_lacy.
     */
    @NonNull
    public final LinearLayout fourthLayout;
    /**
     * Comes from R.id.search_view.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Comes from R.id.iv_clear.
     */
    @NonNull
    public final ImageView firstImageView;
    /**
     * Comes from R.id.tuixaxnia.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Comes from R.id.xiaotiaodong_zhankai_icon.
     */
    @NonNull
    public final ImageView thirdImageView;
    /**
     * Comes from R.id.root_view, a LinearLayout found inside the tree; it is a different field
     * from the binding's rootView.
     */
    @NonNull
    public final LinearLayout thirdLayout;
    /**
     * Comes from R.id.title_bar_search.
     */
    @NonNull
    public final EditText editText;
    /**
     * Comes from R.id.refresh_search.
     */
    @NonNull
    public final LinearLayout secondLayout;
    /**
     * Comes from R.id.xiaotiaodong_zhankai, not from R.id.xiaotiaodong.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    /**
     * Comes from R.id.wrap_qtag; secondFlexboxLayout comes from R.id.wrap_tag.
     */
    @NonNull
    public final FlexboxLayout firstFlexboxLayout;
    @NonNull
    public final FlexboxLayout secondFlexboxLayout;

    /**
     * Arguments are positional and follow the lookup order in inflate, with the root first. Seven
     * LinearLayout arguments and five ImageView arguments share types, so swapping two of them
     * still compiles but fills a field with the wrong view. The argument names, not the field
     * names, match the layout ids.
     */
    public ActivitySearchBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView ivClear, @NonNull ImageView ivMenu, @NonNull ImageView ivSave, @NonNull ImageView ivSearch, @NonNull LinearLayout lineFlex, @NonNull LinearLayout llSearh, @NonNull LinearLayout refreshSearch, @NonNull LinearLayout rootViewLayout, @NonNull FrameLayout searchView, @NonNull LinearLayout src, @NonNull LinearLayout srcLacy, @NonNull LinearLayout srcSrc, @NonNull RecyclerView tablayoutSearch, @NonNull RecyclerView tablayoutSearch1, @NonNull EditText titleBarSearch, @NonNull SmartRefreshLayout tuixaxnia, @NonNull FlexboxLayout wrapQtag, @NonNull FlexboxLayout wrapTag, @NonNull TextView xiaotiaodong, @NonNull TextView xiaotiaodongZhankai, @NonNull ImageView xiaotiaodongZhankaiIcon) {
        rootView = linearLayout;
        secondImageView = ivMenu;
        firstLayout = lineFlex;
        firstRecyclerView = tablayoutSearch;
        fourthLayout = srcLacy;
        frameLayout = searchView;
        firstImageView = ivClear;
        refreshLayout = tuixaxnia;
        thirdImageView = xiaotiaodongZhankaiIcon;
        thirdLayout = rootViewLayout;
        editText = titleBarSearch;
        secondLayout = refreshSearch;
        textView = xiaotiaodongZhankai;
        secondRecyclerView = tablayoutSearch1;
        firstFlexboxLayout = wrapQtag;
        secondFlexboxLayout = wrapTag;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent with attachToRoot false means the root's layout_* attributes have no
        // parent to resolve against. The caller must attach the returned root itself.
        View view = layoutInflater.inflate(R.layout.activity_search, null, false);
        // missingId is set to the id about to be looked up before each findViewById, so a null
        // result leaves it naming that view. Example: if iv_clear exists but iv_menu does not,
        // missingId is R.id.iv_menu at the throw.
        int missingId = R.id.iv_clear;
        // findViewById searches the whole inflated tree, the root included, and returns null when
        // no view has the id.
        ImageView ivClear = view.findViewById(R.id.iv_clear);
        // The checks nest in a fixed order, so a layout missing several ids reports only the first
        // missing one in this sequence.
        if (ivClear != null) {
            missingId = R.id.iv_menu;
            ImageView ivMenu = view.findViewById(R.id.iv_menu);
            if (ivMenu != null) {
                missingId = R.id.iv_save;
                ImageView ivSave = view.findViewById(R.id.iv_save);
                if (ivSave != null) {
                    missingId = R.id.iv_search;
                    ImageView ivSearch = view.findViewById(R.id.iv_search);
                    if (ivSearch != null) {
                        missingId = R.id.line_flex;
                        LinearLayout lineFlex = view.findViewById(R.id.line_flex);
                        if (lineFlex != null) {
                            missingId = R.id.ll_searh;
                            LinearLayout llSearh = view.findViewById(R.id.ll_searh);
                            if (llSearh != null) {
                                missingId = R.id.refresh_search;
                                LinearLayout refreshSearch = view.findViewById(R.id.refresh_search);
                                if (refreshSearch != null) {
                                    missingId = R.id.root_view;
                                    LinearLayout rootViewLayout = view.findViewById(R.id.root_view);
                                    if (rootViewLayout != null) {
                                        missingId = R.id.search_view;
                                        FrameLayout searchView = view.findViewById(R.id.search_view);
                                        if (searchView != null) {
                                            missingId = R.id.src;
                                            LinearLayout src = view.findViewById(R.id.src);
                                            if (src != null) {
                                                missingId = R.id.src_lacy;
                                                LinearLayout srcLacy = view.findViewById(R.id.src_lacy);
                                                if (srcLacy != null) {
                                                    missingId = R.id.src_src;
                                                    LinearLayout srcSrc = view.findViewById(R.id.src_src);
                                                    if (srcSrc != null) {
                                                        missingId = R.id.tablayout_search;
                                                        RecyclerView tablayoutSearch = view.findViewById(R.id.tablayout_search);
                                                        if (tablayoutSearch != null) {
                                                            missingId = R.id.tablayout_search1;
                                                            RecyclerView tablayoutSearch1 = view.findViewById(R.id.tablayout_search1);
                                                            if (tablayoutSearch1 != null) {
                                                                missingId = R.id.title_bar_search;
                                                                EditText titleBarSearch = view.findViewById(R.id.title_bar_search);
                                                                if (titleBarSearch != null) {
                                                                    missingId = R.id.tuixaxnia;
                                                                    SmartRefreshLayout tuixaxnia = view.findViewById(R.id.tuixaxnia);
                                                                    if (tuixaxnia != null) {
                                                                        missingId = R.id.wrap_qtag;
                                                                        FlexboxLayout wrapQtag = view.findViewById(R.id.wrap_qtag);
                                                                        if (wrapQtag != null) {
                                                                            missingId = R.id.wrap_tag;
                                                                            FlexboxLayout wrapTag = view.findViewById(R.id.wrap_tag);
                                                                            if (wrapTag != null) {
                                                                                missingId = R.id.xiaotiaodong;
                                                                                TextView xiaotiaodong = view.findViewById(R.id.xiaotiaodong);
                                                                                if (xiaotiaodong != null) {
                                                                                    missingId = R.id.xiaotiaodong_zhankai;
                                                                                    TextView xiaotiaodongZhankai = view.findViewById(R.id.xiaotiaodong_zhankai);
                                                                                    if (xiaotiaodongZhankai != null) {
                                                                                        missingId = R.id.xiaotiaodong_zhankai_icon;
                                                                                        ImageView xiaotiaodongZhankaiIcon = view.findViewById(R.id.xiaotiaodong_zhankai_icon);
                                                                                        if (xiaotiaodongZhankaiIcon != null) {
                                                                                            // This is reached only when all 21 lookups succeed.
                                                                                            // The cast requires the layout's root element to be
                                                                                            // a LinearLayout; otherwise a ClassCastException is
                                                                                            // thrown instead.
                                                                                            return new ActivitySearchBinding((LinearLayout) view, ivClear, ivMenu, ivSave, ivSearch, lineFlex, llSearh, refreshSearch, rootViewLayout, searchView, src, srcLacy, srcSrc, tablayoutSearch, tablayoutSearch1, titleBarSearch, tuixaxnia, wrapQtag, wrapTag, xiaotiaodong, xiaotiaodongZhankai, xiaotiaodongZhankaiIcon);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached after any null lookup. getResourceName turns missingId into the id's
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
