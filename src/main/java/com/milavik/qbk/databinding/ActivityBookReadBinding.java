/*
 * Binds the reading screen's layout to typed public fields: the page view, the read and search
 * menus, a nested source-row binding and many ad containers, images and text views. inflate builds
 * R.layout.activity_book_read with no parent and passes the root to bind, which looks up each
 * child by id in a fixed order and throws at the first absent one. bind hands most views to the
 * constructor for the final fields, then assigns the seven non-final ad-area fields on the new
 * instance before returning it, so those are filled only when the object comes from bind. getRoot
 * returns the root FrameLayout.
 */
package com.milavik.qbk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milavik.qbk.R;

import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.page.ReadView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class ActivityBookReadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; a layout whose root is another type fails at
   * that cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView baiduBtn;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RelativeLayout frameLayoutRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewNineAd;

  @NonNull
  public final FrameLayout infoAdRoot;

  @NonNull
  public final FrameLayout llMeiIntro;

  @NonNull
  public final FrameLayout llNativeAit;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final FrameLayout llTop;

  /**
   * Typed with the ad library's NativeAdContainer, so ad_container must be that class in the
   * layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final FrameLayout nativeAdContainerRendering;

  @NonNull
  public final ImageView imageViewSixAd;

  /**
   * The same rule holds for ad_image, which must be the ad library's MediaView.
   */
  @NonNull
  public final MediaView adImage;

  @NonNull
  public final ImageView meituanTitle;

  @NonNull
  public final ImageView meituanSource;

  @NonNull
  public final LinearLayout ximaAdll;

  @NonNull
  public final LinearLayout llAdSource;

  /**
   * Not a view but a binding of its own, made by handing the source_layout view to
   * LayoutSourceBinding.bind.
   */
  @NonNull
  public final LayoutSourceBinding sourceLayout;

  /**
   * Typed as plain View, so any view class under view_line, and likewise under tip_wy, satisfies
   * bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * readMenu, readView and searchMenu are typed with the app's own view classes, so the layout
   * must declare those classes under read_menu, read_view and search_menu.
   */
  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final SearchMenu searchMenu;

  @NonNull
  public final View tipWy;

  @NonNull
  public final TextView txtBdBtn;

  @NonNull
  public final TextView txtBdDesc;

  @NonNull
  public final TextView txtBdTitle;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTitle;

  /** The bottom ad area (the same view as {@link #flAd}); set by {@link #bind}. */
  @NonNull
  public FrameLayout adLayout;

  /** Holds the views of the ad SDKs inside the ad area. */
  @NonNull
  public FrameLayout flAdContent;

  /** Shown in the ad area while an ad loads. */
  @NonNull
  public View adLoading;

  /** Shown in the ad area when no ad could be had; the callbacks name it also adPlaceholder and noAdView. */
  @NonNull
  public View adEmpty;

  @NonNull
  public View adPlaceholder;

  @NonNull
  public View noAdView;

  /** Holds a feed ad shown over the bottom of the page. */
  @NonNull
  public FrameLayout feedAdView;

  /**
   * Parameters follow bind's lookup order one for one. The seven non-final ad-area fields are not
   * among them, so an instance built directly here has them null until a caller assigns them the
   * way bind does.
   */
  public ActivityBookReadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView baiduBtn, @NonNull ImageView closeMeiad, @NonNull
      FrameLayout flAd, @NonNull RelativeLayout frameLayoutRoot,
      @NonNull ImageView imageView, @NonNull ImageView imageViewNineAd,
      @NonNull FrameLayout infoAdLayout, @NonNull FrameLayout infoAdRoot,
      @NonNull FrameLayout llMeiIntro, @NonNull FrameLayout llNativeAit,
      @NonNull FrameLayout nativeAdFrame, @NonNull FrameLayout llTop,
      @NonNull FrameLayout adFrame, @NonNull NativeAdContainer adContainer,
      @NonNull LinearLayout meituanAd, @NonNull FrameLayout nativeAdContainerRendering,
      @NonNull ImageView imageViewSixAd, @NonNull MediaView adImage,
      @NonNull TextView infoAdBtn, @NonNull TextView infoAdDes,
      @NonNull NativeAdContainer adContainerTwo, @NonNull LinearLayout infoAdLlTwo,
      @NonNull FrameLayout nativeCsjAit, @NonNull ImageView imageViewThree,
      @NonNull MediaView adImageTwo, @NonNull TextView infoAdTitle,
      @NonNull TextView infoTestNativeAdTv, @NonNull ImageView meituanTitle,
      @NonNull ImageView meituanSource, @NonNull LinearLayout llBdLogo,
      @NonNull LinearLayout wyAdll, @NonNull LinearLayout ximaAdll,
      @NonNull LinearLayout llAdSource,
      @NonNull LayoutSourceBinding sourceLayout, @NonNull View viewLine,
      @NonNull ReadMenu readMenu, @NonNull ReadView readView,
      @NonNull SearchMenu searchMenu, @NonNull View tipWy, @NonNull TextView txtBdBtn,
      @NonNull TextView txtBdDesc, @NonNull TextView txtBdTitle, @NonNull TextView txtSource,
      @NonNull TextView txtTitle) {
    // Only final fields are set here; sourceLayout is stored as the already-built nested binding,
    // not as a view.
    this.rootView = rootView;
    this.baiduBtn = baiduBtn;
    this.flAd = flAd;
    this.frameLayoutRoot = frameLayoutRoot;
    this.imageView = imageView;
    this.imageViewNineAd = imageViewNineAd;
    this.infoAdRoot = infoAdRoot;
    this.llMeiIntro = llMeiIntro;
    this.llNativeAit = llNativeAit;
    this.nativeAdFrame = nativeAdFrame;
    this.llTop = llTop;
    this.adContainer = adContainer;
    this.nativeAdContainerRendering = nativeAdContainerRendering;
    this.imageViewSixAd = imageViewSixAd;
    this.adImage = adImage;
    this.meituanTitle = meituanTitle;
    this.meituanSource = meituanSource;
    this.ximaAdll = ximaAdll;
    this.llAdSource = llAdSource;
    this.sourceLayout = sourceLayout;
    this.viewLine = viewLine;
    this.readMenu = readMenu;
    this.readView = readView;
    this.searchMenu = searchMenu;
    this.tipWy = tipWy;
    this.txtBdBtn = txtBdBtn;
    this.txtBdDesc = txtBdDesc;
    this.txtBdTitle = txtBdTitle;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; no overload takes a parent, so callers that need
    // one add the root themselves.
    return bind(inflater.inflate(R.layout.activity_book_read, null, false));
  }

  /** Looks up every view of R.layout.activity_book_read; throws naming the first one missing. */
  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the construction and the field
    // assignments, with id left at the failing id for the message after the block.
    missingId: {
      // findChildViewById returns the found view cast to the local's type, so a view of the wrong
      // class under an id throws ClassCastException instead of taking the missing-id path.
      id = R.id.baidu_btn;
      ImageView baiduBtn = ViewBindings.findChildViewById(rootView, id);
      if (baiduBtn == null) {
        break missingId;
      }

      id = R.id.close_meiad;
      ImageView closeMeiad = ViewBindings.findChildViewById(rootView, id);
      if (closeMeiad == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.frame_layout_root;
      RelativeLayout frameLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRoot == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_nine_ad;
      ImageView imageViewNineAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNineAd == null) {
        break missingId;
      }

      id = R.id.info_ad_layout;
      FrameLayout infoAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAdLayout == null) {
        break missingId;
      }

      id = R.id.info_ad_root;
      FrameLayout infoAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (infoAdRoot == null) {
        break missingId;
      }

      id = R.id.ll_mei_intro;
      FrameLayout llMeiIntro = ViewBindings.findChildViewById(rootView, id);
      if (llMeiIntro == null) {
        break missingId;
      }

      id = R.id.ll_native_ait;
      FrameLayout llNativeAit = ViewBindings.findChildViewById(rootView, id);
      if (llNativeAit == null) {
        break missingId;
      }

      id = R.id.native_ad_frame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_container;
      NativeAdContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.meituan_ad;
      LinearLayout meituanAd = ViewBindings.findChildViewById(rootView, id);
      if (meituanAd == null) {
        break missingId;
      }

      id = R.id.native_ad_container_rendering;
      FrameLayout nativeAdContainerRendering = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerRendering == null) {
        break missingId;
      }

      id = R.id.image_view_six_ad;
      ImageView imageViewSixAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSixAd == null) {
        break missingId;
      }

      id = R.id.ad_image;
      MediaView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.info_ad_btn;
      TextView infoAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoAdBtn == null) {
        break missingId;
      }

      id = R.id.info_ad_des;
      TextView infoAdDes = ViewBindings.findChildViewById(rootView, id);
      if (infoAdDes == null) {
        break missingId;
      }

      id = R.id.ad_container_two;
      NativeAdContainer adContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTwo == null) {
        break missingId;
      }

      id = R.id.info_ad_ll_two;
      LinearLayout infoAdLlTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoAdLlTwo == null) {
        break missingId;
      }

      id = R.id.native_csj_ait;
      FrameLayout nativeCsjAit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCsjAit == null) {
        break missingId;
      }

      id = R.id.image_view_three;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.ad_image_two;
      MediaView adImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (adImageTwo == null) {
        break missingId;
      }

      id = R.id.info_ad_title;
      TextView infoAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoAdTitle == null) {
        break missingId;
      }

      id = R.id.info_test_native_ad_tv;
      TextView infoTestNativeAdTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTestNativeAdTv == null) {
        break missingId;
      }

      id = R.id.meituan_title;
      ImageView meituanTitle = ViewBindings.findChildViewById(rootView, id);
      if (meituanTitle == null) {
        break missingId;
      }

      id = R.id.meituan_source;
      ImageView meituanSource = ViewBindings.findChildViewById(rootView, id);
      if (meituanSource == null) {
        break missingId;
      }

      id = R.id.ll_bd_logo;
      LinearLayout llBdLogo = ViewBindings.findChildViewById(rootView, id);
      if (llBdLogo == null) {
        break missingId;
      }

      id = R.id.wy_adll;
      LinearLayout wyAdll = ViewBindings.findChildViewById(rootView, id);
      if (wyAdll == null) {
        break missingId;
      }

      id = R.id.xima_adll;
      LinearLayout ximaAdll = ViewBindings.findChildViewById(rootView, id);
      if (ximaAdll == null) {
        break missingId;
      }

      id = R.id.ll_ad_source;
      LinearLayout llAdSource = ViewBindings.findChildViewById(rootView, id);
      if (llAdSource == null) {
        break missingId;
      }

      // The source row is first found as a plain View, so its absence is reported by id like any
      // other before the nested binding is made.
      id = R.id.source_layout;
      View sourceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayoutView == null) {
        break missingId;
      }
      // Exceptions from LayoutSourceBinding.bind propagate straight out of this method rather than
      // through the missing-id message below, and the lookups after this point are not reached.
      LayoutSourceBinding sourceLayout = LayoutSourceBinding.bind(sourceLayoutView);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The reading components come late in the lookup order, so when several views are absent the
      // message names an earlier ad view before read_menu is ever checked.
      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.tip_wy;
      View tipWy = ViewBindings.findChildViewById(rootView, id);
      if (tipWy == null) {
        break missingId;
      }

      id = R.id.txt_bd_btn;
      TextView txtBdBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBdBtn == null) {
        break missingId;
      }

      id = R.id.txt_bd_desc;
      TextView txtBdDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBdDesc == null) {
        break missingId;
      }

      id = R.id.txt_bd_title;
      TextView txtBdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBdTitle == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The next four lookups feed only the fields assigned after construction, yet they are as
      // required as the rest: a layout without fl_ad_content, ad_loading, ad_empty or feed_ad_view
      // throws naming that id.
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.ad_loading;
      View adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.ad_empty;
      View adEmpty = ViewBindings.findChildViewById(rootView, id);
      if (adEmpty == null) {
        break missingId;
      }

      id = R.id.feed_ad_view;
      FrameLayout feedAdView = ViewBindings.findChildViewById(rootView, id);
      if (feedAdView == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter list exactly; many
      // neighbours share a type, so a swapped pair still compiles and binds the wrong view.
      ActivityBookReadBinding binding = new ActivityBookReadBinding((FrameLayout) rootView, baiduBtn, closeMeiad, flAd, frameLayoutRoot, imageView, imageViewNineAd, infoAdLayout, infoAdRoot, llMeiIntro, llNativeAit, nativeAdFrame, llTop, adFrame, adContainer, meituanAd, nativeAdContainerRendering, imageViewSixAd, adImage, infoAdBtn, infoAdDes, adContainerTwo, infoAdLlTwo, nativeCsjAit, imageViewThree, adImageTwo, infoAdTitle, infoTestNativeAdTv, meituanTitle, meituanSource, llBdLogo, wyAdll, ximaAdll, llAdSource, sourceLayout, viewLine, readMenu, readView, searchMenu, tipWy, txtBdBtn, txtBdDesc, txtBdTitle, txtSource, txtTitle);
      // Runs after construction because these fields are not constructor parameters; the returned
      // binding is complete only after all seven assignments.
      binding.adLayout = flAd;
      binding.flAdContent = flAdContent;
      binding.adLoading = adLoading;
      binding.adEmpty = adEmpty;
      // adEmpty, adPlaceholder and noAdView all get the one ad_empty view, so a visibility change
      // made through any of them shows under the other two as well.
      binding.adPlaceholder = adEmpty;
      binding.noAdView = adEmpty;
      binding.feedAdView = feedAdView;
      return binding;
    }
    // Reached only by a break; getResourceName turns the failing int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, so callers that catch it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
