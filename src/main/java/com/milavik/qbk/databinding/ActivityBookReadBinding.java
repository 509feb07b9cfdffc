package com.milavik.qbk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milavik.qbk.ui.book.read.ReadMenu;
import com.milavik.qbk.ui.book.read.SearchMenu;
import com.milavik.qbk.ui.book.read.page.ReadView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Binds the reading screen: the ReadView, ReadMenu and SearchMenu, plus many FrameLayout,
 * ImageView, LinearLayout and TextView holders that share the screen with the page.
 */
public final class ActivityBookReadBinding implements ViewBinding {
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
   * adContainer is typed as NativeAdContainer, so callers can use it as that type without a cast.
   */
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final FrameLayout nativeAdContainerRendering;

  @NonNull
  public final ImageView imageViewSixAd;

  /**
   * adImage is a MediaView from the imported ads package, not an ImageView.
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
   * sourceLayout is a nested binding object rather than a View.
   */
  @NonNull
  public final LayoutSourceBinding sourceLayout;

  @NonNull
  public final View viewLine;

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

  /**
   * Arguments are positional, and neighbours often share a type, such as the run of FrameLayout
   * values from infoAdLayout to adFrame. Swapping two of them compiles without error but binds the
   * wrong view. Only arguments with a same-named field are stored, each under its own name.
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

  /**
   * Returns the FrameLayout passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
