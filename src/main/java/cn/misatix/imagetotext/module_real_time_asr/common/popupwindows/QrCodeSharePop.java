/*
 * Shows a popup carrying a title, a text and a QR code generated from a URL, and lets the user
 * share or save that card as an image. The constructor inflates the layout into view, stores the
 * three strings, then runs initView to fill the text views, draw the QR bitmap and wire the
 * buttons. updateData repeats that fill for new values. Every share or save action works on a
 * snapshot of the ll_qrcode layout taken at click time.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import constants.AppConstants;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.ZxingUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.media.ShareUtils;
import app.media.ToastUtils;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class QrCodeSharePop extends BasePopupWindow  implements View.OnClickListener {
    private View view;
    private Activity context;
    private String title;
    private String content;
    private String url;
    private LinearLayout ll_qrcode;

    /**
     * The content view is set first because initView reads view, which onCreateContentView
     * assigns.
     */
    public QrCodeSharePop(Activity context,String title,String content,String url) {
        super(context);
        setContentView(onCreateContentView());
        this.context=context;
        this.title=title;
        this.content=content;
        this.url=url;
        initView();
    }

    private void initView() {
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        ImageView iv_qrcode = (ImageView)view.findViewById(R.id.iv_qrcode);

        // The bitmap is kept in the public qrCode field and is replaced on every initView call.
        qrCode = ZxingUtils.createQRCode(url, 500, 1);
        iv_qrcode.setImageBitmap(qrCode);

        ll_qrcode = (LinearLayout) view.findViewById(R.id.ll_qrcode);
        view.findViewById(R.id.ll_wetchat).setOnClickListener(this);
        view.findViewById(R.id.ll_qq).setOnClickListener(this);
        view.findViewById(R.id.ll_circle).setOnClickListener(this);
        view.findViewById(R.id.ll_zoom).setOnClickListener(this);
        view.findViewById(R.id.ll_save).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);

    }

    public Bitmap qrCode;



    @Override
    public void onClick(View view) {
        // Rebuilds the layout's drawing cache so each branch below gets a bitmap of the card as it
        // is currently drawn.
        ll_qrcode.buildDrawingCache(true);
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.ll_wetchat) {
            ShareUtils.shareImage(context, "", ll_qrcode.getDrawingCache(true), SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.ll_qq) {
            ShareUtils.shareImage(context, "", ll_qrcode.getDrawingCache(true), SHARE_MEDIA.QQ);
        } else if (id == R.id.ll_circle) {
            ShareUtils.shareImage(context, "", ll_qrcode.getDrawingCache(true), SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.ll_zoom) {
            ShareUtils.shareImage(context, "", ll_qrcode.getDrawingCache(true), SHARE_MEDIA.QZONE);
        } else if (id == R.id.ll_save) {
            // The file name comes from title, so two cards with the same title map to the same
            // path.
            String path = AppConstants.CAMERA_DIR + title + ".jpg";
            boolean save = ImageUtils.save(ll_qrcode.getDrawingCache(true), path, Bitmap.CompressFormat.JPEG);
            // The media scan broadcast is sent whether or not the save succeeded, so the gallery
            // can index the file at that path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, UriUtils.file2Uri(new File(path))));
            if (save) {
                ToastUtils.show("保存成功");
            } else {
                ToastUtils.show("保存失败");
            }
        }
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_share_qrcode);
        return view;
    }

    /**
     * Replaces the stored strings and reruns initView, which regenerates the QR code and registers
     * the same click listeners again.
     */
    public void updateData(String title,String content,String url){
        this.title=title;
        this.content=content;
        this.url=url;
        initView();
    }

}
