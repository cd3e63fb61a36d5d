/*
 * Lists audio files on the device so the user can pick one, then hands the chosen file to an
 * upload, edit, format-switch or import step depending on the caller's fromType. Source tabs ask
 * AudioToolPresenter to scan either all audio or fixed directory lists, and the presenter delivers
 * results back through showAudioFiles. The search box filters the last delivered list without
 * rescanning. On Android Q and later, the tabs for third-party download folders first need a
 * folder grant through the system folder picker; the clicked tab is kept in pendingView and
 * replayed once the grant arrives in onActivityResult. Success callbacks from the presenter post
 * refresh events, open MainActivity and close this screen.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.AudioPlayerDialog;
import app.media.ContentUriUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.core.AppBootstrap;
import app.config.AppConfig2;
import app.audio.AudioToolPresenter;
import app.contract.UploadContract;
import app.ui.base.BaseMvpActivity;
import dialog.CommonDialog;
import dialog.SwitchFormatDialog;
import dialog.PermissionGuideDialog;
import user.UserManager;
import bus.EventBus;
import event.RecordStateEvent;
import event.RefreshEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.SelecFileListAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.Audio2TxtSubmitV2Activity;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;

import androidx.annotation.Nullable;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the UploadContract.View2 for AudioToolPresenter; only the file-list, permission,
 * import-result and cancel callbacks do anything here, and the rest are empty.
 */
public class SelecFileActivity extends BaseMvpActivity<AudioToolPresenter> implements UploadContract.View2 {

