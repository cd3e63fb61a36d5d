/*
 * Shows the audio files of one folder in a list and lets the user search, open, play, share, edit
 * or import each one, with pop-ups and dialogs for folder handling around the list. Setup runs
 * through initView, which reads the launch mode from the host intent, builds the adapter and loads
 * the current folder. refreshFileList rebuilds audioFileList from the database, and in the default
 * folder it places one synthetic row per other folder at the top. Folder changes go through
 * setCurrentFolder, which stores the choice in UserCache before reloading. Sharing takes two
 * steps: processShareRequest records shareType and either asks the presenter for a share link or
 * uploads first, then onAudioShareUrl acts on the link by the stored shareType, with selectedAudio
 * naming the file across these callbacks.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.audio.VoiceFilePresenter;
import app.config.AppConfig2;
import app.config.UserCache;
import app.contract.OrderListContract;
import app.dialog.AudioPlayerDialog;
import app.dialog.VipHintDialog;
import app.dialog.VipTimeDialog;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.MediaExtractorUtils;
import app.media.ShareUtils;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;
import app.ui2.BaseFragment;
import constants.AppConstants;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBRealTimeTransUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.FolderListPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.NavMorePopup;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.AudioShareExportPop;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.FileMorePopup;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.QrCodeSharePop;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.CheapEditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.CloudActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditFileActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.SelectFileNewActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.FileAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.other.CreateVideoActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrDetailActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

import event.ProgressEvent;
import event.SharePageEvent;
import event.VisibilityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import user.UserManager;

import bus.EventBus;

import dialog.CommonDialog;
import dialog.SwitchFormatDialog;
import app.dialog.InputDialog;
import dialog.FolderListDialog;

/**
 * Serves as the View2 side of OrderListContract for VoiceFilePresenter; several of the contract
 * callbacks below are left empty.
 */
public class FileFragment extends BaseFragment<VoiceFilePresenter> implements OrderListContract.View2 {


