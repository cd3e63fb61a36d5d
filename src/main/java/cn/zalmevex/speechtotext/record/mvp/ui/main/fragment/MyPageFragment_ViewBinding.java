/*
 * Binds MyPageFragment's views by id. The constructor sets thirty-six view fields on the fragment
 * and sends clicks on the eighteen ids in CLICK_IDS to its onViewClicked, and unbind clears both.
 * Each id must exist in the source view, or findRequiredView throws, so removing a view from the
 * layout breaks binding at once. Some views, such as iv_header, tv_identity and btn_go_vip, are
 * both fields and click targets, so they are looked up twice. This class has no decor-view
 * constructor, so the caller must pass the fragment's root view. unbind can run only once.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding of MyPageFragment: its @BindView fields and the views of its @OnClick method.
 */
public class MyPageFragment_ViewBinding implements Unbinder {
  /**
   * The length of this array sizes clickViews. Adding an id here is enough to bind a new click
   * target, because the constructor loop covers every entry.
   */
  private static final int[] CLICK_IDS = {
      R.id.btn_go_vip, R.id.ll_container_unlogin, R.id.iv_header, R.id.ll_container_switch,
      R.id.ll_my_menu_help, R.id.iv_setting, R.id.ll_my_menu_zan, R.id.ll_container_diamond_vip,
      R.id.ll_my_menu_service, R.id.ll_my_menu_share, R.id.ll_my_menu_updata, R.id.ll_item_refound,
      R.id.ll_container_surplus_time, R.id.ll_item_appeal, R.id.tv_go_recharge, R.id.ll_my_menu_appset,
      R.id.ll_my_menu_feedback, R.id.tv_identity};

  /**
   * Not final, so unbind can set it to null; a null target marks the binding as cleared.
   */
  private MyPageFragment target;

