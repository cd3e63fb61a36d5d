/*
 * Shows a share popup with a name, a content text and a QR code encoded from qrContent. On any
 * button tap the ll_qrcode area is captured through its drawing cache. That capture is then sent
 * to WeChat, QQ, WeChat Moments or QZone, or saved as a JPEG named after name. The constructor
 * stores the three strings before initView reads them, and updateData repeats that order to show
 * new values in the same popup.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import constants.AppConstants;

import cn.zalmevex.speechtotext.record.R;
import cn.misatix.imagetotext.module_real_time_asr.util.ZxingUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.media.ShareUtils;
import app.media.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class QrCodeSharePop extends BasePopupWindow implements View.OnClickListener {

    public View contentView;
    public Activity activity;
    public LinearLayout qrCodeLayout;
    /**
     * Regenerated on every initView call, so after updateData it always matches the latest
     * qrContent.
     */
    public Bitmap qrCodeBitmap;
    public String name;
    public String content;
    public String qrContent;

    public QrCodeSharePop(Activity activity, String name, String content, String qrContent) {
        super(activity);
        setContentView(onCreateContentView());
        this.activity = activity;
        this.name = name;
        this.content = content;
        this.qrContent = qrContent;
        // initView runs in the constructor and relies on contentView having been created by
        // onCreateContentView above.
        initView();
    }

    public View onCreateContentView() {
        contentView = this.createPopupById(R.layout.pop_share_qrcode);
        return contentView;
    }

    public final void initView() {
        TextView tvName = contentView.findViewById(R.id.tv_name);
        tvName.setText(name);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        ImageView ivQrCode = contentView.findViewById(R.id.iv_qrcode);
        // Encodes the current qrContent each time this runs, so a different value passed to
        // updateData yields a new image in place of the old one.
        qrCodeBitmap = ZxingUtils.createQRCode(qrContent, 500, 1);
        ivQrCode.setImageBitmap(qrCodeBitmap);
        qrCodeLayout = contentView.findViewById(R.id.ll_qrcode);
        // initView can run more than once; setOnClickListener replaces any earlier listener, so
        // repeated calls do not stack handlers.
        contentView.findViewById(R.id.ll_wetchat).setOnClickListener(this);
        contentView.findViewById(R.id.ll_qq).setOnClickListener(this);
        contentView.findViewById(R.id.ll_circle).setOnClickListener(this);
        contentView.findViewById(R.id.ll_zoom).setOnClickListener(this);
        contentView.findViewById(R.id.ll_save).setOnClickListener(this);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    public void updateData(String name, String content, String qrContent) {
        this.name = name;
        this.content = content;
        this.qrContent = qrContent;
        initView();
    }

    @Override
    public void onClick(View view) {
        // The cache is built before the switch so each share or save branch reads a capture of the
        // current QR area; this also runs for the close button.
        qrCodeLayout.buildDrawingCache(true);
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.ll_wetchat:
                // All four share targets get the same captured bitmap with an empty string as the
                // first text argument; only the SHARE_MEDIA target differs.
                ShareUtils.shareImage(activity, "", qrCodeLayout.getDrawingCache(true), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_qq:
                ShareUtils.shareImage(activity, "", qrCodeLayout.getDrawingCache(true), SHARE_MEDIA.QQ);
                break;
            case R.id.ll_circle:
                ShareUtils.shareImage(activity, "", qrCodeLayout.getDrawingCache(true), SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_zoom:
                ShareUtils.shareImage(activity, "", qrCodeLayout.getDrawingCache(true), SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_save:
                // The name is used as-is as the file name, so a name of "Meeting" is saved as
                // DCIM_DIR followed by "Meeting.jpg".
                String filePath = AppConstants.DCIM_DIR + name + ".jpg";
                // ImageUtils.save returns whether the write succeeded, and that result alone picks
                // the success or failure toast.
                if (ImageUtils.save(qrCodeLayout.getDrawingCache(true), filePath, Bitmap.CompressFormat.JPEG)) {
                    ToastUtils.show("保存成功");
                } else {
                    ToastUtils.show("保存失败");
                }
                break;
        }
    }
}
