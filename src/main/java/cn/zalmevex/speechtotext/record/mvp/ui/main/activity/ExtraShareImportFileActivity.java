/*
 * Shows details of an audio file passed in by another app and hands its path to
 * Audio2TxtSubmitV2Activity. On start, initEventAndData records an analytics event, and
 * resolveSharedFilePath turns the launching intent's URI into a path stored in filePath. On
 * Android 10 and later, a file under Android/data/ is first copied into the backup directory;
 * path, format, size and name are then shown. The import button asks the presenter for storage
 * permission. The contract callback onImportClick checks filePath before moving on, and both it
 * and the back button finish this activity.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.Audio2TxtSubmitV2Activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.umeng.analytics.MobclickAgent;

import app.media.ContentUriUtils;
import app.media.StoragePaths;
import app.media.StatusBarUtil;
import app.media.FileNameUtils;
import app.media.FileExistUtils;
import app.media.VersionUtils;
import app.media.ToastUtils2;

import java.io.File;

import app.audio.FileImportPresenter;

import app.contract.ItemActionContract;
import dialog.CommonDialog;
import app.ui.base.BaseMvpActivity;

public class ExtraShareImportFileActivity extends BaseMvpActivity<FileImportPresenter> implements ItemActionContract.View2 {

    /**
     * Built on the first showConfirmDialog call and reused afterwards.
     */
    public CommonDialog confirmDialog;
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_path)
    public TextView tvPath;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_format)
    public TextView tvFormat;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_btn_import)
    public Button tvBtnImport;
    @BindView(R.id.tv_from)
    public TextView tvFrom;
    /**
     * The resolved file path, or null when the intent carried no usable URI. Both the display step
     * and onImportClick test it with TextUtils.isEmpty before use.
     */
    public String filePath;

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_btn_import})
    public void onViewClicked(View view) {

        // Taps that the base class reports as fast repeats are ignored before any view is handled.
        if (isFastRepeatClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                returnToMain();
                break;

            case R.id.tv_btn_import:
                // Import does not proceed directly; it first goes through the presenter's storage
                // permission request.
                mPresenter.requestStoragePermission(view);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extra_share_import_file;
    }

    @Override
    public void initEventAndData() {



        MobclickAgent.onEvent(this, "acty_extra_share_import");
        resolveSharedFilePath();
    }

    @Override
    public void initToolbar() {
        tvNavigationBarCenter.setText("外部文件导入");

        StatusBarUtil.setStatusBar(this, getWindow());
    }

    /**
     * 解析分享或打开的文件路径，并显示文件信息
     */
    public final void resolveSharedFilePath() {
        Uri uri = null;
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        String scheme = intent.getScheme();


        // Only a SEND that declares a MIME type counts as a share. A typeless SEND, or any action
        // other than VIEW, leaves filePath unchanged.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            tvFrom.setText("系统分享");
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri == null) {
                filePath = null;
            } else if (uri.getScheme().equals("content") && uri.getAuthority().equals(MediaStore.AUTHORITY)) {
                filePath = ContentUriUtils.getPathFromUri(mActivity, uri);
            } else {
                filePath = pathOf(UriUtils.uri2File(uri));
            }
        } else if (Intent.ACTION_VIEW.equals(action)) {
            tvFrom.setText("第三方APP打开");
            uri = intent.getData();
            String data = intent.getDataString();

            // For VIEW, the file comes from the intent data rather than from the EXTRA_STREAM
            // extra.
            filePath = uri == null ? null : pathOf(UriUtils.uri2File(uri));
        }


        if (!TextUtils.isEmpty(filePath)) {

            // Android/data 下的文件先复制到应用目录再使用
            if (VersionUtils.isAtLeastQ()&&filePath.contains("Android/data/")) {

                if (uri != null) {

                    DocumentFile doucmentFile = DocumentFile.fromSingleUri(this, uri);
                    if (doucmentFile.exists()) {

                        String nameWithoutExtension = FileNameUtils.getFileNameNoExtension(doucmentFile.getName());
                        String extension = FileNameUtils.getExtension(doucmentFile.getName());
                        // The document name's base and extension are rejoined, so for example
                        // talk.m4a is copied into the backup directory as talk.m4a.
                        String desPath = StoragePaths.getBackupDir() + nameWithoutExtension + "." + extension;

                        // A direct file copy is tried first, and ContentUriUtils copies from the
                        // DocumentFile only if that fails. filePath switches to the copy only when
                        // one of the two succeeded.
                        boolean b = FileUtils.copy(UriUtils.uri2File(doucmentFile.getUri()).getPath(), desPath);
                        if (!b) {
                            b = ContentUriUtils.copyToFile(this, doucmentFile, new File(desPath));
                        }

                        if (b) {
                            filePath = desPath;
                        }
                    }
                }

            }

            // The four labels are filled only when a path exists, so a failed resolve leaves them
            // as the layout defines them.
            tvPath.setText(filePath);
            tvFormat.setText(FileNameUtils.getExtension(filePath));
            tvSize.setText(ConvertUtils.byte2FitMemorySize(FileExistUtils.getFileSize(filePath)));
            tvName.setText(FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath)));
        }

    }

    /**
     * The dialog and its listener are created on the first call only, so the path captured then is
     * the one every later confirm passes on.
     */
    public final void showConfirmDialog(String path) {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(mActivity, "确认转写吗？", "取消", "确认");
            confirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    confirmDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    confirmDialog.dismiss();
                    // Confirm opens the submit screen for the path and finishes this one, so
                    // pressing back there does not return here.
                    startActivity(Audio2TxtSubmitV2Activity.class, Audio2TxtSubmitV2Activity.getPathData(path));
                    finish();
                }
            });
        }
        confirmDialog.show();
    }

    public final void returnToMain() {
        // Goes to MainActivity explicitly instead of just finishing, then closes this screen.
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Lets a URI that UriUtils cannot map yield a null path instead of a NullPointerException.
     */
    private static String pathOf(File file) {
        return file == null ? null : file.getPath();
    }

    @Override
    public void onDurationChanged(long duration) {

    }

    @Override
    public void onImportClick(View view) {
        // An empty path means resolution failed. The toast warns about special characters in the
        // file name, and nothing else happens.
        if (TextUtils.isEmpty(filePath)) {
            showToast("导入文件路径异常！导入文件名字尽可能不要含有特殊符号");
            return;
        }

        MobclickAgent.onEvent(this, "extra_share_go_switch");
        startActivity(Audio2TxtSubmitV2Activity.class, Audio2TxtSubmitV2Activity.getPathData(filePath));
        finish();
    }

    @Override
    public void onCancelClick(View view) {

    }

    @Override
    public void inject() {
        // Creates the presenter only when none is set, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new FileImportPresenter();
        }
    }

}
