/*
 * Drives the three search screens: a query is typed into editText and sent with the search editor
 * action. The checks then read which of the binding's layouts is visible, the result adapter, the
 * highlight spans on a result title, and the history chips. BaiKe history is also checked in its
 * own table through DaoManager.
 */
package com.milavik.qbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.common.base.util.ActivityUtils;
import app.main.core.db.DaoManager;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.activity.DetailBKActivity;
import com.milavik.qbk.activity.DetailJJActivity;
import com.milavik.qbk.activity.SearchBKActivity;
import com.milavik.qbk.activity.SearchCSActivity;
import com.milavik.qbk.activity.SearchJJActivity;
import com.milavik.qbk.databinding.ActivitySearchBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The search screens: hint, hot words, typed searches with highlight, empty state, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static <T extends android.app.Activity> T open(Class<T> screen) throws InterruptedException {
        return Ui.start(screen, new Intent(ApplicationProvider.getApplicationContext(), screen));
    }

    /**
     * The search is sent through the editor action, then the looper settles so the results bind
     * before the checks run.
     */
    private static void type(ActivitySearchBinding binding, String text) throws InterruptedException {
        binding.editText.setText(text);
        binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
    }

    /**
     * History chips are read in display order, which the later checks show is newest first.
     */
    private static List<String> chips(ActivitySearchBinding binding) {
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < binding.firstFlexboxLayout.getChildCount(); i++) {
            chips.add(((TextView) binding.firstFlexboxLayout.getChildAt(i)).getText().toString());
        }
        return chips;
    }

    @Test
    public void baiKeSearchFindsHighlightsKeepsHistoryAndClearsIt() throws Exception {
        SearchBKActivity activity = open(SearchBKActivity.class);
        ActivitySearchBinding binding = activity.binding;
        // The hint is one entry of the asset list, so the test checks that it is in the list
        // rather than that it is a fixed word.
        List<String> hints = JSON.parseArray(ActivityUtils.readAssetFile(activity, "search_baike.json"), String.class);
        assertTrue(hints.contains(binding.editText.getHint().toString()));
        assertEquals(6, binding.secondFlexboxLayout.getChildCount());
        assertEquals(6, binding.firstRecyclerView.getAdapter().getItemCount());
        // With no history, the history block fourthLayout stays hidden.
        assertEquals(View.GONE, binding.fourthLayout.getVisibility());

        // An empty query, whether typed or sent through thirdImageView, keeps the start view and
        // stores no history.
        type(binding, "");
        assertEquals(View.VISIBLE, binding.secondLayout.getVisibility());
        Ui.click(binding.thirdImageView);
        assertEquals(View.VISIBLE, binding.secondLayout.getVisibility());
        assertEquals(0, DaoManager.getDaoSession().getSearchBaikeHistoryBeanDao().count());

        type(binding, "彩虹");
        assertEquals(View.VISIBLE, binding.frameLayout.getVisibility());
        assertEquals(1, activity.resultAdapter.getItemCount());
        TextView title = Ui.row(binding.secondRecyclerView, 0).findViewById(R.id.tv_item_detail_title);
        Spanned spanned = (Spanned) title.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // OR-ing in 0xFF000000 makes the alpha opaque, so only the span's red, green and blue are
        // compared with #86AAE7.
        assertEquals(Color.parseColor("#86AAE7"), spans[0].getForegroundColor() | 0xFF000000);
        // The single span covers exactly the query within the title.
        assertEquals("彩虹", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        Ui.click(Ui.row(binding.secondRecyclerView, 0));
        assertEquals("彩虹是怎样形成的？", Ui.follow(activity, DetailBKActivity.class).binding.titleText.getText().toString());

        // A query with no match shows the empty view thirdLayout and hides refreshLayout.
        type(binding, "没有这个词");
        assertEquals(View.VISIBLE, binding.thirdLayout.getVisibility());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());

        TextView hot = (TextView) binding.secondFlexboxLayout.getChildAt(0);
        // Tapping a hot word puts it in the search box and searches it at once.
        Ui.click(hot);
        assertEquals(hot.getText().toString(), binding.editText.getText().toString());
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());

        binding.editText.setText("长城");
        // secondImageView sends the typed text as a search too, so 长城 enters the history before 彩虹
        // is searched again.
        Ui.click(binding.secondImageView);
        type(binding, "彩虹");
        // firstLayout clears the search box and goes back to the start view, which now shows the
        // history.
        Ui.click(binding.firstLayout);
        assertEquals("", binding.editText.getText().toString());
        assertEquals(View.VISIBLE, binding.secondLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.fourthLayout.getVisibility());
        List<String> history = chips(binding);
        // 彩虹 was searched twice but appears once, moved to the front.
        assertEquals(new HashSet<>(history).size(), history.size());
        assertEquals("彩虹", history.get(0));
        assertEquals("长城", history.get(1));

        // Tapping a history chip searches it again and moves it to the front.
        Ui.click(binding.firstFlexboxLayout.getChildAt(1));
        assertEquals("长城", binding.editText.getText().toString());
        assertEquals("长城", chips(binding).get(0));
        // textView clears every chip and the stored history.
        Ui.click(binding.textView);
        assertEquals(0, binding.firstFlexboxLayout.getChildCount());
        assertEquals(View.GONE, binding.fourthLayout.getVisibility());
        assertEquals(0, DaoManager.getDaoSession().getSearchBaikeHistoryBeanDao().count());
    }

    @Test
    public void changShiAndJiJiuSearchTheirOwnTables() throws Exception {
        SearchCSActivity cs = open(SearchCSActivity.class);
        type(cs.binding, "鸡蛋");
        assertEquals(1, cs.resultAdapter.getItemCount());
        // ChangShi searches record their own history chips.
        assertEquals("鸡蛋", chips(cs.binding).get(0));
        // Tapping a row of the start list fills the search box.
        Ui.click(cs.binding.firstRecyclerView.getChildAt(0));
        assertTrue(cs.binding.editText.getText().length() > 0);

        SearchJJActivity jj = open(SearchJJActivity.class);
        // The JiJiu screen sets no hint.
        assertEquals(null, jj.binding.editText.getHint());
        type(jj.binding, "冷敷");
        assertEquals(1, jj.resultAdapter.getItemCount());
        // The match comes from the content, since 冷敷 is not in this title.
        assertEquals("扭伤脚踝怎么办？", jj.resultAdapter.items.get(0).getTitle());
        Ui.click(Ui.row(jj.binding.secondRecyclerView, 0));
        Ui.follow(jj, DetailJJActivity.class);
        // Searches on the ChangShi and JiJiu screens leave the BaiKe history table empty.
        assertEquals(0, DaoManager.getDaoSession().getSearchBaikeHistoryBeanDao().count());
    }
}