    @BindView(R.id.tv_topBar_left)
    public TextView tvTopBarLeft;
    @BindView(R.id.iv_cloud)
    public ImageView ivCloud;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_folder_name)
    public TextView tvFolderName;
    @BindView(R.id.iv_top_more)
    public TextView ivTopMore;
    @BindView(R.id.ed_search)
    public XEditText etSearch;
    @BindView(R.id.rv_file)
    public RecyclerView rvFile;
    @BindView(R.id.ll_container_empty)
    public LinearLayout llContainerEmpty;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    /**
     * Master list for the current folder, filled by refreshFileList or onAudioFilesLoaded and used
     * as the source for search filtering; refreshFileList reassigns it rather than clearing it.
     */
    public List<AudioFileBean> audioFileList = new ArrayList<>();

    /**
     * Last search result; the search watcher hands it to the adapter while the search box holds
     * non-blank text.
     */
    public List<AudioFileBean> filteredAudioList = new ArrayList<>();

    public FileAdapter fileAdapter;
    public AudioShareExportPop audioShareExportPopup;//音频分享功能
    public FileMorePopup fileMorePopup;
    public FolderListDialog moveFolderPopup;
    public QrCodeSharePop qrCodeSharePopup;
    public FolderListPopup folderListPopup;
    public AudioPlayerDialog audioPlayer;
    /**
     * File that the share menu and share-link callbacks act on; set by showShareDialog and read by
     * processShareRequest, syncRealTimeText, onShareUrlLoaded and onAudioShareUrl, so it must be
     * set before processShareRequest runs.
     */
    public AudioFileBean selectedAudio;
    public CommonDialog importConfirmDialog;
    public Activity activity;
    public VipHintDialog vipDialog;
    public InputDialog addFolderDialog;
    public CommonDialog commonDialog;
    public NavMorePopup navMorePopup;
    public ExportAuidoPopup exportAudioPopup;

    /**
     * Folder being shown; refreshFileList treats the value 1 as an alias for the default folder
     * when it queries files.
     */
    public long currentFolderId;
    public String currentFolderName;
    /**
     * Boxed id of the default folder, unset until refreshFileList reads it from the database; the
     * comparisons with currentFolderId unbox it.
     */
    public Long defaultFolderId;

    public List<FolderBean> folderList;
    public List<PlayQueueAudioBean> playQueueList;
    public static final String keyFromType = "key_from_type";
    /**
     * Launch mode taken from the host activity's extras; it stays -1 when there are no extras, and
     * the import button in handleChildClick acts only for 0, 2, 3 and 5.
     */
    public int fromType = -1;
    /**
     * Target that onAudioShareUrl sends the link to: 1 SHARE_MEDIA.WEIXIN, 2 SHARE_MEDIA.QQ, 3 the
     * QR code pop-up, 4 the clipboard, 5 the system share sheet.
     */
    public int shareType = 0;
    /**
     * Set by processShareRequest to mark a pending share; showMorePopup clears it, so
     * onShareUrlLoaded coming from the more menu only toasts and closes the menu instead of
     * requesting a share link.
     */
    public boolean isShareUrl = false;


    public static FileFragment newInstance() {
        return new FileFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_file;
    }

    public final void initFromIntent() {
        // Reads the host activity's intent; Bundle.getInt returns 0 when the key is missing, so
        // any extras without key_from_type make fromType 0 and hide the top bar.
        Intent itent = requireActivity().getIntent();
        Bundle bundle = itent.getExtras();
        if (bundle != null) {
            fromType = bundle.getInt(keyFromType);
            if (fromType != -1) {
                rlTop.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initView() {
        // Must run before initAdapter, because the adapter is constructed with fromType.
        initFromIntent();
        audioPlayer = new AudioPlayerDialog(requireActivity());
        // Kept for showMoveFolderPopup, which builds its dialog with this reference.
        activity = requireActivity();
        //初始化列表 设置默认文件夹
        folderList = DBFolderUtils.queryFolderByUserId();
        currentFolderId = UserManager.getCurFolderId();
        currentFolderName = UserManager.getCurFolderName();
        tvFolderName.setText(currentFolderName);
        if (UserManager.isHideCloud()) {
            ivCloud.setVisibility(View.GONE);
        } else {
            ivCloud.setVisibility(View.VISIBLE);
        }
        // initAdapter also loads the list through refreshFileList, which is where defaultFolderId
        // gets its value.
        initAdapter();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank query (only spaces) restores the whole list; a non-blank query is
                // matched untrimmed, so "ab " with a trailing space only matches titles that
                // contain that space.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    fileAdapter.replaceData(audioFileList);
                } else {
                    filteredAudioList = filterByTitle(s.toString());
                    fileAdapter.replaceData(filteredAudioList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 设置键盘事件监听
        etSearch.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        // Returning false leaves the editor's default handling of the search action in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 当点击“搜索”时会触发此方法
                    List<AudioFileBean> filterList = filterByTitle(etSearch.getText().toString().trim());
                }
                return false;
            }
        });
        // Comes after initAdapter so that refreshFileList has set defaultFolderId before
        // updateBackButton compares against it.
        updateBackButton();
    }

    public final void initAdapter() {
        // The adapter starts on audioFileList itself; later replaceData calls swap in whichever
        // list is current.
        fileAdapter = new FileAdapter(audioFileList, fromType);
        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        fileAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        fileAdapter.setFooterView(ToastUtils2.createFooterView(requireActivity()));//设置底部view
        rvFile.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvFile.setAdapter(fileAdapter);
        // First load of the current folder, after the adapter is attached so replaceData has a
        // target.
        refreshFileList();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        handleChildClick(view, position);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps branch on fileType: 1 opens the transcription detail, 2 is a folder row built
        // by refreshFileList and 3 opens the real-time detail; any other type does nothing.
        AudioFileBean audioFileBean = fileAdapter.getItem(position);
        if (audioFileBean.getFileType() == 1) {
            startActivityWithExtras(SwitchTextDetailV4Activity.class,
                    SwitchTextDetailV4Activity.setParams(audioFileBean, 0, ""));
        } else if (audioFileBean.getFileType() == 2) {
            // Clearing the search fires the watcher with empty text, which resets the adapter to
            // the full list before the folder id and name are posted on the event bus.
            etSearch.setText("");
            EventBus.getInstance().post(new SharePageEvent(audioFileBean.getFolderId(), audioFileBean.getFolderName()));
        } else if (audioFileBean.getFileType() == 3) {
            startActivityWithExtras(RealTimeAsrDetailActivity.class,
                    RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(),
                            audioFileBean.getTitle()));
        }
    }

    /**
     * Dispatches by the id of the tapped child view; ids not listed below are ignored.
     */
    public final void handleChildClick(View view, int position) {
        AudioFileBean audioFileBean = fileAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_play_pause:
                // Plays the file from its local path, titled with the file's title.
                audioPlayer.playPath(audioFileBean.getTitle(), audioFileBean.getFileLocalPath(), "");
                break;
            case R.id.iv_more:
                showMorePopup(audioFileBean);
                break;
            case R.id.iv_share:
                showShareDialog(audioFileBean);
                break;
            case R.id.tv_btn_import:
                // The import button's meaning depends on fromType; values other than 0, 2, 3 and 5
                // make it do nothing.
                if (fromType == 0) {
                    // Mode 0 requires a login; signed-out users get a toast and the login screen
                    // instead of the detail screen.
                    if (!UserManager.isLogin()) {
                        showToast(getString(R.string.toast_login));
                        startActivity(LoginActivity.class);
                        return;
                    }
                    if (audioFileBean.getFileType() == 3) {
                        startActivityWithExtras(RealTimeAsrDetailActivity.class,
                                RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(),
                                        audioFileBean.getTitle()));
                    } else {
                        // Status 0 or 5 opens the detail with isEdit true; any other status, for
                        // example 4, passes false.
                        boolean isEdit = audioFileBean.getSwitchTextStatus() == 0 || audioFileBean.getSwitchTextStatus() == 5;
                        startActivityWithExtras(SwitchTextDetailV4Activity.class,
                                SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "", isEdit));
                    }
                } else if (fromType == 2) {
                    String fileName = audioFileBean.getTitle();
                    String filePath = audioFileBean.getFileLocalPath();
                    Bundle bundle = new Bundle();
                    bundle.putString("key_filename", fileName);
                    bundle.putString("key_path", filePath);
                    // A stored audit_edit_type of 1 always uses CheapEditFileActivity; any other
                    // value decides by format support and duration.
                    int edittype = (int) AppConfig2.getPref("audit_edit_type", 0);
                    if (edittype == 1) {
                        startActivityWithExtras(CheapEditFileActivity.class, bundle);
                    } else {
                        // 时长超过上限时改用普通版编辑
                        if (UserManager.isSupportFormat(FileNameUtils.getExtension(filePath))) {
                            if (MediaExtractorUtils.getDurationByPlayer(filePath) > 10800) {
                                startActivityWithExtras(CheapEditFileActivity.class, bundle);
                            } else {
                                startActivityWithExtras(EditFileActivity.class, bundle);
                            }
                        } else {
                            if (MediaExtractorUtils.getDurationByPlayer(filePath) > 600) {
                                startActivityWithExtras(CheapEditFileActivity.class, bundle);
                            } else {
                                startActivityWithExtras(EditFileActivity.class, bundle);
                            }
                        }
                    }
                } else if (fromType == 3) {
                    // Opens the format dialog on the file's local path and title, with 1 as its
                    // last argument.
                    new SwitchFormatDialog(requireActivity(),
                            audioFileBean.getFileLocalPath(), audioFileBean.getTitle(), 1).showDialog();
                } else if (fromType == 5) {
                    // Mode 5 asks for confirmation before the presenter imports the file.
                    showImportConfirmDialog(audioFileBean);
                }
                break;
        }

    }

    /**
     * 列表过滤
     *
     * @param keyword
     */
    public final List<AudioFileBean> filterByTitle(String keyword) {
        // Case-sensitive substring match on titles, kept in list order; rows with an empty title
        // never match, and folder rows match on the folder name they carry as title. For example
        // keyword "ab" keeps "xabc" but not "AB", and an empty keyword keeps every titled row.
        List<AudioFileBean> filteredAudioList = new ArrayList<>();
        for (int i = 0; i < audioFileList.size(); i++) {
            String name = audioFileList.get(i).getTitle();
            if (!TextUtils.isEmpty(name)) {
                if (name.contains(keyword)) {
                    filteredAudioList.add(audioFileList.get(i));
                }
            }
        }
        return filteredAudioList;
    }

    public final void syncRealTimeText() {
        // Prefers the text stored in the real-time record found by the file's order id and falls
        // back to the file's own contentText; requires selectedAudio to be non-null.
        RealTimeTransBean realTimeTransBean = DBRealTimeTransUtils.getRealTimeTranBeanById(selectedAudio.getSwitchTextOrderId());
        List<RealTimeTextBean> realTimeTextBeansList = new ArrayList<>();
        if (realTimeTransBean != null) {
            // Parses the stored JSON into a list of segments with Gson.
            realTimeTextBeansList = new Gson().fromJson(realTimeTransBean.getTextResult(), new TypeToken<ArrayList<RealTimeTextBean>>() {

            }.getType());
        } else {
            realTimeTextBeansList = new Gson().fromJson(selectedAudio.getContentText(), new TypeToken<ArrayList<RealTimeTextBean>>() {
            }.getType());
        }
        // Gson returns null for null input, so the list is normalised to empty before the loop.
        if (realTimeTextBeansList == null) {
            realTimeTextBeansList = new ArrayList<>();
        }
        List<OrderRealTimeTextBean> orderRealTimeTextBeanList = new ArrayList<>();
        // Copies each segment's start time, end time and sentences into the order-text format.
        for (RealTimeTextBean realTimeTextBean : realTimeTextBeansList) {
            OrderRealTimeTextBean orderRealTimeTextBean = new OrderRealTimeTextBean();
            orderRealTimeTextBean.setEndTime(realTimeTextBean.getEnd_time());
            orderRealTimeTextBean.setStartTime(realTimeTextBean.getStart_time());
            orderRealTimeTextBean.setSentences(realTimeTextBean.getSentences());
            orderRealTimeTextBeanList.add(orderRealTimeTextBean);
        }
        // Writes back only when at least one segment was converted; the result goes into
        // selectedAudio's contentText in memory and is not stored in the database here.
        if (!ListUtils.isEmpty(orderRealTimeTextBeanList)) {
            selectedAudio.setContentText(new Gson().toJson(orderRealTimeTextBeanList));
        }
    }


    @Override
    public void onAudioFileUpdated(AudioFileBean updatedBean) {
    }

    @Override
    public void onAudioFilesLoaded(List<AudioFileBean> newData) {
        // Replaces the master list; when the new data is empty only visibility changes, so the
        // adapter keeps its previous rows behind the hidden list.
        this.audioFileList = newData;
        if (ListUtils.isEmpty(newData)) {
            rvFile.setVisibility(View.GONE);
            llContainerEmpty.setVisibility(View.VISIBLE);
        } else {
            rvFile.setVisibility(View.VISIBLE);
            llContainerEmpty.setVisibility(View.GONE);
            fileAdapter.replaceData(audioFileList);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onOrderListLoaded(List<VoiceTextOrderListBean> list) {
    }

    @Override
    public void onShareUrlLoaded(String url, GetVoiceShareUrlBean getVoiceShareUrlBean) {
        // Only the more-menu path, where isShareUrl is false, reports success with a toast.
        if (!isShareUrl) {
            showToast("上传成功");
        }
        if (fileMorePopup != null && fileMorePopup.isShowing()) {
            fileMorePopup.dismiss();
        }
        if (isShareUrl) {
            // Real-time files (type 3) send their transcript with mode 2 when it is neither empty
            // nor "[]"; everything else asks for mode 3 with just the server id and cloud URL,
            // matching the real-time branch in processShareRequest.
            if (selectedAudio != null && selectedAudio.getFileType() == 3) {
                String content = selectedAudio.getContentText();
                if (!TextUtils.isEmpty(selectedAudio.getContentText()) && !selectedAudio.getContentText().equals("[]")) {
                    presenter.requestAudioShareUrl(2, "", selectedAudio.getServerFileId(),
                            selectedAudio.getFileCloudUrl(), selectedAudio.getContentText());
                } else {
                    presenter.requestAudioShareUrl(3, "", selectedAudio.getServerFileId(),
                            selectedAudio.getFileCloudUrl(), "");
                }
            } else {
                presenter.requestAudioShareUrl(3, "", selectedAudio.getServerFileId(),
                        selectedAudio.getFileCloudUrl(), "");
            }
        }
    }

    @Override
    public void onAudioShareUrl(AudioShareUrlBean audioShareUrlBean) {
        // Acts on the link according to the shareType stored by processShareRequest; a value
        // outside 1 to 5 does nothing.
        String shareUrl = audioShareUrlBean.getWebpage_url();
        switch (shareType) {
            case 1:
                ShareUtils.shareWebPage(requireActivity(), R.mipmap.icon2_rec_128, selectedAudio.getTitle(), UserManager.getShareDesc(""),
                        shareUrl, SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                ShareUtils.shareWebPage(requireActivity(), R.mipmap.icon2_rec_128, selectedAudio.getTitle(), UserManager.getShareDesc(""),
                        shareUrl, SHARE_MEDIA.QQ);
                break;
            case 3:
                // The export pop-up is closed before the QR pop-up opens; the description joins
                // the modified date as yyyy-MM-dd, four spaces, the formatted duration, three
                // spaces and the local file's extension.
                audioShareExportPopup.dismiss();
                String describe = TimeUtils.formatTime(selectedAudio.getModifiedTime(), "yyyy-MM-dd")
                        + "    " + TimeUtils.formatDuration(selectedAudio.getDuration())
                        + "   " + FileNameUtils.getExtension(selectedAudio.getFileLocalPath());
                showQrCodeShare(selectedAudio.getTitle(), describe, shareUrl);
                break;
            case 4:
                // Puts the link on the clipboard as plain text with an empty label.
                ClipboardManager cmb = (ClipboardManager) requireActivity().getSystemService(getContext().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                // Hands the link to any app that accepts ACTION_SEND with text/plain.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                intent.setType("text/plain");
                //分享的消息模式
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // On login the folder state is re-read from UserManager and the database, and the folder
        // pop-up gets the new list if it exists.
        if (isLogin) {
            //初始化列表 设置默认文件夹
            currentFolderId = UserManager.getCurFolderId();
            currentFolderName = UserManager.getCurFolderName();
            tvFolderName.setText(currentFolderName);
            folderList = DBFolderUtils.queryFolderByUserId();
            if (folderListPopup != null) {
                folderListPopup.setFolderList(folderList);
            }
        }
        // The list is reloaded on both login and logout.
        refreshFileList();
    }

    @OnClick({R.id.iv_top_more, R.id.iv_cloud, R.id.iv_back, R.id.tv_folder_name, R.id.tv_hit, R.id.tv_import, R.id.tv_topBar_left})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are dropped before any branch runs.
        if (isRapidClick()) return;
        switch (view.getId()) {
            case R.id.iv_top_more:
                showNavMorePopup();
                break;
            case R.id.iv_cloud:
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(CloudActivity.class);
                break;
            case R.id.iv_back:
                // Away from the default folder this icon clears the search and returns there; in
                // the default folder the same view opens the add-folder dialog after a login
                // check, though updateBackButton hides it there.
                if (currentFolderId != defaultFolderId) {
                    etSearch.setText("");
                    setCurrentFolder(defaultFolderId, getString(R.string.default_folder));
                } else {
                    if (!UserManager.isLogin()) {
                        showToast("请先登录");
                        startActivity(LoginActivity.class);
                        return;
                    }
                    showAddFolderDialog();
                }
                break;
            case R.id.tv_folder_name:
                // The folder name only navigates back to the default folder; tapping it while
                // already there does nothing.
                if (currentFolderId != defaultFolderId) {
                    etSearch.setText("");
                    setCurrentFolder(defaultFolderId, getString(R.string.default_folder));

                }
                break;
            case R.id.tv_hit:
            case R.id.tv_import:
                // Both ids go to the presenter; showSubmit handles the same two ids.
                presenter.onSubmitClick(view);
                break;
            // Adding a folder requires a login; signed-out users get a toast and the login screen.
            case R.id.tv_topBar_left:
                if (!UserManager.isLogin()) {
                    showToast("请先登录");
                    startActivity(LoginActivity.class);
                    return;
                }
                showAddFolderDialog();
                break;
        }
    }


    @Override
    public void initPresenter() {
        // The presenter is created only once.
        if (presenter == null) {
            presenter = new VoiceFilePresenter();
        }
    }

    @Override
    public void showSaveFile(Boolean b) {
        if (b) {
            showToast("保存成功,请去文件管理里 DCIM/0爱转写0 目录查看");
        } else {
            showToast("保存失败");
        }
    }

    @Override
    public void showSubmit(View view) {
        switch (view.getId()) {
            case R.id.tv_hit:
                // The hit button opens the recorder directly.
                startActivity(RecordActivity.class);
                break;
            case R.id.tv_import:
                Bundle bundle = new Bundle();
                // Passes the same key and value 5 that handleChildClick treats as the
                // import-confirmation mode.
                bundle.putInt("key_from_type", 5);
                startActivityWithExtras(SelectFileNewActivity.class, bundle);
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it posts VisibilityEvent(false).
        if (!hidden) {
            EventBus.getInstance().post(new VisibilityEvent(false));
        }
    }


    @Override
    public void onFoldersLoaded(int originType) {
        // Reloads folders from the database and refreshes the pop-up and list first; originType 1
        // to 3 then select the first folder, so folderList must be non-empty because get(0) is
        // called.
        folderList = DBFolderUtils.queryFolderByUserId();
        if (folderListPopup != null) {
            folderListPopup.setFolderList(folderList);
        }
        refreshFileList();
        // 1 stores the first folder as the current folder, 2 as the save folder, 3 as both, and
        // each reloads the list for the new currentFolderId; 4 and 6 only refresh the label, and
        // other types change nothing more.
        if (originType == 1) {
            UserCache.put("cur_folder_id", folderList.get(0).getFolderId());
            UserCache.put("cur_folder_name", folderList.get(0).getFolderName());
            tvFolderName.setText(folderList.get(0).getFolderName());
            currentFolderId = folderList.get(0).getFolderId();
            refreshFileList();
        } else if (originType == 2) {
            UserCache.put("save_folder_id", folderList.get(0).getFolderId());
            UserCache.put("save_folder_name", folderList.get(0).getFolderName());
            tvFolderName.setText(folderList.get(0).getFolderName());
            currentFolderId = folderList.get(0).getFolderId();
            refreshFileList();
        } else if (originType == 3) {
            UserCache.put("cur_folder_id", folderList.get(0).getFolderId());
            UserCache.put("cur_folder_name", folderList.get(0).getFolderName());
            UserCache.put("save_folder_id", folderList.get(0).getFolderId());
            UserCache.put("save_folder_name", folderList.get(0).getFolderName());
            tvFolderName.setText(folderList.get(0).getFolderName());
            currentFolderId = folderList.get(0).getFolderId();
            refreshFileList();
        } else if (originType == 4
                || originType == 6) {
            tvFolderName.setText(UserManager.getCurFolderName());
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void openAudioDetail(long fileId, boolean edit, boolean openPlay) {
        // Waits 350 ms on the view's handler before reading the file from the database; types 1
        // and 3 open their detail screens with the edit and openPlay flags, and any other type is
        // ignored.
        tvTopBarLeft.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioFileBean audioFileBean = DBAudioFileUtils.queryAudioFileByRecordId(fileId);
                if (audioFileBean.getFileType() == 1) {
                    startActivityWithExtras(SwitchTextDetailV4Activity.class,
                            SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "",
                                    openPlay, edit));
                } else if (audioFileBean.getFileType() == 3) {
                    startActivityWithExtras(RealTimeAsrDetailActivity.class,
                            RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(),
                                    audioFileBean.getTitle(), edit));
                }
            }
        }, 350);//延时的时间，单位是毫秒

    }

    /**
     * 展示当前文件列夹列表
     */
    public final void refreshFileList() {
        // Collects synthetic folder rows, which stay empty unless the default folder is shown.
        List<AudioFileBean> folderlist = new ArrayList<>();

        // Without a default-folder record for the user the empty view is shown, and the adapter
        // and defaultFolderId are left as they were.
        Map map = DBFolderUtils.queryDefFolderId(UserManager.getUserId());
        if (map == null) {
            llContainerEmpty.setVisibility(View.VISIBLE);
            rvFile.setVisibility(View.GONE);
            return;
        }
        defaultFolderId = (Long) map.get("defFolderId");
        // currentFolderId 1 loads the default folder's files; for example with default id 17 and
        // current 1, folder 17 is queried. The folder-row check below compares the raw
        // currentFolderId, so current 1 gets no folder rows unless the default id is also 1.
        audioFileList = DBAudioFileUtils.queryByFolderId(currentFolderId == 1 ? defaultFolderId : currentFolderId);
        // Folder rows are built only while the default folder is shown; each is a type-2 bean
        // carrying the folder id and name with size 0, and the default folder itself is skipped.
        if (currentFolderId == defaultFolderId) {
            for (FolderBean folderBean : folderList) {
                AudioFileBean audioFileBean = new AudioFileBean();
                audioFileBean.setFileType(2);
                audioFileBean.setFolderId(folderBean.getFolderId());
                audioFileBean.setFolderName(folderBean.getFolderName());
                audioFileBean.setFileName(folderBean.getFolderName());
                audioFileBean.setTitle(folderBean.getFolderName());
                audioFileBean.setCreateTime(folderBean.getCreateTime());
                audioFileBean.setModifiedTime(folderBean.getModifiedTime());
                audioFileBean.setFileSize(0L);
                if (folderBean.getFolderId() != defaultFolderId) {
                    folderlist.add(audioFileBean);
                }
            }
        }
        // Folder rows go before the files in folderList order; addAll modifies the list returned
        // by the query.
        audioFileList.addAll(0, folderlist);
        fileAdapter.replaceData(audioFileList);
        // List and empty view swap by whether any row, file or folder, is present.
        if (!ListUtils.isEmpty(audioFileList)) {
            rvFile.setVisibility(View.VISIBLE);
            llContainerEmpty.setVisibility(View.GONE);
        } else {
            rvFile.setVisibility(View.GONE);
            llContainerEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示添加文件夹目录的Dialog
     */
    public final void showAddFolderDialog() {
        //检测是否与自有的重复
        if (addFolderDialog == null) {
            // The dialog is built once and reused by later calls.
            addFolderDialog = new InputDialog(requireActivity(), "添加文件夹", null, null);
        }
        XEditText editText = addFolderDialog.getEditText();
        editText.setHint(requireActivity().getString(R.string.edit_hit_def));
        // Resetting the text makes each opening start empty.
        editText.setText("");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commas are not allowed in folder names. Every comma is removed wherever it was
                // typed. Calling setText fires this watcher again with the cleaned text.
                if (s.toString().contains(",")) {
                    String text = s.toString().replace(",", "");
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The listener is replaced on every call, so it reads the editText and folderList current
        // at that call.
        addFolderDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                addFolderDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String folderName = editText.getText().toString().trim();
                // Checks run in order: empty, over 30 characters, equal to the default folder name
                // (literal or string resource), then an exact, case-sensitive match with a loaded
                // folder name. The first failure shows a toast and keeps the dialog open; for
                // example "Work" passes when only "work" exists.
                if (TextUtils.isEmpty(folderName)) {
                    showToast(getString(R.string.toast_edit_empty));
                    return;
                } else if (folderName.length() > 30) {
                    showToast("最大长度不超过30个字符");
                    return;
                } else if (editText.getText().toString().trim().equals("默认文件夹")
                        || editText.getText().toString().equals(requireContext().getString(R.string.default_folder))) {
                    showToast("文件夹已存在");
                    return;
                } else {
                    for (int i = 0; i < folderList.size(); i++) {
                        FolderBean folder = folderList.get(i);
                        if (folder.getFolderName().equals(folderName)) {
                            showToast(getString(R.string.toast_filename_repetition));
                            return;
                        }
                    }
                }
                // Only after all checks does the dialog close and the folder get inserted;
                // ProgressEvent(0) is posted on the event bus, and the list here is not reloaded
                // directly.
                addFolderDialog.dismiss();
                //添加文件夹
                DBFolderUtils.insertNewFolder(folderName);
                EventBus.getInstance().post(new ProgressEvent(0));
                showToast(getString(R.string.toast_add));
            }
        });

        addFolderDialog.show();
    }

    /**
     * 显示分享框
     *
     * @param audioFile
     */
    public final void showShareDialog(AudioFileBean audioFile) {
        if (audioShareExportPopup == null) {
            audioShareExportPopup = new AudioShareExportPop(requireActivity());
        }
        // Stored so processShareRequest, run from the menu items below, knows which file to share.
        selectedAudio = audioFile;
        // The listener is rebound per call so each item acts on this call's audioFile.
        audioShareExportPopup.setOnItemClickListener(new AudioShareExportPop.ExportListener() {
            @Override
            public void onShareFile() {
                if (audioFile != null) {
                    // The copy is named after the title plus the original extension, e.g. title
                    // "meeting" and local file "a.m4a" give the cache directory followed by
                    // "meeting.m4a"; directory and title are joined as they are, with no separator
                    // added.
                    String cacheFilePath = StoragePaths.getCacheDir() + audioFile.getTitle() + "." + FileNameUtils.getExtension(new File(audioFile.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audioFile.getFileLocalPath(),
                            cacheFilePath);
                    ShareUtils.shareFile(requireActivity(), cacheFilePath);
                }
            }

            @Override
            public void onShareVideo() {
                // Opens the video screen with the file's local path and title.
                startActivityWithExtras(CreateVideoActivity.class, CreateVideoActivity.createArguments(audioFile.getFileLocalPath(),
                        audioFile.getTitle()));
            }

            @Override
            public void onShareTxt() {
                // Text and Word exports open the detail screen for the file's type, passing 1 for
                // text and 2 for Word as the extra argument.
                if (audioFile.getFileType() == 3) {
                    startActivityWithExtras(RealTimeAsrDetailActivity.class,
                            RealTimeAsrDetailActivity.setParams(audioFile, audioFile.getSwitchTextOrderId(),
                                    audioFile.getTitle(), 1));
                } else {
                    startActivityWithExtras(SwitchTextDetailV4Activity.class,
                            SwitchTextDetailV4Activity.setParams(audioFile, 0, "", 1));
                }
            }

            @Override
            public void onShareWord() {
                if (audioFile.getFileType() == 3) {
                    startActivityWithExtras(RealTimeAsrDetailActivity.class,
                            RealTimeAsrDetailActivity.setParams(audioFile, audioFile.getSwitchTextOrderId(),
                                    audioFile.getTitle(), 2));
                } else {
                    startActivityWithExtras(SwitchTextDetailV4Activity.class,
                            SwitchTextDetailV4Activity.setParams(audioFile, 0, "", 2));
                }
            }

            @Override
            public void onShareZm(View view) {

            }

            @Override
            public void onSharePdf(View view) {

            }

            @Override
            public void onShareSave() {
                // Saving goes through the export pop-up for this file.
                showExportDialog(audioFile);
            }

            @Override
            public void onShareWx() {
                // The link-based items map to the shareType codes that onAudioShareUrl acts on: 1
                // here, then 2, 4, 3 and 5 below.
                processShareRequest(1);
            }

            @Override
            public void onShareQQ() {
                processShareRequest(2);
            }

            @Override
            public void onSharePC() {
            }

            @Override
            public void onShareUrl() {
                processShareRequest(4);
            }

            @Override
            public void onShareQrCode() {
                processShareRequest(3);
            }

            @Override
            public void onShareMore() {
                processShareRequest(5);
            }
        });
        audioShareExportPopup.showPopupWindow();
    }


    /**
     * 显示导出框
     *
     * @param audioFile
     */
    public final void showExportDialog(AudioFileBean audioFile) {
        // Built once with the first file; later files are passed in through resetData.
        if (exportAudioPopup == null) {
            exportAudioPopup = new ExportAuidoPopup(requireActivity(), audioFile, AppConstants.MUSIC_DIR);
            exportAudioPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportAudioPopup.resetData(audioFile);
        }
        exportAudioPopup.showPopupWindow();
    }

    public final void showMorePopup(AudioFileBean audioFileBean) {
        if (fileMorePopup == null) {
            fileMorePopup = new FileMorePopup(requireActivity(), audioFileBean);
            fileMorePopup.setPopupGravity(Gravity.BOTTOM);
        }
        fileMorePopup.resetData(audioFileBean);
        isShareUrl = false;
        fileMorePopup.showPopupWindow();
    }

    /**
     * 显示可供选择的文件夹
     */
    public final void showMoveFolderPopup(AudioFileBean audioFileBean) {
        // Folders are re-queried on every call; the click handler captures this same list, so the
        // clicked position indexes the list the dialog shows.
        List<FolderBean> folderList = DBFolderUtils.queryFolderByUserId();
        if (moveFolderPopup == null) {
            moveFolderPopup = new FolderListDialog(activity, "选择移动的目标文件夹", folderList);
        } else {
            moveFolderPopup.setData(folderList);
        }
        moveFolderPopup.setOnItemClickListener((view, position) -> moveFileToFolder(audioFileBean, folderList, view, position));
        moveFolderPopup.showDialog();
    }

    /**
     * Only updates the database record's folder id and name from the clicked position; the
     * on-screen list is not refreshed here and view is not used.
     */
    public static void moveFileToFolder(AudioFileBean item, List<FolderBean> folderList, View view, int position) {
        DBAudioFileUtils.updataFolderByRecordId(item.getAudioId(),
                folderList.get(position).getFolderId(),
                folderList.get(position).getFolderName());

    }

    public final void showFolderListPopup() {
        if (folderListPopup == null) {
            // Built with the folderList of that moment; later lists reach it through setFolderList
            // in onLoginStateChanged and onFoldersLoaded.
            folderListPopup = new FolderListPopup(requireActivity(), folderList);
            folderListPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // Shown anchored to the folder name label.
        folderListPopup.showPopupWindow(tvFolderName);
    }


    /**
     * 显示二维码分享 底部分享PopupWindow
     */
    public final void showQrCodeShare(String title, String describe, String url) {
        // Built once, then updated with the new title, description and link on later calls.
        if (qrCodeSharePopup == null) {
            qrCodeSharePopup = new QrCodeSharePop(requireActivity(), title, describe, url);
        } else {
            qrCodeSharePopup.updateData(title, describe, url);
        }
        qrCodeSharePopup.showPopupWindow();
    }

    /**
     * 确认框
     *
     * @param audioFile
     */
    public final void showImportConfirmDialog(AudioFileBean audioFile) {
        // The dialog is built once and reused. The listener is rebound on every call, so it
        // captures this call's audioFile.
        if (importConfirmDialog == null) {
            importConfirmDialog = new CommonDialog(requireActivity(), "确认导入至文件库列表吗？",
                    "取消", "确认");
        }
        importConfirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {

            @Override
            public void leftBtn() {
                importConfirmDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                importConfirmDialog.dismissDialog();
                // The dialog closes before the presenter imports from the file's title and local
                // path.
                presenter.importAudioFromPath(audioFile.getTitle(), audioFile.getFileLocalPath());
            }
        });
        importConfirmDialog.showDialog();
    }

    /**
     * 设置当前文件夹，处理相应操作
     *
     * @param folderName
     */
    @Override
    public void setCurrentFolder(long folderId, String folderName) {
        // Assigns the id before refreshFileList reads currentFolderId, and persists id and name
        // under cur_folder_id and cur_folder_name.
        currentFolderId = folderId;
        currentFolderName = folderName;
        UserCache.put("cur_folder_id", currentFolderId);
        UserCache.put("cur_folder_name", currentFolderName);
        tvFolderName.setText(currentFolderName);
        // Runs before refreshFileList, so it compares against the defaultFolderId left by the
        // previous load.
        updateBackButton();
        refreshFileList();
    }

    public final void updateBackButton() {
        // In the default folder the back icon is hidden (its image set to file_add) and the more
        // button shown; in any other folder the back icon shows the back image and the more button
        // is hidden.
        ivBack.setVisibility(currentFolderId == defaultFolderId ? View.GONE : View.VISIBLE);
        ivBack.setImageResource(currentFolderId == defaultFolderId ? R.mipmap.file_add : R.mipmap.back);
        ivTopMore.setVisibility(currentFolderId == defaultFolderId ? View.VISIBLE : View.GONE);
    }

    public final void showNavMorePopup() {
        // Created once; on reuse updataView runs, and initItems plus a fresh listener run on every
        // call.
        if (navMorePopup == null) {
            navMorePopup = new NavMorePopup(requireActivity());
            navMorePopup.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else {
            navMorePopup.updataView();
        }
        navMorePopup.initItems();
        navMorePopup.setListener(new NavMorePopup.NavMoreListener() {

            @Override
            public void onLoginItemClick() {
                // The login item acts only when signed out; for a signed-in user the tap does
                // nothing here.
                if (!UserManager.isLogin()) {
                    showToast("请先登录");
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onEdit() {

            }

            @Override
            public void onSort(View view) {

            }

            @Override
            public void onAddFolder() {
                // Adding a folder from this menu also requires a login.
                if (!UserManager.isLogin()) {
                    showToast("请先登录");
                    startActivity(LoginActivity.class);
                    return;
                } else {
                    showAddFolderDialog();
                }
            }

            @Override
            public void onClose() {

            }
        });
        navMorePopup.showPopupWindow(ivTopMore);
    }


    public final void uploadAudioFile(AudioFileBean audioFileBean) {
        // Both branches refuse the upload when hasCloudSpace fails for the file size: VIP users
        // get a toast, others the VIP dialog. Only with enough space does the presenter upload.
        if (UserManager.isVip()) {
            if (!UserManager.hasCloudSpace(audioFileBean.getFileSize())) {
                showToast(requireContext().getString(R.string.toast_cloud_not_enough));
                return;
            }
        } else {
            if (!UserManager.hasCloudSpace(audioFileBean.getFileSize())) {
                showVipDialog(getString(R.string.dialog_content_vip_hit2));
                return;
            }
        }

        presenter.uploadAudioFile(audioFileBean);
    }

    public final void showVipDialog(String content) {
        if (vipDialog == null) {
            vipDialog = new VipHintDialog(requireActivity());
        }
        // The dialog is reused; its content is replaced and the hint and submit parts hidden on
        // each call.
        vipDialog.setContent(content);
        vipDialog.hideHint();
        vipDialog.hideSubmit();
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {

            @Override
            public void onSubmit() {

            }

            @Override
            public void onGoVip() {
                // Opens BuyComboActivity with key_type "4" and is_back true; onSubmit does
                // nothing.
                Bundle bundle = new Bundle();
                bundle.putString("key_type", "4");
                bundle.putBoolean("is_back", true);
                startActivityWithExtras(BuyComboActivity.class, bundle);
            }
        });
        vipDialog.show();
    }


    public final void processShareRequest(int shareType) {
        // The login check comes before any state changes, so a signed-out tap leaves shareType and
        // isShareUrl as they were.
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            startActivity(LoginActivity.class);
            return;
        }
        // Stored before any request so onAudioShareUrl and onShareUrlLoaded know the target and
        // that a share is pending.
        this.shareType = shareType;
        this.isShareUrl = true;

        // Transcription files with switchTextStatus above 0 are handled here: 1 to 3 ask for mode
        // 3 with the order id, 4 for mode 1 with it, 5 for mode 3 without it. For example status 4
        // calls requestAudioShareUrl(1, orderId, serverFileId, "", ""); higher statuses fall
        // through to the checks below.
        if (selectedAudio != null && selectedAudio.getFileType() == 1
                && selectedAudio.getSwitchTextStatus() > 0) {
            int status = selectedAudio.getSwitchTextStatus();
            if (status == 1 ||
                    status == 2 ||
                    status == 3) {
                selectedAudio.toString();
                presenter.requestAudioShareUrl(3, selectedAudio.getSwitchTextOrderId(), selectedAudio.getServerFileId(), "", "");
                return;
            } else if (status == 4) {
                presenter.requestAudioShareUrl(1, selectedAudio.getSwitchTextOrderId(), selectedAudio.getServerFileId(), "", "");
                return;
            } else if (status == 5) {
                presenter.requestAudioShareUrl(3, "", selectedAudio.getServerFileId(), "", "");
                return;
            }
        }
        // Transcription files already uploaded (uploadCloudStatus 1 with a server id) need only
        // the link, in mode 3.
        if (selectedAudio != null && selectedAudio.getFileType() == 1
                && selectedAudio.getUploadCloudStatus() == 1
                && !TextUtils.isEmpty(selectedAudio.getServerFileId())) {
            presenter.requestAudioShareUrl(3, "", selectedAudio.getServerFileId(), "", "");
        } else if (selectedAudio != null && selectedAudio.getFileType() == 3
                && selectedAudio.getUploadCloudStatus() == 1
                && !TextUtils.isEmpty(selectedAudio.getServerFileId())) {
            //实时转写的
            if (TextUtils.isEmpty(selectedAudio.getContentText())) {
                // Real-time files fill an empty contentText from stored segments first, then send
                // it as mode 2 unless it is empty or "[]".
                syncRealTimeText();
            }
            String content = selectedAudio.getContentText();
            if (!TextUtils.isEmpty(selectedAudio.getContentText()) && !selectedAudio.getContentText().equals("[]")) {
                presenter.requestAudioShareUrl(2, "", selectedAudio.getServerFileId(),
                        selectedAudio.getFileCloudUrl(), selectedAudio.getContentText());
            } else {
                presenter.requestAudioShareUrl(3, "", selectedAudio.getServerFileId(),
                        selectedAudio.getFileCloudUrl(), "");
            }
        } else {
            // Files not yet uploaded go here; selectedAudio must be non-null, and an empty local
            // path shows a toast and stops.
            if (TextUtils.isEmpty(selectedAudio.getFileLocalPath())) {
                showToast("文件异常");
                return;
            }
            if (selectedAudio.getFileType() == 3) {
                // Real-time segments are converted into contentText before upload;
                // onShareUrlLoaded reads that field when it builds the link request.
                syncRealTimeText();
            }
            // The upload is still subject to the cloud-space check in uploadAudioFile.
            uploadAudioFile(selectedAudio);
        }
    }


}
