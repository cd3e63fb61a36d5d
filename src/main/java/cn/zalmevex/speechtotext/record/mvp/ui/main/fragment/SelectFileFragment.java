/*
 * Lists audio files found on the device so the user can play one or act on it, with the action
 * chosen by fromType from the host activity's intent. initView wires the list adapter and asks
 * AudioToolPresenter to load files. The presenter answers through showAudioFiles, which stores the
 * full list in allFiles and shows it whole or filtered by the search text. Each source tab calls
 * selectTab and a presenter loader. When VersionUtils.isAtLeastQ is true, the per-app sources
 * first need a document-tree grant, obtained through a dialog, the system picker and
 * onActivityResult, which replays the click held in pendingView.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioToolPresenter;
import app.config.AppConfig2;
import app.contract.UploadContract;
import app.core.AppBootstrap;
import app.dialog.AudioPlayerDialog;
import app.media.ContentUriUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.UriUtils;
import app.media.VersionUtils;
import app.ui.base.BaseMvpActivity;
import app.ui2.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.CheapEditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.SelecFileListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;

import event.RecordStateEvent;
import event.RefreshEvent;

import user.UserManager;

import record.RecordFinishEvent;

import bus.EventBus;

import dialog.CommonDialog;
import dialog.SwitchFormatDialog;
import dialog.FolderListDialog;
import dialog.PermissionGuideDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectFileFragment extends BaseFragment<AudioToolPresenter> implements UploadContract.View2 {

    /**
     * Intent extra key whose int value becomes fromType; when the activity has no extras at all,
     * fromType keeps its default of 0.
     */
    public static final String KEY_FROM_TYPE = "key_from_type";
    /**
     * Only 0, 2, 3 and 5 lead to an action in handleFileAction; any other value makes the import
     * button do nothing beyond the URI copy step.
     */
    public int fromType = 0;//0:选择文件导入到录音转文字 2：选择文件编辑音视频 3：选择文件打开 5：选择文件导入到文件夹
    /**
     * Set from requireActivity in initView, so it is null before then; the dialogs and finishPage
     * depend on it.
     */
    public BaseMvpActivity hostActivity;
    @BindView(R.id.ed_search)
    public XEditText edSearch;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_usual)
    public TextView tvUsual;
    @BindView(R.id.tv_local)
    public TextView tvLocal;
    @BindView(R.id.ll_hit)
    public LinearLayout llHit;
    @BindView(R.id.tv_system)
    public TextView tvSystem;
    @BindView(R.id.line1)
    public ImageView line1;
    @BindView(R.id.line2)
    public ImageView line2;
    @BindView(R.id.line3)
    public ImageView line3;
    @BindView(R.id.line4)
    public ImageView line4;
    @BindView(R.id.line5)
    public ImageView line5;
    @BindView(R.id.line6)
    public ImageView line6;
    @BindView(R.id.line7)
    public ImageView line7;
    @BindView(R.id.tv_wx)
    public TextView tvWx;
    @BindView(R.id.tv_qq)
    public TextView tvQq;
    @BindView(R.id.tv_qtfm)
    public TextView tvQtfm;
    @BindView(R.id.tv_xmly)
    public TextView tvXmly;
    @BindView(R.id.tv_hit)
    public TextView tvHit;
    @BindView(R.id.tv_baidu)
    public TextView tvBaidu;
    /**
     * Created over the initial allFiles list; later data is pushed with replaceData, so an adapter
     * position always refers to whichever list is currently shown.
     */
    public SelecFileListAdapter adapter;
    //所有文件
    public List<LocalAudioFileBean> allFiles = new ArrayList<>();
    /**
     * Holds the last filter result, recomputed from allFiles on every non-blank search change.
     */
    public List<LocalAudioFileBean> searchResults = new ArrayList<>();
    /**
     * Filled once together with the folder dialog and indexed by the dialog's click position, so
     * the two must stay in the same order.
     */
    public List<FolderBean> folderBeans;
    public CommonDialog permissionDialog;
    public CommonDialog importConfirmDialog;
    /**
     * Indexed by a tab's numeric tag: entry i is line(i+1), because initView adds line1 to line7
     * in order.
     */
    public List<ImageView> tabIndicators = new ArrayList<>();
    /**
     * Null until the first selectTab call, which is why the first call skips restyling a previous
     * tab.
     */
    public TextView selectedTab;
    public FolderListDialog folderPickerDialog;
    /**
     * Request code for the document-tree picker; onActivityResult acts only on results carrying
     * it.
     */
    public static final int REQUEST_CODE_PICK_FILE = 1001;
    public PermissionGuideDialog storagePermissionDialog;
    /**
     * Source row clicked before the permission flow; onActivityResult replays it after the tree
     * grant, and it stays set afterwards.
     */
    public View pendingView;
    /**
     * One player dialog serves both row taps and the per-row play button.
     */
    public AudioPlayerDialog audioPlayer;

    /**
     * Candidate folders for one source, each built from the external storage root; the whole array
     * is handed to the presenter loader as a list.
     */
    public String qqPaths[] = {
            Environment.getExternalStorageDirectory() + "/Tencent/QQfile_recv", //qq接收文件路径
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            Environment.getExternalStorageDirectory() + "/Tencent/TIMfile_recv/",
    };
    public String sdcardPaths[] = {
            Environment.getExternalStorageDirectory() + "",
    };
    public String wechatPaths[] = {
            Environment.getExternalStorageDirectory() + "/Tencent/MicroMsg/Download/", //微信接收文件路径
            Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm/MicroMsg/Download"
    };
    public String ximalayaPaths[] = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.ximalaya.ting.android/files/download",
    };
    public String baiduPaths[] = {
            Environment.getExternalStorageDirectory() + "/BaiduNetdisk",//百度网盘下载文件路径
    };
    public String qtfmPaths[] = {
            Environment.getExternalStorageDirectory() + "/QTDownloadRadio" //蜻蜓fm
    };
    /**
     * Folders searched by the system recorder tab, passed as one list to loadAudioByPaths.
     */
    public String[] systemRecordPaths = {
            Environment.getExternalStorageDirectory() + "/Sounds",
            Environment.getExternalStorageDirectory() + "/MIUI/sound_recorder",
            Environment.getExternalStorageDirectory() + "/Record",
            Environment.getExternalStorageDirectory() + "/Recordings",
            Environment.getExternalStorageDirectory() + "/Music/Recordings",
            Environment.getExternalStorageDirectory() + "/Recorder",
            Environment.getExternalStorageDirectory() + "/record/SoundRecord",
            Environment.getExternalStorageDirectory() + "/Voice Recorder",
    };

    @Override
    public void initPresenter() {
        // Creates the presenter only if none exists, so repeated calls keep the same instance.
        if (presenter == null) {
            presenter = new AudioToolPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_file;
    }

    @Override
    public void initView() {
        // Assumes the host is a BaseMvpActivity; any other host type throws ClassCastException
        // here.
        hostActivity = (BaseMvpActivity) requireActivity();
        MobclickAgent.onEvent(requireActivity(), "acty_selec_file");
        // Must run before setupRecyclerView, because the adapter is constructed with fromType.
        readIntentExtras();
        setupRecyclerView();
        // Added in tag order so selectTab can map a tab's numeric tag to its indicator.
        tabIndicators.add(line1);
        tabIndicators.add(line2);
        tabIndicators.add(line3);
        tabIndicators.add(line4);
        tabIndicators.add(line5);
        tabIndicators.add(line6);
        tabIndicators.add(line7);
        // Created only after hostActivity is set, because it is built from the activity.
        audioPlayer = new AudioPlayerDialog(hostActivity);
        edSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only query restores the full list. Otherwise the untrimmed
                // text is matched, so leading or trailing spaces take part in the contains check.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    adapter.replaceData(allFiles);
                } else {
                    searchResults = filterFiles(s.toString());
                    adapter.replaceData(searchResults);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Starts on the usual-files tab, which matches the loadAllAudioFiles call made in
        // setupRecyclerView.
        selectTab(tvUsual);
        tvHit.setText("手机上常用的音频文件");
    }

    /**
     * 选择tab
     */
    public final void selectTab(TextView view) {
        // Restyles the previous tab and hides every indicator before the new tab is highlighted.
        if (selectedTab != null) {
            selectedTab.setTextColor(requireContext().getColor(R.color.text_gray_666666));
            selectedTab.getPaint().setFakeBoldText(false);
            for (ImageView iv : tabIndicators) {
                iv.setVisibility(View.GONE);
            }
        }
        view.setTextColor(requireContext().getColor(R.color.text_gray_222222));
        view.getPaint().setFakeBoldText(true);
        String position = (String) view.getTag();
        // The String tag is parsed to an index. A tag that is null, non-numeric or out of range
        // throws, the exception is swallowed and no indicator stays visible, while finally still
        // records the tab. Example: tag "2" shows line3.
        try {
            Integer i = Integer.valueOf(position);
            tabIndicators.get(i).setVisibility(View.VISIBLE);
        } catch (Exception e) {
        } finally {
            selectedTab = view;
        }

    }

    public final void readIntentExtras() {
        // Reads the activity's intent, not fragment arguments, so newInstance needs no bundle.
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            fromType = extras.getInt(KEY_FROM_TYPE);
        }
    }

    public final void setupRecyclerView() {
        // Starts on the empty allFiles list; real data arrives later through replaceData in
        // showAudioFiles.
        adapter = new SelecFileListAdapter(R.layout.item_scan_list, allFiles, fromType);
        View view = ToastUtils2.createFooterView(requireActivity()
        );
        adapter.setFooterView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, i) -> {
            onItemClick(baseQuickAdapter, itemView, i);
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, childView, i) -> {
            onItemChildClick(baseQuickAdapter, childView, i);
        });
        recyclerView.setAdapter(adapter);
        // Results come back through showAudioFiles, not as a return value.
        presenter.loadAllAudioFiles();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LocalAudioFileBean item = adapter.getItem(i);
        // Items with no file path are played from their content URI; all others are played from
        // their path.
        if (TextUtils.isEmpty(item.getPath())) {
            audioPlayer.playUri(requireActivity(), item.getName(), item.getUri(), "");
        } else {
            audioPlayer.playPath(item.getName(), item.getPath(), "");
        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        handleFileAction(view, i);
    }


    public final void handleFileAction(View view, int i) {
        LocalAudioFileBean item = adapter.getItem(i);
        // An item known only by URI is copied into the backup directory as its name plus the URI's
        // extension. The copy's path is stored on the item so later branches can use a path.
        // Example: name memo with extension mp3 gives the backup dir followed by memo.mp3.
        if (TextUtils.isEmpty(item.getPath())) {
            String suffix = FileNameUtils.getExtension(item.getUri().toString());
            String destPath = StoragePaths.getBackupDir() + item.getName() + "." + suffix;
            new StringBuilder().append("destPath:").append(destPath);
            // Deletes an earlier copy with the same name so the copy writes a fresh target.
            if (com.blankj.utilcode.util.FileUtils.isFileExists(destPath)) {
                com.blankj.utilcode.util.FileUtils.delete(destPath);
            }
            DocumentFile doucmentFile = UriUtils.getDocumentFile(AppBootstrap.getApp(), item.getUri().toString());
            new StringBuilder().append("doucmentFile.exists():").append(doucmentFile.exists());
            boolean copied = ContentUriUtils.copyToFile(AppBootstrap.getApp(), doucmentFile, new File(destPath));
            // If copying fails the path stays empty. Import with fromType 0 then falls back to the
            // URI, while play and edit receive the empty path.
            if (copied) {
                item.setPath(destPath);
            }
        }
        switch (view.getId()) {
            case R.id.iv_play_pause:
                audioPlayer.playPath(item.getName(), item.getPath(), "");
                break;
            case R.id.tv_btn_import:
                // Import into speech-to-text requires a login; without one the user is sent to
                // LoginActivity and nothing is created.
                if (fromType == 0) {
                    if (!UserManager.isLoggedIn()) {
                        showToast(getString(R.string.toast_login));
                        startActivity(LoginActivity.class);
                        return;
                    }
                    String path = TextUtils.isEmpty(item.getPath()) ?
                            app.media.UriUtils.uri2File(item.getUri()).getPath() : item.getPath();
                    // The record is created before the page closes so its audio id can be posted
                    // in RecordFinishEvent.
                    AudioFileBean result = presenter.createAudioFileRecord(path, 3);
                    finishPage();
                    EventBus.getInstance().post(new RecordStateEvent(1));
                    EventBus.getInstance().post(new RecordFinishEvent(result.getAudioId(), false, true));
                } else if (fromType == 2) {
                    String fileName = item.getName();
                    String path = item.getPath();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_filename", fileName);
                    bundle.putString("key_path", path);
                    // A stored audit_edit_type of 1 sends every file to the cheaper editor,
                    // whatever its format or length.
                    int auditEditType = (int) AppConfig2.getPref("audit_edit_type", 0);
                    if (auditEditType == 1) {
                        startActivityWithExtras(CheapEditFileActivity.class, bundle);
                    } else if (UserManager.isLongDurationFormat(FileNameUtils.getExtension(path))) {
                        long duration1 = MediaExtractorUtils.getDurationByPlayer(path);
                        if (duration1 > 60 * 60 * 3) {
                            //经济版文件编辑
                            startActivityWithExtras(CheapEditFileActivity.class, bundle);
                        } else {
                            startActivityWithExtras(EditFileActivity.class, bundle);
                        }
                    } else {
                        long duration = MediaExtractorUtils.getDurationByPlayer(path);
                        if (duration > 10 * 60) {
                            //经济版文件编辑
                            startActivityWithExtras(CheapEditFileActivity.class, bundle);
                        } else {
                            startActivityWithExtras(EditFileActivity.class, bundle);
                        }
                    }
                } else if (fromType == 3) {
                    // Passes the item's path, which for a URI-only item is the backup copy made
                    // above.
                    SwitchFormatDialog fileActionDialog = new SwitchFormatDialog(requireActivity(),
                            item.getPath(), null, 1);
                    fileActionDialog.show();
                } else if (fromType == 5) {//导入到文件夹
                    // 显示文件夹选择弹窗
                    showFolderPicker(item);
                }
                break;
        }
    }

    /**
     * The dialog and its folder list are built once and reused, so folders added later are not
     * listed. The click listener is replaced on each call so it imports the file passed this time.
     */
    public final void showFolderPicker(LocalAudioFileBean audioFile) {
        if (folderPickerDialog == null) {
            folderBeans = DBFolderUtils.queryFolderByUserId();
            folderPickerDialog = new FolderListDialog(hostActivity, "选择导入到的文件夹", folderBeans);

        }
        folderPickerDialog.setOnItemClickListener((view, pos) -> {
            presenter.importFile(folderBeans.get(pos).getFolderId(), folderBeans.get(pos).getFolderName(),audioFile);
        });
        folderPickerDialog.show();
    }

    /**
     * Reuses one confirmation dialog; resetting the listener on each call binds the confirm button
     * to the current file before importLocalFile runs.
     */
    public final void showImportConfirmDialog(LocalAudioFileBean audioFile) {
        if (importConfirmDialog == null) {
            importConfirmDialog = new CommonDialog(hostActivity, "确认导入至文件库列表吗？",
                    "取消", "确认");
        }
        importConfirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                importConfirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                importConfirmDialog.dismiss();
                presenter.importLocalFile(audioFile);
            }
        });
        importConfirmDialog.show();
    }

    @Override
    public void refreshAudioList() {
        //更新本地音频文件数据
        presenter.loadAllAudioFiles();
    }

    @Override
    public void showAudioFiles(List<LocalAudioFileBean> files) {
        // Replaces allFiles with the presenter's list and reapplies the current search text, so
        // switching source keeps the filter in effect.
        dismissLoadingDialog();
        allFiles = files;
        if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
            adapter.replaceData(allFiles);
        } else {
            searchResults = filterFiles(edSearch.getText().toString());
            adapter.replaceData(searchResults);
        }

    }

    /**
     * Case-sensitive substring match on names that skips empty names and returns a new list, empty
     * when nothing matches. Example: query "ab" keeps "lab.mp3" but not "AB.mp3".
     */
    public List<LocalAudioFileBean> filterFiles(String query) {
        List<LocalAudioFileBean> filteredList = new ArrayList<>();
        for (int i = 0; i < allFiles.size(); i++) {
            String fileName = allFiles.get(i).getName();
            if (!TextUtils.isEmpty(fileName) && fileName.contains(query)) {
                filteredList.add(allFiles.get(i));
            }
        }
        return filteredList;
    }

    @Override
    public void onImportSuccess() {
        // Called after a successful import: it posts refresh and state events, opens MainActivity,
        // then finishes this activity.
        EventBus.getInstance().post(new RefreshEvent(true));
        EventBus.getInstance().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        requireActivity().finish();
    }

    @Override
    public void finishPage() {
        // Finishes the whole host activity rather than removing only this fragment.
        hostActivity.finish();
    }

    @OnClick({R.id.ll_wx, R.id.iv_closehit, R.id.ll_usual, R.id.ll_qq, R.id.ll_qtfm, R.id.ll_system, R.id.ll_xmly, R.id.ll_baidu, R.id.tv_local})
    public void onViewClicked(View view) {
        // Drops clicks that isRapidClick rejects, so a tab loader is not started twice in quick
        // succession.
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_closehit:
                llHit.setVisibility(View.GONE);
                break;
            case R.id.tv_local:
                // Unlike the usual and system tabs, this one loads without showing the loading
                // dialog.
                selectTab(tvLocal);
                presenter.loadAllAudioFiles();
                tvHit.setText("" + getString(R.string.app_name) + "上录制的音频文件");
                break;
            case R.id.ll_wx:
            case R.id.ll_qq:
            case R.id.ll_qtfm:
            case R.id.ll_xmly:
            case R.id.ll_baidu:
                // Per-app sources go through onSourceSelected, which may ask for folder access
                // before loading.
                onSourceSelected(view);
                break;
            case R.id.ll_system:
                // The recorder folders are scanned through loadAudioByPaths without the
                // tree-permission check that the per-app sources go through.
                selectTab(tvSystem);
                showLoadingDialog();
                presenter.loadAudioByPaths(hostActivity, Arrays.asList(systemRecordPaths));
                tvHit.setText("手机自带录音机的录制的文件");
                break;
            case R.id.ll_usual:
                selectTab(tvUsual);
                showLoadingDialog();
                presenter.loadAllAudioFiles();
                tvHit.setText("手机上常用的音频文件");
                break;
            default:
                break;
        }
    }

    public void showPermissionDialog() {
        // The left button leaves by finishing the host activity; the right button asks the
        // presenter to request storage permission again.
        if (permissionDialog == null) {
            permissionDialog = new CommonDialog(hostActivity, getString(R.string.permission_write_and_read),
                    "返回上页", "好的");
        }
        permissionDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                permissionDialog.dismiss();
                hostActivity.finish();
            }

            @Override
            public void rightBtn() {
                permissionDialog.dismiss();
                presenter.requestStoragePermission();
            }
        });
        permissionDialog.show();
    }

    @Override
    public void onFileSaved(File file) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append("onActivityResult").append(data);
        // A cancelled picker brings null data, so nothing is replayed and the current tab stays.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PICK_FILE) {
            Uri treeUri = data.getData();
            if (treeUri != null) {
                // 获取持久化权限
                ContentResolver resolver = requireActivity().getContentResolver();
                // Keeps only the read and write grant bits from the result.
                // takePersistableUriPermission keeps access to the chosen tree across restarts,
                // and the stored source click is then replayed.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                resolver.takePersistableUriPermission(treeUri, takeFlags);
                onSourceClicked(pendingView);
            }
        }
    }

    public final void onSourceClicked(View view) {
        // Each case highlights its tab, shows the loading dialog, scans that source's folders
        // through loadLocalAudioFiles and sets the hint. The boolean is true for three sources and
        // false for two.
        switch (view.getId()) {
            case R.id.ll_baidu:
                selectTab(tvBaidu);
                showLoadingDialog();
                presenter.loadLocalAudioFiles(hostActivity, true, Arrays.asList(baiduPaths));
                tvHit.setText("百度网盘App下载的音频件");
                break;
            case R.id.ll_qq:
                selectTab(tvQq);
                showLoadingDialog();
                presenter.loadLocalAudioFiles(hostActivity, true, Arrays.asList(qqPaths));
                tvHit.setText("QQ或TIM好友发过来的音频文件");
                break;
            case R.id.ll_qtfm:
                selectTab(tvQtfm);
                showLoadingDialog();
                presenter.loadLocalAudioFiles(hostActivity, false, Arrays.asList(qtfmPaths));
                tvHit.setText("蜻蜓FM App下载的音频文件");
                break;
            case R.id.ll_wx:
                selectTab(tvWx);
                showLoadingDialog();
                presenter.loadLocalAudioFiles(hostActivity, true, Arrays.asList(wechatPaths));
                tvHit.setText("微信好友发过来的音频文件");
                break;
            case R.id.ll_xmly:
                selectTab(tvXmly);
                showLoadingDialog();
                presenter.loadLocalAudioFiles(hostActivity, false, Arrays.asList(ximalayaPaths));
                tvHit.setText("喜马拉雅App下载的音频文件");
                break;
            default:
                break;
        }
    }

    public final void onSourceSelected(View view) {
        // Stored before any branch so the permission result can replay this click. Without the
        // version condition, or with folder permission already held, loading starts at once.
        pendingView = view;
        if (VersionUtils.isAtLeastQ()) {
            if (UriUtils.hasFolderPermission(requireActivity())) {
                onSourceClicked(view);
            } else {
                showStoragePermissionDialog();
            }
        } else {
            onSourceClicked(view);
        }
    }

    public final void showStoragePermissionDialog() {
        // Built once and reused. Its confirm button opens the system document-tree picker, whose
        // result returns to onActivityResult under REQUEST_CODE_PICK_FILE.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new PermissionGuideDialog(requireActivity(), new PermissionGuideDialog.Callback() {
                @Override
                public void leftBtn() {
                    storagePermissionDialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    //打开系统选择Document Tree
                    UriUtils.requestFolderPermission(requireActivity(), REQUEST_CODE_PICK_FILE);
                }
            });
        }
        storagePermissionDialog.show();
    }

    /**
     * This and the other empty UploadContract.View2 callbacks below have no effect on this screen.
     */
    @Override
    public void onTaskFinished() {

    }

    @Override
    public void onUploadSuccess(String objectUrl, String filePath) {

    }

    @Override
    public void onUploadStarted() {

    }

    @Override
    public void onTokenLoaded(String token) {

    }

    @Override
    public void showVoiceApi(String voicApi) {

    }

    @Override
    public void onStsAccountLoaded(GetStsAccountBean data, String relativePathUrl) {

    }

    @Override
    public void onUrlLoaded(String url) {

    }

    @Override
    public void onOrderFailed() {

    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean data, boolean isContinue) {

    }

    @Override
    public void onOrderCreated() {

    }

    @Override
    public void onStsAccountFailed() {

    }

    @Override
    public void showResultMessage(int url, String content) {

    }

    @Override
    public void onStoragePermissionDenied() {
        // Reports a denied storage permission by offering a dialog to retry or leave the page.
        showPermissionDialog();
    }

    @Override
    public void onUserIdLoaded(long userId) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onUploadFailed() {

    }

    /**
     * Creates an instance without arguments; fromType still comes from the host activity's intent.
     */
    public static SelectFileFragment newInstance() {
        return new SelectFileFragment();
    }
}