  /**
   * Sized from CLICK_IDS when the binding is built. Each slot pairs by index with an id in
   * CLICK_IDS and stays null until the constructor loop fills it.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public MyPageFragment_ViewBinding(final MyPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks the cast and throws if the view with id iv_header is not a
    // QMUIRadiusImageView.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", QMUIRadiusImageView.class);
    target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
    // The smart_refresh_layout id must resolve to a SmartRefreshLayout, or binding fails here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.llContainerDiamondVip = Utils.findRequiredViewAsType(source, R.id.ll_container_diamond_vip, "field 'llContainerDiamondVip'", LinearLayout.class);
    target.tvDiamondVipDate = Utils.findRequiredViewAsType(source, R.id.tv_diamond_vip_date, "field 'tvDiamondVipDate'", TextView.class);
    target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
    target.llContainerSurplusTime = Utils.findRequiredViewAsType(source, R.id.ll_container_surplus_time, "field 'llContainerSurplusTime'", LinearLayout.class);
    target.tvSplusTime = Utils.findRequiredViewAsType(source, R.id.tv_splus_time, "field 'tvSplusTime'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvVipSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_sub_title, "field 'tvVipSubTitle'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.btnGoVip = Utils.findRequiredViewAsType(source, R.id.btn_go_vip, "field 'btnGoVip'", TextView.class);
    target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
    target.tvVipId = Utils.findRequiredViewAsType(source, R.id.tv_vip_id, "field 'tvVipId'", TextView.class);
    target.tvRom = Utils.findRequiredViewAsType(source, R.id.tv_rom, "field 'tvRom'", TextView.class);
    target.tvGoRecharge = Utils.findRequiredViewAsType(source, R.id.tv_go_recharge, "field 'tvGoRecharge'", TextView.class);
    target.tvSurplusSwitchTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_switch_time, "field 'tvSurplusSwitchTime'", TextView.class);
    target.ivFeedbackNewmsg = Utils.findRequiredViewAsType(source, R.id.iv_feedback_newmsg, "field 'ivFeedbackNewmsg'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // line_appeal and line_refound are bound as plain View, so any view type in the layout matches
    // them.
    target.lineAppeal = Utils.findRequiredViewAsType(source, R.id.line_appeal, "field 'lineAppeal'", View.class);
    target.lineRefound = Utils.findRequiredViewAsType(source, R.id.line_refound, "field 'lineRefound'", View.class);
    target.llItemAppeal = Utils.findRequiredViewAsType(source, R.id.ll_item_appeal, "field 'llItemAppeal'", LinearLayout.class);
    target.llItemRefound = Utils.findRequiredViewAsType(source, R.id.ll_item_refound, "field 'llItemRefound'", LinearLayout.class);
    target.tvItemAppeal = Utils.findRequiredViewAsType(source, R.id.tv_item_appeal, "field 'tvItemAppeal'", TextView.class);
    target.tvItemRefound = Utils.findRequiredViewAsType(source, R.id.tv_item_refound, "field 'tvItemRefound'", TextView.class);
    target.tvIntrSwitch = Utils.findRequiredViewAsType(source, R.id.tv_intr_switch, "field 'tvIntrSwitch'", TextView.class);
    target.llContainerUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_container_unlogin, "field 'llContainerUnlogin'", LinearLayout.class);
    target.llContainerLogin = Utils.findRequiredViewAsType(source, R.id.ll_container_login, "field 'llContainerLogin'", LinearLayout.class);
    target.llContainerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_container_switch, "field 'llContainerSwitch'", LinearLayout.class);
    target.llMyMenuHelp = Utils.findRequiredViewAsType(source, R.id.ll_my_menu_help, "field 'llMyMenuHelp'", LinearLayout.class);
    target.llMyMenuZan = Utils.findRequiredViewAsType(source, R.id.ll_my_menu_zan, "field 'llMyMenuZan'", LinearLayout.class);
    target.llMyMenuService = Utils.findRequiredViewAsType(source, R.id.ll_my_menu_service, "field 'llMyMenuService'", LinearLayout.class);
    target.llMyMenuShare = Utils.findRequiredViewAsType(source, R.id.ll_my_menu_share, "field 'llMyMenuShare'", LinearLayout.class);
    target.llMyMenuUpdata = Utils.findRequiredViewAsType(source, R.id.ll_my_menu_updata, "field 'llMyMenuUpdata'", LinearLayout.class);
    // Every clickable view goes through the debouncer, then through isRapidClick in onViewClicked.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // The description string is used only in the exception message when the id is missing.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, so onViewClicked tells the targets apart by its id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPageFragment target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step in unbind throws, the
    // binding still counts as cleared.
    this.target = null;

    // After these fields are nulled the fragment holds no views, and code that touches them after
    // unbind gets a NullPointerException.
    target.ivHeader = null;
    target.tvNilkname = null;
    target.smartRefreshLayout = null;
    target.ivNotice = null;
    target.llContainerDiamondVip = null;
    target.tvDiamondVipDate = null;
    target.ivVipMarkDiamond = null;
    target.llContainerSurplusTime = null;
    target.tvSplusTime = null;
    target.tvUserId = null;
    target.tvVipSubTitle = null;
    target.ivMark = null;
    target.tvIdentity = null;
    target.btnGoVip = null;
    target.rvPrivilege = null;
    target.tvVipId = null;
    target.tvRom = null;
    target.tvGoRecharge = null;
    target.tvSurplusSwitchTime = null;
    target.ivFeedbackNewmsg = null;
    target.tvVersion = null;
    target.lineAppeal = null;
    target.lineRefound = null;
    target.llItemAppeal = null;
    target.llItemRefound = null;
    target.tvItemAppeal = null;
    target.tvItemRefound = null;
    target.tvIntrSwitch = null;
    target.llContainerUnlogin = null;
    target.llContainerLogin = null;
    target.llContainerSwitch = null;
    target.llMyMenuHelp = null;
    target.llMyMenuZan = null;
    target.llMyMenuService = null;
    target.llMyMenuShare = null;
    target.llMyMenuUpdata = null;
    // The array is final, so unlike the activity binding each slot is emptied rather than the
    // array being dropped. Removing each listener releases its hold on the fragment.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
