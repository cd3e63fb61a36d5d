/*
 * Connects SwitchTextComboFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the matching fragment field, and fails with the quoted field description if a
 * view is missing or of the wrong type. Four clickable views get debouncing listeners that forward
 * to onViewClicked. unbind then nulls those fields and detaches the listeners, and it can run only
 * once per binding.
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

public class SwitchTextComboFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, which is how a second unbind call is detected.
     */
    public SwitchTextComboFragment target;
    /**
     * Kept so unbind can detach their listeners; ll_container_userinfo has no fragment field, so
     * viewContainerUserinfo is its only reference.
     */
    public View viewContainerPay;
    public View viewContainerUserinfo;
    public View viewVipXy;
    public View viewUserXy;

    @UiThread
    public SwitchTextComboFragment_ViewBinding(final SwitchTextComboFragment target, View source) {
        this.target = target;

        View view;
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", QMUIRadiusImageView.class);
        target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
        target.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.rvCombo = Utils.findRequiredViewAsType(source, R.id.rv_combo, "field 'rvCombo'", RecyclerView.class);
        target.llContainerPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_container_privilege, "field 'llContainerPrivilege'", LinearLayout.class);
        target.llContainerHit = Utils.findRequiredViewAsType(source, R.id.ll_container_hit, "field 'llContainerHit'", LinearLayout.class);
        target.rvHit = Utils.findRequiredViewAsType(source, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
        target.tvBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        target.tvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_price, "field 'tvSubmitPrice'", TextView.class);
        // Looked up once with findRequiredView and then cast, so the same view both fills the
        // fragment field and receives the click listener.
        view = Utils.findRequiredView(source, R.id.ll_container_pay, "field 'llContainerPay' and method 'onViewClicked'");
        target.llContainerPay = Utils.castView(view, R.id.ll_container_pay, "field 'llContainerPay'", RelativeLayout.class);
        viewContainerPay = view;
        // ButterKnife's debouncing listener drops a click that comes before the previous one's
        // re-enable has run on the main thread. This happens before the fragment's own
        // isRapidClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSpecialHit1 = Utils.findRequiredViewAsType(source, R.id.tv_special_hit1, "field 'tvSpecialHit1'", TextView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mqv_purchaseHistory, "field 'marqueeView'", MarqueeView.class);
        target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
        target.ll_vip_service = Utils.findRequiredViewAsType(source, R.id.ll_vip_service, "field 'll_vip_service'", LinearLayout.class);
        target.check_box_all = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'check_box_all'", CheckBox.class);
        target.tv_zdxf_xy = Utils.findRequiredViewAsType(source, R.id.tv_zdxf_xy, "field 'tv_zdxf_xy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_xy, "field 'tv_vip_xy' and method 'onViewClicked'");
        target.tv_vip_xy = Utils.castView(view, R.id.tv_vip_xy, "field 'tv_vip_xy'", TextView.class);
        viewVipXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_xy, "field 'tv_user_xy' and method 'onViewClicked'");
        target.tv_user_xy = Utils.castView(view, R.id.tv_user_xy, "field 'tv_user_xy'", TextView.class);
        viewUserXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This container only forwards clicks; the fragment has no field for it, so there is no
        // cast.
        view = Utils.findRequiredView(source, R.id.ll_container_userinfo, "method 'onViewClicked'");
        viewContainerUserinfo = view;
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
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing twice.
        SwitchTextComboFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from holding views of a layout that has been torn
        // down.
        target.ivHeader = null;
        target.tvNilkname = null;
        target.ivVipMarkDiamond = null;
        target.tvDate = null;
        target.tvTypeTitle = null;
        target.rvCombo = null;
        target.llContainerPrivilege = null;
        target.llContainerHit = null;
        target.rvHit = null;
        target.tvBtnSubmit = null;
        target.tvSubmitPrice = null;
        target.llContainerPay = null;
        target.tvSpecialHit1 = null;
        target.marqueeView = null;
        target.llMarqueeView = null;
        target.ll_vip_service = null;
        target.check_box_all = null;
        target.tv_zdxf_xy = null;
        target.tv_vip_xy = null;
        target.tv_user_xy = null;

        // Removing the listeners drops the anonymous listeners, each of which captures the
        // fragment as target.
        viewContainerPay.setOnClickListener(null);
        viewContainerPay = null;
        viewVipXy.setOnClickListener(null);
        viewVipXy = null;
        viewUserXy.setOnClickListener(null);
        viewUserXy = null;
        viewContainerUserinfo.setOnClickListener(null);
        viewContainerUserinfo = null;
    }
}
