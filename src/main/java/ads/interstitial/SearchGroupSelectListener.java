/*
 * Reacts to a group picked in the search-source dialog. It saves the group name under the
 * "searchGroup" preference through the fragment, has the search fragment refresh its group text,
 * then closes the dialog that offered the choice.
 */
package ads.interstitial;

import android.view.View;

import com.milavik.qbk.ui.main.search.SearchFragment;

import utils.PreferenceUtils;

import app.dialog.SearchSourceDialog;

public final class SearchGroupSelectListener implements SearchSourceDialog.SearchSourceSelectListener {
   public final SearchFragment fragment;
   public final SearchSourceDialog dialog;

   public SearchGroupSelectListener(SearchFragment fragment, SearchSourceDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onItemSelected(View view, String groupName) {
      PreferenceUtils.putPrefString(fragment, "searchGroup", groupName);
      fragment.updateGroupText();
      dialog.dismiss();
   }
}
