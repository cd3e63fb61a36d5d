/*
 * Binds the activity_switch_txt_detail_v3 layout to typed view references. inflate turns the
 * layout resource into a view tree, can add it to a parent, and hands the root to bind. bind finds
 * each required child by id and passes them all, plus the root, to the private constructor. The
 * result holds one final field per view, and getRoot exposes the root. A binding exists only when
 * every id bind looks up was found; otherwise bind throws before any instance is built, so no
 * field is left null.
 */
package cn.misatix.imagetotext.module_real_time_asr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.misatix.imagetotext.module_real_time_asr.R;

/**
 * Implements ViewBinding so code working with any binding can reach the root through getRoot. Its
 * only state is final view references, so an instance never changes which views it points to once
 * bind has created it.
 */
public final class ActivitySwitchTxtDetailV3Binding implements ViewBinding {
  /**
   * The view tree's root. bind passes the same object here and as liBase, so getRoot and liBase
   * return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Only bind calls the constructor,
   * and it does so only after each lookup succeeded, so none of these fields is null in a live
   * binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imZdDis;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ImageView ivGjzx;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSeekLeft;

  @NonNull
  public final ImageView ivSeekRight;

  /**
   * Not looked up by id: bind casts the root view itself to LinearLayout and stores it here, so
   * this duplicates rootView.
   */
  @NonNull
  public final LinearLayout liBase;

  @NonNull
  public final LinearLayout llAudioToTxt;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContainerCopy;

  @NonNull
  public final LinearLayout llContainerOp;

  @NonNull
  public final LinearLayout llContainerPdf;

  @NonNull
  public final LinearLayout llContainerShare;

  @NonNull
  public final LinearLayout llContainerStartSwitch;

  @NonNull
  public final LinearLayout llContainerTrans;

  @NonNull
  public final LinearLayout llContainerTxt;

  @NonNull
  public final LinearLayout llContainerWord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llZd;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final RelativeLayout rlContainerOp;

  @NonNull
  public final RelativeLayout rlGjzx;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbarPlaybar;

