/*
 * Connects a fragment's layout to its fields and click handling, and later undoes that connection.
 * The constructor looks up each view by id in the given root view, stores it in a field of the
 * fragment, and makes five views forward clicks to the fragment's single onViewClicked method. It
 * keeps those five clickable views in its own fields so that unbind can detach their listeners.
 * Unbind must come after construction and may run only once.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.marqueeview.MarqueeView;
import cn.zalmevex.speechtotext.record.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DiamondVipComboFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which uses this to detect a second call.
   */
  public DiamondVipComboFragment target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can remove that
   * listener later.
   */
  public View llContainerPayView;

  public View ivNoticeView;

  public View tvVipXyView;

  public View tvUserXyView;

  public View llContainerUserinfoView;

  @UiThread
  public DiamondVipComboFragment_ViewBinding(final DiamondVipComboFragment target, View source) {
    this.target = target;

    // The quoted text only describes the binding in the error message. The lookup throws if the id
    // is missing or the view has another type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", QMUIRadiusImageView.class);
    target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
    target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvCombo = Utils.findRequiredViewAsType(source, R.id.rv_combo, "field 'rvCombo'", RecyclerView.class);
    target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
    target.rvHit = Utils.findRequiredViewAsType(source, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
    View view;
    // Finding the view and casting it are separate steps here because the same view is both
    // assigned to a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_container_pay, "field 'llContainerPay' and method 'onViewClicked'");
    target.llContainerPay = Utils.castView(view, R.id.ll_container_pay, "field 'llContainerPay'", RelativeLayout.class);
    llContainerPayView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after another
    // debounced click, so a fast double tap cannot start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    target.llContainerHit = Utils.findRequiredViewAsType(source, R.id.ll_container_hit, "field 'llContainerHit'", LinearLayout.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_privilege_title, "field 'tvPrivilegeTitle'", TextView.class);
    target.tvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_price, "field 'tvSubmitPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpecialHit2 = Utils.findRequiredViewAsType(source, R.id.tv_special_hit2, "field 'tvSpecialHit2'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mqv_purchaseHistory, "field 'marqueeView'", MarqueeView.class);
    target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
    target.ll_vip_service = Utils.findRequiredViewAsType(source, R.id.ll_vip_service, "field 'll_vip_service'", LinearLayout.class);
    target.check_box_all = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'check_box_all'", CheckBox.class);
    target.tv_zdxf_xy = Utils.findRequiredViewAsType(source, R.id.tv_zdxf_xy, "field 'tv_zdxf_xy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_xy, "field 'tv_vip_xy' and method 'onViewClicked'");
    target.tv_vip_xy = Utils.castView(view, R.id.tv_vip_xy, "field 'tv_vip_xy'", TextView.class);
    tvVipXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_xy, "field 'tv_user_xy' and method 'onViewClicked'");
    target.tv_user_xy = Utils.castView(view, R.id.tv_user_xy, "field 'tv_user_xy'", TextView.class);
    tvUserXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view only gets a click listener and is never stored in the fragment, so its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ll_container_userinfo, "method 'onViewClicked'");
    llContainerUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method clear this.target before nulling the fields, and
    // the check below makes a second call throw instead of failing on nulls.
    DiamondVipComboFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment stops holding its views after unbind. Code that uses
    // these fields after unbind will see null.
    target.ivHeader = null;
    target.tvNilkname = null;
    target.ivVipMarkDiamond = null;
    target.tvDate = null;
    target.rvCombo = null;
    target.rvPrivilege = null;
    target.rvHit = null;
    target.llContainerPay = null;
    target.tvBtnSubmit = null;
    target.llContainerHit = null;
    target.tvTypeTitle = null;
    target.tvPrivilegeTitle = null;
    target.tvSubmitPrice = null;
    target.ivNotice = null;
    target.tvSpecialHit2 = null;
    target.marqueeView = null;
    target.llMarqueeView = null;
    target.ll_vip_service = null;
    target.check_box_all = null;
    target.tv_zdxf_xy = null;
    target.tv_vip_xy = null;
    target.tv_user_xy = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable. The null checks and stored fields keep this in step with the five
    // listeners set in the constructor.
    llContainerPayView.setOnClickListener(null);
    llContainerPayView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    tvVipXyView.setOnClickListener(null);
    tvVipXyView = null;
    tvUserXyView.setOnClickListener(null);
    tvUserXyView = null;
    llContainerUserinfoView.setOnClickListener(null);
    llContainerUserinfoView = null;
  }
}