    @BindView(R.id.tv_hit)
    public TextView tvHit;
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_navigation_bar_right)
    public TextView tvNavigationBarRight;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_system)
    public TextView tvSystem;
    @BindView(R.id.tv_local)
    public TextView tvLocal;
    @BindView(R.id.tv_usual)
    public TextView tvUsual;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_xmly)
    public TextView tvXmly;
    @BindView(R.id.tv_qtfm)
    public TextView tvQtfm;
    @BindView(R.id.tv_baidu)
    public TextView tvBaidu;
    @BindView(R.id.tv_qq)
    public TextView tvQq;
    @BindView(R.id.ed_search)
    public XEditText edSearch;
    @BindView(R.id.ll_hit)
    public LinearLayout llHit;


    /**
     * The tab currently drawn as checked; null until the first selectTab call, which is why
     * selectTab checks it before restyling.
     */
    public TextView currentTab;

    /**
     * 音频适配器
     */
    public SelecFileListAdapter fileAdapter;

    /**
     * 来源类型
     */
    public int fromType = 0;


    /**
     * 加载的本地列表
     */
    public List<LocalAudioFileBean> localFiles = new ArrayList<>();
    /**
     * 根据搜索出的文件名返回
     */
    public List<LocalAudioFileBean> filteredFiles = new ArrayList<>();

    /**
     * 音频播放
     */
    public AudioPlayerDialog audioPlayer;
    /**
     * 选择文件夹授权的请求码
     */
    public static final int REQUEST_CODE_PICK_FOLDER = 1001;

    /**
     * Extra key read in getBundleData and passed on unchanged when opening AllAudioFileActivity,
     * so that screen routes imports the same way.
     */
    public static final String KEY_FROM_TYPE = "key_from_type";

    /**
     * QQ 地址
     */
    public String[] qqDirs = {
            Environment.getExternalStorageDirectory() + "/Tencent/QQfile_recv",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            Environment.getExternalStorageDirectory() + "/Tencent/TIMfile_recv/"
    };
    // 根目录下面的所有文件
    public String[] rootDirs = {
            Environment.getExternalStorageDirectory() + "",
    };

    /**
     * 微信
     */
    public String[] wechatDirs = {
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/Download/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm/MicroMsg/Download"
    };
    /**
     * 喜马拉雅
     */
    public String[] ximalayaDirs = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.ximalaya.ting.android/files/download"
    };
    /**
     * 百度网盘
     */
    public String[] baiduDirs = {
            Environment.getExternalStorageDirectory() + "/BaiduNetdisk"
    };

    /**
     * 蜻蜓FM
     */
    public String[] qtfmDirs = {
            Environment.getExternalStorageDirectory() + "/QTDownloadRadio"
    };

    /**
     * 系统录音机目录
     */
    public String[] systemDirs = {
            Environment.getExternalStorageDirectory() + "/Sounds",
            Environment.getExternalStorageDirectory() + "/MIUI/sound_recorder",
            Environment.getExternalStorageDirectory() + "/Record",
            Environment.getExternalStorageDirectory() + "/Recordings",
            Environment.getExternalStorageDirectory() + "/Music/Recordings",
            Environment.getExternalStorageDirectory() + "/Recorder",
            Environment.getExternalStorageDirectory() + "/record/SoundRecord",
            Environment.getExternalStorageDirectory() + "/Voice Recorder"
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_selec_file;
    }


    public final void getBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a caller that omits it gets the
        // upload flow of fromType 0.
        fromType = bundle.getInt(KEY_FROM_TYPE);
    }

    @Override
    public void initEventAndData() {
        // An analytics event is recorded each time this screen initialises.
        MobclickAgent.onEvent(this, "acty_selec_file");
        getBundleData();
        // Must run after getBundleData because the adapter is built with fromType, and before the
        // search listener, which uses fileAdapter.
        initFileAdapter();
        // A single player dialog is reused for every row tap and play button.
        audioPlayer = new AudioPlayerDialog(mActivity);

        edSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is tested on the trimmed text but filtering uses the raw text, so a
                // lone space restores the full list while "a " only matches names containing "a ".
                if (TextUtils.isEmpty(s.toString().trim())) {
                    fileAdapter.replaceData(localFiles);
                } else {
                    filteredFiles = filterByName(s.toString());
                    fileAdapter.replaceData(filteredFiles);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 默认选择常用的音频文件
        selectTab(tvUsual);
        // selectTab only restyles the tab and starts no scan; the first list arrives from the
        // presenter after the storage-permission request made in initFileAdapter.
        tvHit.setText("手机上常用的音频文件");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        tvNavigationBarCenter.setText("选择音频");
        tvNavigationBarRight.setVisibility(View.VISIBLE);
        // The right toolbar button opens AllAudioFileActivity with the same fromType.
        tvNavigationBarRight.setText("全部文件");
    }

    /**
     * 子项点击
     */
    private final OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Child clicks cover the import button and the play/pause icon; both go through
            // importFileAt so Uri-only items are copied first.
            importFileAt(view, position);
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Items found through a document Uri have an empty path, so they are played from the
            // Uri; items with a file path are played from disk.
            LocalAudioFileBean item = fileAdapter.getItem(position);
            if (TextUtils.isEmpty(item.getPath())) {
                audioPlayer.playUri(SelecFileActivity.this, item.getName(), item.getUri(), "");
            } else {
                audioPlayer.playPath(item.getName(), item.getPath(), "");
            }
        }
    };

    /**
     * Created once in showImportDialog and reused for every import.
     */
    public CommonDialog importDialog;

    /**
     * Only one tab is highlighted at a time: the previous tab is reset to black text on the
     * unchecked background before the new one is set to white on the checked one.
     */
    public final void selectTab(TextView tab) {
        if (currentTab != null) {
            currentTab.setTextColor(getResources().getColor(R.color.text_black_333333));
            currentTab.setBackgroundResource(R.mipmap.tag_unchecked);
        }
        tab.setTextColor(getResources().getColor(R.color.white));
        tab.setBackgroundResource(R.mipmap.tag_checked_black);
        currentTab = tab;
    }

    /**
     * Resolves the tapped item to a local file path, then acts on which child view was tapped.
     * Because the copy runs before the switch, the play button also benefits from it.
     */
    public final void importFileAt(View view, int position) {
        LocalAudioFileBean item = fileAdapter.getItem(position);
        if (TextUtils.isEmpty(item.getPath())) {
            // 只有 Uri 的文件先复制到本地目录
            String extension = FileNameUtils.getExtension(item.getUri().toString());
            // The copy is named from the item name plus the extension taken from the Uri text; for
            // an item named "memo" whose Uri yields "m4a", the target is the backup directory
            // followed by "memo.m4a".
            String destPath = StoragePaths.getBackupDir()
                    + item.getName() + "." + extension;
            new StringBuilder().append("destPath:").append(destPath);
            // A leftover copy with the same name is removed so the new copy starts from an empty
            // file.
            if (FileUtils.isFileExists(destPath)) {
                FileUtils.delete(destPath);
            }
            DocumentFile documentFile = UriUtils.getDocumentFile(AppBootstrap.getApp(),
                    item.getUri().toString());
            new StringBuilder().append("doucmentFile.exists():").append(documentFile.exists());
            // Only a successful copy writes the new path into the item, so later taps use the
            // local file directly; if the copy fails the path stays empty.
            if (ContentUriUtils.copyToFile(AppBootstrap.getApp(), documentFile,
                    new File(destPath))) {
                item.setPath(destPath);
            }
        }
        switch (view.getId()) {
            case R.id.tv_btn_import:
                // fromType 0 sends the file to the speech-to-text submit screen, which needs a
                // logged-in user; otherwise the login screen opens and nothing is submitted.
                if (fromType == 0) {
                    if (!UserManager.isLogin()) {
                        showToast(getString(R.string.toast_login));
                        startActivity(LoginActivity.class);
                        return;
                    }
                    // 跳转到上传服务器交互页面
                    startActivity(Audio2TxtSubmitV2Activity.class, Audio2TxtSubmitV2Activity.getPathData(item.getPath()));

                } else if (fromType == 2) {
                    // fromType 2 opens one of two editing screens, passing name and path under
                    // "key_filename" and "key_path".
                    String fileName1 = item.getName();
                    String path1 = item.getPath();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_filename", fileName1);
                    bundle.putString("key_path", path1);
                    // A config value of 1 always selects CheapEditFileActivity; otherwise the
                    // choice depends on format and length.
                    int auditEditType = (int) AppConfig2.get("audit_edit_type", 0);
                    if (auditEditType == 1) {
                        startActivity(CheapEditFileActivity.class, bundle);
                    } else {
                        // Supported formats may be longer before being routed to the cheaper
                        // editor: a file of length 1200 in a supported format opens
                        // EditFileActivity, while the same length in another format exceeds 600
                        // and opens CheapEditFileActivity.
                        if (UserManager.isSupportedEditFormat(FileNameUtils.getExtension(path1))) {
                            if (MediaExtractorUtils.getDurationByPlayer(path1) > 10800) {// 大于3小时
                                startActivity(CheapEditFileActivity.class, bundle);
                            } else {
                                // 跳转到直接编辑页面
                                startActivity(EditFileActivity.class, bundle);
                            }
                        } else {
                            if (MediaExtractorUtils.getDurationByPlayer(path1) > 600) {// 大于10分钟
                                startActivity(CheapEditFileActivity.class, bundle);
                            } else {
                                // 跳转到直接编辑页面
                                startActivity(EditFileActivity.class, bundle);
                            }
                        }
                    }

                } else if (fromType == 3) {
                    // fromType 3 opens the format-switch dialog on the file path.
                    new SwitchFormatDialog(mActivity, item.getPath(), null, 1).show();
                } else if (fromType == 5) {
                    // 导入到我的音频
                    showImportDialog(item);
                }
                // Any other fromType value makes the import button do nothing.
                break;
            case R.id.iv_play_pause:
                // Playback here uses the path, which importFileAt has already filled in for Uri
                // items whose copy succeeded.
                audioPlayer.playPath(item.getName(), item.getPath(), "");
                break;
        }
    }

    public final void initFileAdapter() {
        // The adapter receives the list object held in localFiles at this moment; later lists
        // arrive through replaceData.
        fileAdapter = new SelecFileListAdapter(R.layout.itemview_scan_list, localFiles, fromType);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        fileAdapter.setOnItemClickListener(onItemClickListener);
        fileAdapter.setOnItemChildClickListener(onItemChildClickListener);
        recyclerView.setAdapter(fileAdapter);

        // The list is only loaded after this request; a denial comes back through
        // onStoragePermissionDenied.
        mPresenter.requestStoragePermission();
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_navigation_bar_right,
            R.id.tv_local, R.id.tv_qq, R.id.tv_qtfm, R.id.tv_wx,
            R.id.tv_xmly, R.id.tv_baidu, R.id.tv_system, R.id.tv_usual,R.id.iv_closehit})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped so one tab click cannot start overlapping scans.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.tv_navigation_bar_right:
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_FROM_TYPE, fromType);
                startActivity(AllAudioFileActivity.class, bundle);
                break;
            case R.id.iv_closehit:
                llHit.setVisibility(View.GONE);
                break;
            // The local and usual tabs make the same presenter call; only the usual tab shows the
            // loading dialog that showAudioFiles later dismisses.
            case R.id.tv_local:
                selectTab(tvLocal);
                mPresenter.loadAllAudioFiles();
                tvHit.setText(getString(R.string.app_name) + "上录制的音频文件");
                break;
            case R.id.tv_usual:
                selectTab(tvUsual);
                showLoadingDialog();
                mPresenter.loadAllAudioFiles();
                tvHit.setText("手机上常用的音频文件");
                break;
            case R.id.tv_system:
                // The system-recorder tab is scanned directly, without the folder grant check that
                // onTabClick applies.
                selectTab(tvSystem);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this, true, Arrays.asList(systemDirs));
                tvHit.setText("手机自带录音机的录制的文件");
                break;
            case R.id.tv_wx:
            case R.id.tv_xmly:
            case R.id.tv_qtfm:
            case R.id.tv_baidu:
            case R.id.tv_qq:
                // These tabs read other apps' download folders, so they go through the Android Q
                // folder-grant check first.
                onTabClick(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void inject() {

        // The presenter is created only if none exists yet, so repeated calls keep the same
        // instance.
        if (mPresenter == null) {
            mPresenter = new AudioToolPresenter();
        }
    }

    @Override
    public void onLocalFilesRefresh() {
        // A refresh request from the presenter rescans all audio, whichever tab is selected.
        mPresenter.loadAllAudioFiles();
    }


    @Override
    public void showAudioFiles(List<LocalAudioFileBean> files) {
        // Every scan path that shows the loading dialog ends here, which closes it.
        dismissLoadingDialog();
        localFiles = files;
        // The new list is filtered with any text still in the search box, so results stay
        // consistent with what the user typed.
        if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
            fileAdapter.replaceData(localFiles);
        } else {
            filteredFiles = filterByName(edSearch.getText().toString());
            fileAdapter.replaceData(filteredFiles);
        }
    }

    /**
     * Case-sensitive substring match against localFiles, keeping order; items with empty or null
     * names are skipped. Searching "rec" keeps "record1" but not "Record2".
     */
    public List<LocalAudioFileBean> filterByName(String searchText) {
        List<LocalAudioFileBean> filteredFileList = new ArrayList<>();
        for (int i = 0; i < localFiles.size(); i++) {
            String name = localFiles.get(i).getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.contains(searchText)) {
                    filteredFileList.add(localFiles.get(i));
                }
            }
        }
        return filteredFileList;
    }

    /**
     * 权限对话框
     */
    public CommonDialog permissionDialog;
    /**
     * Created once in showPermissionTip; its right button starts the system folder picker.
     */
    public PermissionGuideDialog permissionTipDialog;

    /**
     * The tab the user tried to open while a folder grant was missing, replayed by clickView after
     * the grant.
     */
    public View pendingView;

    @Override
    public void onStoragePermissionDenied() {
        // Each denial reopens the permission dialog, whose right button asks again, so the user
        // either grants or leaves the screen.
        showPermissionDialog();
    }

    public final void showPermissionTip() {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionGuideDialog(this, new PermissionGuideDialog.Callback() {
                @Override
                public void leftBtn() {
                    permissionTipDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    // The dialog is not dismissed here; the folder picker opens over it and the
                    // result comes back in onActivityResult.
                    UriUtils.requestFolderPermission(SelecFileActivity.this,
                            REQUEST_CODE_PICK_FOLDER); // 用户自行选择授权
                }

            });
        }
        permissionTipDialog.show();
    }

    public final void onTabClick(View v) {
        // Saved before any check so the same tab can be reopened after the grant.
        pendingView = v; // 记住要执行的点击目标
        if (VersionUtils.isAtLeastQ()) {
            // Without a folder grant, the tab stays unselected until the picker returns a folder.
            if (!UriUtils.hasFolderPermission(this)) {
                showPermissionTip(); // 需要 SAF 授权
                return;
            }
            clickView(pendingView); // 有权限，直接点击
        } else {
            clickView(pendingView);
        }
    }

    /**
     * Shared by direct tab clicks and the post-grant replay; it restyles the tab, shows loading
     * and scans that source's directory list.
     */
    public final void clickView(View v) {
        switch (v.getId()) {
            case R.id.tv_system:
                selectTab(tvSystem);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        true,
                        Arrays.asList(systemDirs));
                tvHit.setText("手机自带录音机的音频文件");
                break;

            case R.id.tv_wx:
                selectTab(tvWx);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        true,
                        Arrays.asList(wechatDirs));
                tvHit.setText("微信好友发过来的音频文件");
                break;

            case R.id.tv_xmly:
                selectTab(tvXmly);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        false,
                        Arrays.asList(ximalayaDirs));
                tvHit.setText("喜马拉雅App下载的音频文件");
                break;

            case R.id.tv_qtfm:
                selectTab(tvQtfm);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        false,
                        Arrays.asList(qtfmDirs));
                tvHit.setText("蜻蜓FM App下载的音频文件");
                break;

            case R.id.tv_baidu:
                selectTab(tvBaidu);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        true,
                        Arrays.asList(baiduDirs));
                tvHit.setText("百度网盘App下载的音频文件");
                break;

            case R.id.tv_qq:
                selectTab(tvQq);
                showLoadingDialog();
                mPresenter.loadLocalAudioFiles(this,
                        true,
                        Arrays.asList(qqDirs));
                tvHit.setText("QQ或TIM好友发过来的音频文件");
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("onActivityResult").append(data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PICK_FOLDER:
                Uri uri = data.getData();
                if (uri != null) {
                    // Persisting the grant keeps folder access after restarts, so
                    // hasFolderPermission can pass next time; only the read and write bits that
                    // the picker actually granted are kept.
                    getContentResolver().takePersistableUriPermission(uri,
                            data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    // 授权成功 → 自动帮用户点击刚才的按钮
                    clickView(pendingView);
                }
                break;
        }
    }

    /**
     * Asks for confirmation before passing the file to the presenter for import into the user's
     * audio list.
     */
    public final void showImportDialog(LocalAudioFileBean localFile) {
        if (importDialog == null) {
            importDialog = new CommonDialog(mActivity,
                    "确认导入至【我的音频】列表吗？",
                    "取消",
                    "确认");
        }
        // The listener is set again on every call because the dialog is reused; this binds the
        // confirm button to the item just tapped instead of the first one.
        importDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                importDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                importDialog.dismiss();
                mPresenter.importLocalFile(localFile);
            }
        });
        importDialog.show();
    }

    /**
     * Shown after a storage-permission denial; the dialog object is reused across denials.
     */
    public void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CommonDialog(mActivity,
                    getString(R.string.permission_write_and_read),
                    "返回上页",
                    "好的");
        }
        permissionDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                permissionDialog.dismiss();
                // Without storage access this screen cannot list files, so the left button closes
                // it.
                finish();
            }

            @Override
            public void rightBtn() {
                permissionDialog.dismiss();
                // 申请权限
                mPresenter.requestStoragePermission();
            }
        });
        permissionDialog.show();
    }

    /**
     * Presenter callbacks from here to the end that have empty bodies are not used by this screen.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(int code, String message) {

    }


    @Override
    public void onStsAccountLoaded(GetStsAccountBean result, String filePath) {

    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean result, boolean b) {

    }

    @Override
    public void onSwitchOrderCreated(String orderId) {

    }

    @Override
    public void onSubmitSuccess(long currentTimeMillis) {
        // The refresh and record-state events let other screens update before MainActivity is
        // opened and this screen closes.
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onFetchStart() {

    }

    @Override
    public void onFetchEnd() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onCancelled() {
        // A cancel reported by the presenter closes this screen.
        finish();
    }

    @Override
    public void onFileSaved(File file) {

    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onEditSuccess() {
        // Editing success leaves this screen the same way a submit success does.
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onUploadOrderId(String orderId) {

    }

    @Override
    public void submitFileUpload(String fileUrl, String fileName) {

    }
}
