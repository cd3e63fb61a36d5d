/*
 * Builds a typed holder for the views of the real-time ASR layout, so callers reach each view
 * through a field instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up 40 child views by id in a fixed order and stops at the first one that comes back
 * null. On success it passes every found view to the private constructor, which stores them in
 * final fields. On failure it throws a NullPointerException that names the resource of the missing
 * id.
 */
package cn.misatix.imagetotext.module_real_time_asr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.SmallAudioView;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.ScrollBottomScrollView;

import com.airbnb.lottie.LottieAnimationView;

import annotation.NonNull;
import annotation.Nullable;

import app.view.RootHolder;
import app.view.ViewFinder;

/**
 * Instances exist only after bind has found every required view, so none of the 40 public view
 * fields is ever null. The references are assigned once and never replaced, which means they stay
 * valid only as long as the inflated hierarchy they came from is still the one in use.
 */
public final class ActivityRealTimeAsrNewBinding implements RootHolder {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the base library's SmallAudioView, so bind casts the found view to that class and the
   * layout must declare that exact widget (or a subclass) under this id.
   */
  @NonNull
  public final SmallAudioView audioView;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView imDefault;

  @NonNull
  public final ImageView imGougou;

  @NonNull
  public final ImageView ivBotXx;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCloseHit;

  @NonNull
  public final ImageView ivCloseHit1;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEtName;

  /**
   * Declared as a LinearLayout despite the prefix, matching the cast in bind; code that treats it
   * as an ImageView would fail to compile. The same holds for ivSave and ivStop.
   */
  @NonNull
  public final LinearLayout ivFloatingWindow;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivNavigationBarLeft;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * A Lottie animation view rather than an ImageView, so animation calls from the Lottie library
   * are available on it directly.
   */
  @NonNull
  public final LottieAnimationView ivPlayPauseAn;

  @NonNull
  public final ImageView ivRtHit;

  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final LinearLayout ivStop;

  @NonNull
  public final LottieAnimationView laLeft;

  @NonNull
  public final LinearLayout llEditName;

  @NonNull
  public final LinearLayout llNoVip;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llZd;

  @NonNull
  public final RelativeLayout rlBasePlay;

  @NonNull
  public final LinearLayout rlGovip;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Uses the module's own ScrollBottomScrollView type; if the layout declared a plain ScrollView
   * here, the cast in bind would throw ClassCastException.
   */
  @NonNull
  public final ScrollBottomScrollView scrollView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGoRecord;

  @NonNull
  public final TextView tvGoVip1;

  @NonNull
  public final TextView tvGoVip2;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvNoVipHit;

  @NonNull
  public final TextView tvNoVipTime;

  @NonNull
  public final TextView tvResultNum;

