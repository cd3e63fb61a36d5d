/*
 * Lets the user browse the device's external storage as a folder list and act on a chosen audio
 * file according to a mode passed in the launching intent. init builds a breadcrumb bar and a file
 * list, then enterDirectory asks the presenter to list a folder, and the items come back through
 * showFileList. Tapping a folder descends and pushes a crumb; tapping a crumb or pressing back
 * pops crumbs and lists again. fromType, read by getBundleData, picks the confirm text and what
 * showFileActionDialog does on confirm, and presenter callbacks such as onImportSuccess broadcast
 * refresh events, open MainActivity and close this screen.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.base.BaseMvpActivity;
import app.config.AppConfig2;
import app.contract.VoiceTextContract;
import app.dialog.AudioPlayerDialog;
import app.audio.AudioFilePresenter3;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.StatusBarUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.filemanger.bean.FileType;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;

import com.umeng.analytics.MobclickAgent;

import event.RecordStateEvent;
import event.RefreshEvent;

import user.UserManager;

import model.ValueHolder;

import record.RecordFinishEvent;

import bus.EventBus;

import filemanager.FileListAdapter;
import utils.FileOpenUtils;
import filemanager.FileItemHolder;
import filemanager.TitleAdapter;

import dialog.CommonDialog;
import dialog.SwitchFormatDialog;
import dialog.FolderListDialog;

import model.FileItem;
import model.TitleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllAudioFileActivity extends BaseMvpActivity<AudioFilePresenter3> implements VoiceTextContract.View2
{

    /**
     * Intent extra read by getBundleData into fromType; an absent key leaves fromType at 0, and a
     * value other than 0, 2, 3 or 5 shows the transcribe prompt but does nothing on confirm.
     */
    public static final String                KEY_FROM_TYPE = "key_from_type";//0 转文字 2编辑 3转格式 5导入

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Set in init to the external storage root, and the first crumb points at it.
     */
    public String rootPath;

    public FileListAdapter      fileListAdapter;
    public TitleAdapter         titleAdapter;
    public CommonDialog         editDialog;
    public CommonDialog importDialog;
    public FolderListDialog   folderDialog;
    /**
     * Loaded once, when the folder dialog is first built; positions reported by that dialog index
     * into this list.
     */
    public List<FolderBean>     folderList;
    /**
     * Folder most recently handed to the presenter for listing.
     */
    public File                 currentDir;
    public AudioPlayerDialog audioPlayer;

    public int            fromType = 0;
    /**
     * Items on screen; showFileList replaces the whole list, and onFileItemClick indexes it by
     * adapter position, so it must stay in step with the adapter's data.
     */
    public List<FileItem> fileList = new ArrayList<>();

    @BindView(R.id.fileState_rel)
    public LinearLayout fileStateRel;
    @BindView(R.id.empty_rel)
    public LinearLayout emptyRel;
    @BindView(R.id.title_recycler_view)
    public RecyclerView titleRecyclerView;
    @Override
    public void inject() {
        // Creates the presenter only when none exists, so a repeat call keeps the same instance.
        if (mPresenter == null) {
            mPresenter = new AudioFilePresenter3();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_audio_file;
    }

    @Override
    public void initEventAndData() {
        MobclickAgent.onEvent(this, "acty_all_audio_file");

        init();
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, this.getWindow());
        // init passes fromType into FileListAdapter, so the adapter gets whatever value
        // getBundleData has stored by the time init runs.
        getBundleData();
    }

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean orderDetailBean, boolean bother) {

    }

    @Override
    public void onTextResult(String text) {

    }

    @Override
    public void onStsAccountLoaded(GetStsAccountBean result, String filePath) {

    }

    @Override
    public void onTextError(String errorMsg) {

    }



    @Override
    public void onOrderFinished() {

    }

    @Override
    public void onSuccessWithPath(String messageId, String filePath) {

    }

    @Override
    public void onFailed(String errorMsg) {

    }

    @Override
    public void showFileList(List<FileItem> fileItemList) {
        // An empty list shows the empty placeholder, any item hides it; the adapter then gets the
        // same list object that fileList now holds.
        fileList = fileItemList;
        if (fileList.size() > 0) {
            emptyRel.setVisibility(View.GONE);
        } else {
            emptyRel.setVisibility(View.VISIBLE);
        }
        fileListAdapter.updateData(fileList);
    }

    @Override
    public void onFileSelected(String filePath) {
        showFileActionDialog(filePath);
    }

    @Override
    public void onImportSuccess() {
        showToast("导入成功");
        // Refresh and record-state events go out before MainActivity starts, and finish then
        // removes this screen so back does not return to the browser.
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onSelectFinished() {
        // Also posts a ValueHolder carrying SelecFileActivity's simple class name, for subscribers
        // that react to that name.
        EventBus.getDefault().post(new ValueHolder(SelecFileActivity.class.getSimpleName()));
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onNavigateToMain() {
        // Same broadcasts as onImportSuccess, but this screen is left open.
        EventBus.getDefault().post(new RefreshEvent(true));
        EventBus.getDefault().post(new RecordStateEvent(1));
        startActivity(MainActivity.class);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public  void onLocalFileAction(int action, LocalAudioFileBean fileBean) {
        // Only action 1 has an effect; any other action value is ignored.
        if (action == 1) {
            showFolderPickerForImport(fileBean);
        }
    }

    /**
     * Folders are listed and get a crumb, music files play in the audio player dialog with an
     * empty third argument, and other file types do nothing.
     */
    private void onFileItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileItemHolder) {
            FileItem item = fileList.get(position);
            FileType type = item.getFileType();
            if (type == FileType.directory) {
                enterDirectory(item.getPath());
                addTitleLevel(item.getName(), item.getPath());
            } else if (type == FileType.music){
                    audioPlayer.playPath(
                            item.getName(),
                            item.getPath(),
                            ""
                    );
            }
        }
    }

    /**
     * Files of a known, non-folder type are opened through FileOpenUtils; a null type is skipped,
     * and the result is false in every case, so the long press is never reported as consumed.
     */
    private boolean onFileItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FileItemHolder) {
            FileItem item = (FileItem) fileListAdapter.getItem(position);
            FileType type = item.getFileType();
            if (type != null && type != FileType.directory) {
                FileOpenUtils.openFile(this, item.getPath());
            }
        }
        return false;
    }

    /**
     * Lists the tapped crumb's folder, then removes every crumb after it: with four crumbs and
     * position 1, numOfRemove is 4 - 1 - 1 = 2, leaving crumbs 0 and 1.
     */
    private void onTitleItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        enterDirectory(((TitleItem) titleAdapter.getItem(position)).getPath());
        int numOfRemove = titleAdapter.getItemCount() - position - 1;
        for (int i = 0; i < numOfRemove; i++) {
            titleAdapter.removeLastItem();
        }

    }

    /**
     * pos indexes folderList, the same list the dialog was built with, so id and name come from
     * the folder the user tapped.
     */
    private void onFolderPickedForImport(LocalAudioFileBean fileBean, View view, int pos) {
        mPresenter.importLocalAudio(
                folderList.get(pos).getFolderId(),
                folderList.get(pos).getFolderName(),
                fileBean);
    }

    private void onFolderPickedForMove(String filePath, View view, int pos) {
        // Only filePath reaches the presenter; the picked position is not read.
        mPresenter.importFile(filePath);
    }

    public void enterDirectory(String rootPath) {
        // currentDir is stored before the presenter call, with a separator appended to the given
        // path.
        currentDir = new File(rootPath + File.separator);
        mPresenter.listFiles(currentDir);
    }

    public final void addTitleLevel(String title, String path) {
        TitleItem item = new TitleItem();
        // The " > " suffix makes the crumbs read as a path, and the scroll keeps the newest crumb
        // in view.
        item.setTitle(title + " > ");
        item.setPath(path);
        titleAdapter.addItem(item);
        titleRecyclerView.scrollToPosition(titleAdapter.getItemCount());
    }

    public final void showFolderPickerForImport(LocalAudioFileBean fileBean) {
        // The dialog and folder list are built only on the first call, while the listener is
        // replaced on every call so a tap imports the fileBean from the latest call. folderDialog
        // is shared with showFolderPickerForMove, so whichever method ran last decides what a tap
        // does.
        if (folderDialog == null) {
            folderList = DBFolderUtils.queryFolderByUserId();
            folderDialog = new FolderListDialog(mActivity, "选择导入到的文件夹", folderList);
        }

        folderDialog.setOnItemClickListener((view, pos) -> {
            onFolderPickedForImport(fileBean, view, pos);
        });

        folderDialog.show();
    }
    public final void showFolderPickerForMove(String filePath) {
        if (folderDialog == null) {
            folderList = DBFolderUtils.queryFolderByUserId();
            folderDialog = new FolderListDialog(mActivity, "选择导入到的文件夹", folderList);
        }

        folderDialog.setOnItemClickListener((view, pos) -> {
            onFolderPickedForMove(filePath, view, pos);
        });

        folderDialog.show();
    }

    public final void showImportConfirm(String filePath) {
        // Built once; the listener is rebound on each call so confirming imports the filePath of
        // the latest call, after the dialog is dismissed.
        if (importDialog == null) {
            importDialog = new CommonDialog(mActivity, "确认导入至文件库列表吗？", "取消", "确认");
        }
        importDialog.setOnDialogClickListener(
                new CommonDialog.DialogClickListener() {
                    @Override
                    public void leftBtn() {
                        importDialog.dismiss();
                    }

                    @Override
                    public void rightBtn() {
                        importDialog.dismiss();
                        mPresenter.importFile(filePath);
                    }
                });
        importDialog.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only a first, non-repeated back press is handled here: with one crumb left the screen
        // finishes, otherwise crumbs from the last index on are removed and the path at the list's
        // final index is listed. Returning true keeps super from seeing that press, while repeats
        // fall through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            List<TitleItem> lists = titleAdapter.getData();
            if (lists.size() == 1) {
                finish();
            } else {
                titleAdapter.removeItemsFrom(lists.size() -1);
                enterDirectory(lists.get(lists.size()-1).getPath());
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    public final void showFileActionDialog(final String filePath) {
        // The prompt depends on fromType, but editDialog is built only on the first call, so the
        // message set then stays for later calls; the listener is rebound each time to capture the
        // current filePath.
        String msg = "确认转文字吗?";
        if (fromType == 2) {
            msg = "确认去剪辑吗?";
        } else if (fromType == 3) {
            msg = "确认转格式吗?";
        }else if (fromType == 5) {
            msg = "确认导入吗?";
        }

        if (editDialog == null) {
            editDialog = new CommonDialog(mActivity, msg, "取消", "确认");
        }
        editDialog.setOnDialogClickListener(
                new CommonDialog.DialogClickListener() {
                    @Override
                    public void leftBtn() {
                        editDialog.dismiss();
                    }

                    @Override
                    public void rightBtn() {
                        editDialog.dismiss();
                        switch (fromType) {
                            case 0://转文字
                                // Transcribing needs a logged-in user; otherwise a toast shows,
                                // the login screen opens and nothing is inserted.
                                if (!UserManager.isLoggedIn()){
                                    showToast(getString(R.string.toast_login));
                                    startActivity(LoginActivity.class);
                                    return;
                                }
                                Bundle bundle1 = new Bundle();
                                // The presenter stores the file as an AudioFileBean, and that
                                // record's id travels in RecordFinishEvent, posted after
                                // MainActivity is started and before this screen closes.
                                AudioFileBean audioFile = mPresenter.insertAudioFile(filePath);
                                startActivity(MainActivity.class);
                                EventBus.getDefault().post(new RecordStateEvent(1));
                                EventBus.getDefault().post(new RecordFinishEvent(audioFile.getAudioId(), false, true));
                                closePage();
                                break;
                            case 2://编辑
                                // The bundle carries the bare file name, with folder and extension
                                // removed, plus the full path.
                                String fileName = FileNameUtils.getFileName(filePath);
                                fileName = FileNameUtils.getFileNameNoExtension(fileName);
                                Bundle bundle = new Bundle();

                                bundle.putString("key_filename",fileName);
                                bundle.putString("key_path",filePath);

                                // A stored audit_edit_type of 1 always opens
                                // CheapEditFileActivity. Otherwise the reported duration is
                                // compared with 10800 for extensions UserManager reports as video
                                // and 600 for the rest, and only a strictly greater duration opens
                                // CheapEditFileActivity: a non-video file at 600 opens
                                // EditFileActivity, at 601 CheapEditFileActivity.
                                int mode = AppConfig2.getPref("audit_edit_type", 0);
                                if (mode ==1){
                                    startActivity(CheapEditFileActivity.class, bundle);
                                }else {
                                    boolean posix = UserManager.isVideoFormat(FileNameUtils.getExtension(filePath));
                                    if (posix){
                                        long maxduration = 10800;
                                        long duration = MediaExtractorUtils.getDurationByPlayer(filePath);
                                        if (duration > maxduration) {
                                            startActivity(CheapEditFileActivity.class, bundle);
                                        } else {
                                            startActivity(EditFileActivity.class, bundle);
                                        }
                                    }else {
                                        long maxduration = 600;
                                        long duration = MediaExtractorUtils.getDurationByPlayer(filePath);
                                        if (duration > maxduration) {
                                            startActivity(CheapEditFileActivity.class, bundle);
                                        } else {
                                            startActivity(EditFileActivity.class, bundle);
                                        }
                                    }
                                }
                                break;
                            case 3://转格式
                                // Format conversion hands the path to SwitchFormatDialog with mode
                                // argument 2 and leaves this screen open.
                                new SwitchFormatDialog(mActivity, filePath, null, 2).show();
                                break;
                            case 5://导入
                                mPresenter.importFile(filePath);
                                break;
                            default:
                                break;

                        }
                    }
                });
        editDialog.show();
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            fromType = bundle.getInt(KEY_FROM_TYPE);
        }
    }

    public final void init() {
        // Breadcrumbs scroll horizontally; the file adapter starts with the current fileList and
        // fromType.
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter(this, new ArrayList<>());
        titleRecyclerView.setAdapter(titleAdapter);

        fileListAdapter = new FileListAdapter(this, fileList,fromType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileListAdapter);

        audioPlayer = new AudioPlayerDialog(mActivity);

        fileListAdapter.setOnItemClickListener((view, holder, position) -> {
            onFileItemClick(view, holder, position);
        });

        fileListAdapter.setOnItemLongClickListener((view, holder, position) -> {
            return onFileItemLongClick(view, holder, position);
        });

        titleAdapter.setOnItemClickListener((view, holder, position) -> {
            onTitleItemClick(view, holder, position);
        });
        // rootPath is assigned inside the argument, so the first crumb and the first listing both
        // use the external storage root.
        addTitleLevel("手机内存", rootPath =  Environment.getExternalStorageDirectory().getAbsolutePath());
        enterDirectory(rootPath);
    }
    @OnClick({R.id.iv_navigation_bar_left})
    public void onViewClicked() {
        // The back arrow finishes the screen only when isFastRepeatClick returns false.
        if (!isFastRepeatClick()){
            finish();

        }
    }
}