  /**
   * The TextView fields from here to tvTotalTime are plain references into the inflated tree, so
   * text or visibility set through them changes the displayed views directly.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFailMsg;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvGjzx;

  @NonNull
  public final TextView tvGoVip1;

  @NonNull
  public final TextView tvGoVip2;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatus1;

  @NonNull
  public final TextView tvPlaySd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSwitchTxt;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Private so that instances come only from bind. The argument order must match the order bind
   * passes its locals, because many parameters share a type; a swapped pair would still compile
   * but would store views under the wrong fields.
   */
  private ActivitySwitchTxtDetailV3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imZdDis, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFinsh, @NonNull ImageView ivGjzx, @NonNull ImageView ivMore,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSeekLeft, @NonNull ImageView ivSeekRight, @NonNull LinearLayout liBase,
      @NonNull LinearLayout llAudioToTxt, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContainerCopy, @NonNull LinearLayout llContainerOp,
      @NonNull LinearLayout llContainerPdf, @NonNull LinearLayout llContainerShare,
      @NonNull LinearLayout llContainerStartSwitch, @NonNull LinearLayout llContainerTrans,
      @NonNull LinearLayout llContainerTxt, @NonNull LinearLayout llContainerWord,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llZd, @NonNull RelativeLayout rlCon,
      @NonNull RelativeLayout rlContainerOp, @NonNull RelativeLayout rlGjzx,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull SeekBar seekbarPlaybar,
      @NonNull TextView tvCancel, @NonNull TextView tvFailMsg, @NonNull TextView tvFileDuration,
      @NonNull TextView tvFileTime, @NonNull TextView tvFileTitle, @NonNull TextView tvGjzx,
      @NonNull TextView tvGoVip1, @NonNull TextView tvGoVip2, @NonNull TextView tvMark,
      @NonNull TextView tvNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderStatus1,
      @NonNull TextView tvPlaySd, @NonNull TextView tvSave, @NonNull TextView tvSchedule,
      @NonNull TextView tvSearch, @NonNull TextView tvSwitchTxt, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imZdDis = imZdDis;
    this.ivEdit = ivEdit;
    this.ivFinsh = ivFinsh;
    this.ivGjzx = ivGjzx;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.ivSeekLeft = ivSeekLeft;
    this.ivSeekRight = ivSeekRight;
    this.liBase = liBase;
    this.llAudioToTxt = llAudioToTxt;
    this.llBottom = llBottom;
    this.llContainerCopy = llContainerCopy;
    this.llContainerOp = llContainerOp;
    this.llContainerPdf = llContainerPdf;
    this.llContainerShare = llContainerShare;
    this.llContainerStartSwitch = llContainerStartSwitch;
    this.llContainerTrans = llContainerTrans;
    this.llContainerTxt = llContainerTxt;
    this.llContainerWord = llContainerWord;
    this.llSearch = llSearch;
    this.llZd = llZd;
    this.rlCon = rlCon;
    this.rlContainerOp = rlContainerOp;
    this.rlGjzx = rlGjzx;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.seekbarPlaybar = seekbarPlaybar;
    this.tvCancel = tvCancel;
    this.tvFailMsg = tvFailMsg;
    this.tvFileDuration = tvFileDuration;
    this.tvFileTime = tvFileTime;
    this.tvFileTitle = tvFileTitle;
    this.tvGjzx = tvGjzx;
    this.tvGoVip1 = tvGoVip1;
    this.tvGoVip2 = tvGoVip2;
    this.tvMark = tvMark;
    this.tvNum = tvNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatus1 = tvOrderStatus1;
    this.tvPlaySd = tvPlaySd;
    this.tvSave = tvSave;
    this.tvSchedule = tvSchedule;
    this.tvSearch = tvSearch;
    this.tvSwitchTxt = tvSwitchTxt;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that ViewBinding requires, the same view held in liBase.
    // Unless inflate was asked to attach it, the caller must add it to a window or parent itself.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. With a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes from the XML are not
   * applied at this point.
   */
  @NonNull
  public static ActivitySwitchTxtDetailV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent set to true requires a non-null parent, since
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySwitchTxtDetailV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so a given
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_switch_txt_detail_v3, parent, false);
    // Attaching by hand instead of passing true to the inflater keeps root as the layout's own
    // LinearLayout rather than the parent. bind needs that view both to search and to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the view is already added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds this layout, such as one inflated elsewhere.
   * rootView must be a LinearLayout, because it is cast below, and every id looked up must exist
   * beneath it.
   */
  @NonNull
  public static ActivitySwitchTxtDetailV3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block holds the success path. Reaching its end means every lookup found a view,
    // while any break skips the return and falls through to the code after the block.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, with et_search absent, id stays R.id.et_search and the message names
      // that entry.
      id = R.id.et_search;
      // findChildViewById searches inside rootView and returns the view cast to the declared type.
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment rather than yielding null.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.im_zd_dis;
      ImageView imZdDis = ViewBindings.findChildViewById(rootView, id);
      if (imZdDis == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = ViewBindings.findChildViewById(rootView, id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_gjzx;
      ImageView ivGjzx = ViewBindings.findChildViewById(rootView, id);
      if (ivGjzx == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_seek_left;
      ImageView ivSeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekLeft == null) {
        break missingId;
      }

      id = R.id.iv_seek_right;
      ImageView ivSeekRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekRight == null) {
        break missingId;
      }

      // The root is taken as liBase by a cast, not by an id lookup. A root of any other class
      // throws ClassCastException here, after the eleven lookups above have already passed.
      LinearLayout liBase = (LinearLayout) rootView;

      // Lookups run in the written order, so when several ids are absent the earliest one is
      // reported. For example, with both ll_zd and tv_mark missing, the exception names ll_zd.
      id = R.id.ll_audio_to_txt;
      LinearLayout llAudioToTxt = ViewBindings.findChildViewById(rootView, id);
      if (llAudioToTxt == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_container_copy;
      LinearLayout llContainerCopy = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCopy == null) {
        break missingId;
      }

      id = R.id.ll_container_op;
      LinearLayout llContainerOp = ViewBindings.findChildViewById(rootView, id);
      if (llContainerOp == null) {
        break missingId;
      }

      id = R.id.ll_container_pdf;
      LinearLayout llContainerPdf = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPdf == null) {
        break missingId;
      }

      id = R.id.ll_container_share;
      LinearLayout llContainerShare = ViewBindings.findChildViewById(rootView, id);
      if (llContainerShare == null) {
        break missingId;
      }

      id = R.id.ll_container_start_switch;
      LinearLayout llContainerStartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llContainerStartSwitch == null) {
        break missingId;
      }

      id = R.id.ll_container_trans;
      LinearLayout llContainerTrans = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTrans == null) {
        break missingId;
      }

      id = R.id.ll_container_txt;
      LinearLayout llContainerTxt = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTxt == null) {
        break missingId;
      }

      id = R.id.ll_container_word;
      LinearLayout llContainerWord = ViewBindings.findChildViewById(rootView, id);
      if (llContainerWord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_zd;
      LinearLayout llZd = ViewBindings.findChildViewById(rootView, id);
      if (llZd == null) {
        break missingId;
      }

      id = R.id.rl_con;
      RelativeLayout rlCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.rl_container_op;
      RelativeLayout rlContainerOp = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerOp == null) {
        break missingId;
      }

      id = R.id.rl_gjzx;
      RelativeLayout rlGjzx = ViewBindings.findChildViewById(rootView, id);
      if (rlGjzx == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // bind configures none of the views it finds, including rvList, scrollView and
      // seekbarPlaybar. Adapters, listeners, ranges and text are all left to whoever holds the
      // binding.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar_playbar;
      SeekBar seekbarPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPlaybar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fail_msg;
      TextView tvFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMsg == null) {
        break missingId;
      }

      id = R.id.tv_file_duration;
      TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_gjzx;
      TextView tvGjzx = ViewBindings.findChildViewById(rootView, id);
      if (tvGjzx == null) {
        break missingId;
      }

      id = R.id.tv_go_vip1;
      TextView tvGoVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip1 == null) {
        break missingId;
      }

      id = R.id.tv_go_vip2;
      TextView tvGoVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip2 == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status1;
      TextView tvOrderStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_play_sd;
      TextView tvPlaySd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_switch_txt;
      TextView tvSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTxt == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local the constructor needs is definitely
      // assigned, which is why the return can sit inside the labeled block.
      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // liBase appears twice because the constructor takes the root and the liBase field as
      // separate parameters; both receive the same cast root view.
      return new ActivitySwitchTxtDetailV3Binding(liBase, etSearch, imZdDis, ivEdit, ivFinsh,
          ivGjzx, ivMore, ivNext, ivPlayPause, ivPrevious, ivSeekLeft, ivSeekRight, liBase,
          llAudioToTxt, llBottom, llContainerCopy, llContainerOp, llContainerPdf, llContainerShare,
          llContainerStartSwitch, llContainerTrans, llContainerTxt, llContainerWord, llSearch, llZd,
          rlCon, rlContainerOp, rlGjzx, rlTitle, rvList, scrollView, seekbarPlaybar, tvCancel,
          tvFailMsg, tvFileDuration, tvFileTime, tvFileTitle, tvGjzx, tvGoVip1, tvGoVip2, tvMark,
          tvNum, tvOrderStatus, tvOrderStatus1, tvPlaySd, tvSave, tvSchedule, tvSearch, tvSwitchTxt,
          tvTotalTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever leaves bind. inflate has no handler, so
    // the exception reaches inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