  @NonNull
  public final TextView tvResultTime;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Private, so bind is the only way to obtain an instance; the argument order must stay identical
   * to the order in which bind passes its locals, since many parameters share a type and a swap
   * would compile silently.
   */
  private ActivityRealTimeAsrNewBinding(@NonNull LinearLayout rootView,
      @NonNull SmallAudioView audioView, @NonNull EditText etResult, @NonNull ImageView imDefault,
      @NonNull ImageView imGougou, @NonNull ImageView ivBotXx, @NonNull ImageView ivCenter,
      @NonNull ImageView ivCloseHit, @NonNull ImageView ivCloseHit1, @NonNull ImageView ivDel,
      @NonNull ImageView ivEtName, @NonNull LinearLayout ivFloatingWindow,
      @NonNull ImageView ivMark, @NonNull ImageView ivNavigationBarLeft,
      @NonNull ImageView ivPlayPause, @NonNull LottieAnimationView ivPlayPauseAn,
      @NonNull ImageView ivRtHit, @NonNull LinearLayout ivSave, @NonNull LinearLayout ivStop,
      @NonNull LottieAnimationView laLeft, @NonNull LinearLayout llEditName,
      @NonNull LinearLayout llNoVip, @NonNull LinearLayout llResultInfo,
      @NonNull LinearLayout llVip, @NonNull LinearLayout llVip1, @NonNull LinearLayout llZd,
      @NonNull RelativeLayout rlBasePlay, @NonNull LinearLayout rlGovip,
      @NonNull RelativeLayout rlPlay, @NonNull ScrollBottomScrollView scrollView,
      @NonNull TextView tvFileName, @NonNull TextView tvGoRecord, @NonNull TextView tvGoVip1,
      @NonNull TextView tvGoVip2, @NonNull TextView tvJz, @NonNull TextView tvLang,
      @NonNull TextView tvNoVipHit, @NonNull TextView tvNoVipTime,
      @NonNull TextView tvResultNum, @NonNull TextView tvResultTime,
      @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.etResult = etResult;
    this.imDefault = imDefault;
    this.imGougou = imGougou;
    this.ivBotXx = ivBotXx;
    this.ivCenter = ivCenter;
    this.ivCloseHit = ivCloseHit;
    this.ivCloseHit1 = ivCloseHit1;
    this.ivDel = ivDel;
    this.ivEtName = ivEtName;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivMark = ivMark;
    this.ivNavigationBarLeft = ivNavigationBarLeft;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseAn = ivPlayPauseAn;
    this.ivRtHit = ivRtHit;
    this.ivSave = ivSave;
    this.ivStop = ivStop;
    this.laLeft = laLeft;
    this.llEditName = llEditName;
    this.llNoVip = llNoVip;
    this.llResultInfo = llResultInfo;
    this.llVip = llVip;
    this.llVip1 = llVip1;
    this.llZd = llZd;
    this.rlBasePlay = rlBasePlay;
    this.rlGovip = rlGovip;
    this.rlPlay = rlPlay;
    this.scrollView = scrollView;
    this.tvFileName = tvFileName;
    this.tvGoRecord = tvGoRecord;
    this.tvGoVip1 = tvGoVip1;
    this.tvGoVip2 = tvGoVip2;
    this.tvJz = tvJz;
    this.tvLang = tvLang;
    this.tvNoVipHit = tvNoVipHit;
    this.tvNoVipTime = tvNoVipTime;
    this.tvResultNum = tvResultNum;
    this.tvResultTime = tvResultTime;
    this.tvTextSize = tvTextSize;
  }

  /**
   * Returns the view bind was given, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With a null parent, LayoutInflater cannot build layout
   * params for the root, so layout_* attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityRealTimeAsrNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityRealTimeAsrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params generated from
    // it.
    View root = inflater.inflate(R.layout.activity_real_time_asr_new, parent, false);
    // Attaching is done here, after inflation, so that root stays the layout's own root and can be
    // handed to bind below.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the ids; a layout missing any required view fails here with
    // the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 40 ids, whether it came from inflate or from an
   * inflation done elsewhere. The lookup order fixes which id is reported when more than one is
   * missing: only the first failure in this sequence is named.
   */
  @NonNull
  public static ActivityRealTimeAsrNewBinding bind(@NonNull View view) {
    // Each lookup records its id so that a failure can report which view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the throw after the block with id still holding the id that failed. Only the
    // successful path returns from inside the block.
    missingId: {
      // For example, if audioView is found but et_result is absent, id is set to R.id.et_result,
      // the lookup returns null, the break runs, and the exception names et_result.
      id = R.id.audioView;
      SmallAudioView audioView = (SmallAudioView) ViewFinder.findChildViewById(view, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.et_result;
      EditText etResult = (EditText) ViewFinder.findChildViewById(view, id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.im_default;
      ImageView imDefault = (ImageView) ViewFinder.findChildViewById(view, id);
      if (imDefault == null) {
        break missingId;
      }

      id = R.id.im_gougou;
      ImageView imGougou = (ImageView) ViewFinder.findChildViewById(view, id);
      if (imGougou == null) {
        break missingId;
      }

      id = R.id.iv_bot_xx;
      ImageView ivBotXx = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivBotXx == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close_hit;
      ImageView ivCloseHit = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivCloseHit == null) {
        break missingId;
      }

      id = R.id.iv_close_hit1;
      ImageView ivCloseHit1 = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivCloseHit1 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_et_name;
      ImageView ivEtName = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivEtName == null) {
        break missingId;
      }

      id = R.id.iv_floating_window;
      LinearLayout ivFloatingWindow = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_navigation_bar_left;
      ImageView ivNavigationBarLeft = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_an;
      // The cast happens before the null check; a view of the wrong class under this id throws
      // ClassCastException instead of reaching the missing-id path. The same is true of every
      // lookup in this method.
      LottieAnimationView ivPlayPauseAn = (LottieAnimationView) ViewFinder.findChildViewById(view, id);
      if (ivPlayPauseAn == null) {
        break missingId;
      }

      id = R.id.iv_rt_hit;
      ImageView ivRtHit = (ImageView) ViewFinder.findChildViewById(view, id);
      if (ivRtHit == null) {
        break missingId;
      }

      id = R.id.iv_save;
      LinearLayout ivSave = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      LinearLayout ivStop = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.la_left;
      LottieAnimationView laLeft = (LottieAnimationView) ViewFinder.findChildViewById(view, id);
      if (laLeft == null) {
        break missingId;
      }

      id = R.id.ll_edit_name;
      LinearLayout llEditName = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llEditName == null) {
        break missingId;
      }

      id = R.id.ll_no_vip;
      LinearLayout llNoVip = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llNoVip == null) {
        break missingId;
      }

      id = R.id.ll_result_info;
      LinearLayout llResultInfo = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llResultInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip1;
      LinearLayout llVip1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llVip1 == null) {
        break missingId;
      }

      id = R.id.ll_zd;
      LinearLayout llZd = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (llZd == null) {
        break missingId;
      }

      id = R.id.rl_base_play;
      RelativeLayout rlBasePlay = (RelativeLayout) ViewFinder.findChildViewById(view, id);
      if (rlBasePlay == null) {
        break missingId;
      }

      id = R.id.rl_govip;
      LinearLayout rlGovip = (LinearLayout) ViewFinder.findChildViewById(view, id);
      if (rlGovip == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = (RelativeLayout) ViewFinder.findChildViewById(view, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Scanned last among the containers, so a layout that lacks it but also lacks an earlier id
      // reports the earlier id first.
      ScrollBottomScrollView scrollView = (ScrollBottomScrollView) ViewFinder.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_go_record;
      TextView tvGoRecord = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvGoRecord == null) {
        break missingId;
      }

      id = R.id.tv_go_vip1;
      TextView tvGoVip1 = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvGoVip1 == null) {
        break missingId;
      }

      id = R.id.tv_go_vip2;
      TextView tvGoVip2 = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvGoVip2 == null) {
        break missingId;
      }

      id = R.id.tv_jz;
      TextView tvJz = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvJz == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_hit;
      TextView tvNoVipHit = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvNoVipHit == null) {
        break missingId;
      }

      id = R.id.tv_no_vip_time;
      TextView tvNoVipTime = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvNoVipTime == null) {
        break missingId;
      }

      id = R.id.tv_result_num;
      TextView tvResultNum = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvResultNum == null) {
        break missingId;
      }

      id = R.id.tv_result_time;
      TextView tvResultTime = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvResultTime == null) {
        break missingId;
      }

      // Final lookup; reaching the check after it means the 39 earlier ids were all found.
      id = R.id.tv_text_size;
      TextView tvTextSize = (TextView) ViewFinder.findChildViewById(view, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Runs only when all 40 lookups succeeded. The root itself is cast to LinearLayout here, so
      // a different root class throws ClassCastException even when every child id is present.
      return new ActivityRealTimeAsrNewBinding((LinearLayout) view, audioView, etResult, imDefault,
          imGougou, ivBotXx, ivCenter, ivCloseHit, ivCloseHit1, ivDel, ivEtName, ivFloatingWindow,
          ivMark, ivNavigationBarLeft, ivPlayPause, ivPlayPauseAn, ivRtHit, ivSave, ivStop, laLeft,
          llEditName, llNoVip, llResultInfo, llVip, llVip1, llZd, rlBasePlay, rlGovip, rlPlay,
          scrollView, tvFileName, tvGoRecord, tvGoVip1, tvGoVip2, tvJz, tvLang, tvNoVipHit,
          tvNoVipTime, tvResultNum, tvResultTime, tvTextSize);
    }
    // getResourceName returns the full resource name in the form package:type/entry, for example
    // <package>:id/et_result for the case above, which makes the message readable without decoding
    // the integer id.
    String missingId = view.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not returned as null, so callers of bind and inflate never
    // receive a partial binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
