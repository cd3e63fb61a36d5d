/*
 * Shows the signed-in user's cloud recordings and lets them play, rename, move, delete, download,
 * transcribe and share each one. On start the presenter loads the cloud file list, and
 * showVoiceList turns the folder-grouped result into one flat list for the RecyclerView:
 * non-default folders as rows you can open, followed by the files of the default folder. Tapping a
 * folder row swaps the adapter's data to that folder's children and records folderName, and the
 * back button swaps it back. Menu and popup callbacks call presenter methods, and the presenter's
 * results come back through the VoiceCloudContract.View methods. Share flows store the chosen file
 * and channel in fields first, so the later callback knows what to share and where.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ExpandableFolderAdapter;

import app.ui.base.BaseMvpActivity;

import bus.EventBus;

import constants.AppConstants;

import event.RefreshEvent;

import player.PlayerManager;

import app.upload.presenter.VoiceCloudPresenter;

import user.UserManager;

import app.media.FileExistUtils;
import app.media.FileNameUtils;
import utils.FileOpenUtils;
import app.media.ListUtils;
import app.media.ActivityUtils;
import app.media.ShareUtils;
import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import contract.VoiceCloudContract;

import app.dialog.VipHintDialog;
import app.dialog.VipTimeDialog;

import app.dialog.AudioPlayerDialog;
import dialog.CommonDialog;
import dialog.FolderListDialog;
import app.dialog.InputDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.CloudFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBDownLoadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.Audio2TxtSubmitPop;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.AudioShareExportPop;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.CloudFileMorePopup;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.QrCodeSharePop;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.CloudRvAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CloudActivity extends BaseMvpActivity<VoiceCloudPresenter> implements VoiceCloudContract.View, View.OnClickListener {

    /**
     * Name of the folder currently open in the RecyclerView; the empty string means the top-level
     * list is showing, and showVoiceList uses it to keep the same folder open after a reload.
     */
    public String folderName = "";
    public CloudRvAdapter cloudAdapter;
    public Audio2TxtSubmitPop submitPopup;
    public View searchHeaderView;
    public ExpandableFolderAdapter expandableAdapter;
    /**
     * Folder groups as last received from the server; the expandable list, the move dialog and
     * moveVoiceFile all index into this same list by position.
     */
    public List<VoiceCloudListBean> voiceFolders = new ArrayList<>();
    /**
     * Flat top-level list built by showVoiceList: folder rows (filetype 2) first, then
     * default-folder files (filetype 1); the back button compares the adapter's data against this
     * exact reference.
     */
    public List<CloudFileBean> cloudFiles = new ArrayList<>();
    //更多选择弹窗
    public CloudFileMorePopup morePopup;
    public CommonDialog downloadDialog;
    public CommonDialog deleteDialog;

    public InputDialog renameDialog;

    /**
     * 移动文件夹弹窗
     */
    public FolderListDialog movePopup;

    public SharePopup sharePopup;

    public VipHintDialog vipDialog;

    /**
     * 分享渠道：1微信 2QQ 3二维码 4复制链接 5更多
     */
    public int shareChannel = 0;

    public ImageView navBarLeft;
    public TextView titleView;
    public ExpandableListView expandableListView;
    public TextView hitText;
    public LinearLayout emptyContainer;
    public ImageView navBarRight;
    public RecyclerView recyclerView;
    public RelativeLayout navBarLayout;
    public ImageView emptyIcon;
    public TextView emptyTextView;

    @Override
    public void onDownloadSuccess(String savePath) {
        // After a download, a RefreshEvent(false) is posted so other screens listening on the bus
        // can reload their local file lists.
        showToast("下载成功");
        EventBus.getDefault().post(new RefreshEvent(false));
    }

    @Override
    public void showVoiceList(List<VoiceCloudListBean> voiceCloudListBeans) {
        // The field takes the server's list by reference, so later position lookups in the click
        // handlers and in moveVoiceFile see exactly what was passed here.
        voiceFolders = voiceCloudListBeans;
        // 初始化数据
        if (ListUtils.isEmpty(voiceFolders)) {
            emptyContainer.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.GONE);
            expandableListView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The expandable adapter is created on first use and reused afterwards; it only
            // receives the new folder list through setFolders.
            if (expandableAdapter == null) {
                initExpandableList();
            }
            expandableAdapter.setFolders(voiceCloudListBeans);
        }


        //RecyclerView数据
        cloudFiles.clear();
        for (VoiceCloudListBean table : voiceFolders) {
            // The default folder is matched either by its literal Chinese name ("default folder")
            // or by the localized R.string.default_folder, so either server spelling counts; its
            // files are added one by one as filetype 1 rows in server order.
            if (table.getVoice_folder_name().equals("默认文件夹") || table.getVoice_folder_name().equals(getResources().getString(R.string.default_folder))) {
                List<VoiceCloudBean> cloudFilesTable = table.getVoice_folder_val();
                for (VoiceCloudBean cloudTable : cloudFilesTable) {
                    CloudFileBean info = new CloudFileBean();
                    info.setFiletype(1);
                    info.setData(cloudTable);
                    cloudFiles.add(info);
                }
            }
        }

        for (VoiceCloudListBean table : voiceFolders) {
            // Each other folder becomes one filetype 2 row that carries its files as a child list.
            // Inserting at index 0 puts folders ahead of the loose files and reverses their order:
            // server folders [Default(a,b), X, Y] give [a,b], then [X,a,b], then [Y,X,a,b].
            if (!table.getVoice_folder_name().equals("默认文件夹") && !table.getVoice_folder_name().equals(getResources().getString(R.string.default_folder))) {
                CloudFileBean info = new CloudFileBean();
                List<CloudFileBean> cloudFilesTable = new ArrayList<>();
                List<VoiceCloudBean> cloudFilesString = table.getVoice_folder_val();
                for (VoiceCloudBean cloudTable : cloudFilesString) {
                    CloudFileBean cloudList = new CloudFileBean();
                    cloudList.setData(cloudTable);
                    cloudFilesTable.add(cloudList);
                }
                info.setList(cloudFilesTable);
                info.setFolder_name(table.getVoice_folder_name());
                info.setFiletype(2);
                cloudFiles.add(0, info);
            }
        }
        // An empty folderName shows the top-level list itself, which keeps the back-button
        // identity check true; otherwise the matching folder row's child list is shown, so a
        // reload keeps the user inside that folder.
        if (TextUtils.isEmpty(folderName)) {
            cloudAdapter.setNewInstance(cloudFiles);
            cloudAdapter.notifyDataSetChanged();
        } else {
            for (CloudFileBean cloudTable : cloudFiles) {
                if (cloudTable.getFolder_name().equals(folderName)) {
                    cloudAdapter.setNewInstance(cloudTable.getList());
                    cloudAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void onShareUrlLoaded(String title, GetVoiceShareUrlBean urlBean) {
        // Called with a share link from the presenter; the share content and URL are passed on to
        // the bottom share menu, together with the title.
        showShareMenu(title, urlBean.getShare_content(), urlBean.getShare_url());
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_cloud;
    }

    @Override
    public void initEventAndData() {
        // Both list setups expect the views bound in initView, and audioPlayer must exist before
        // any play button can be tapped, since the click handlers call it directly.
        initExpandableList();
        initRecyclerView();
        // 初始化数据
        mPresenter.loadCloudFiles(true);
        audioPlayer = new AudioPlayerDialog(mActivity);
        searchHeaderView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
    }

    @Override
    public void initToolbar() {
        initView();
        titleView.setText("云端文件");
        MobclickAgent.onEvent(this, "acty_cloud");
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
    }

    /**
     * Binds the toolbar, both lists and the empty-state views by id; only the left navigation icon
     * gets this activity as its click listener, which onClick handles as back.
     */
    public final void initView() {
        navBarLeft = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        titleView = (TextView) findViewById(R.id.tv_navigation_bar_center);
        expandableListView = (ExpandableListView) findViewById(R.id.expandedListview);
        hitText = (TextView) findViewById(R.id.tv_hit);
        emptyContainer = (LinearLayout) findViewById(R.id.ll_container_empty);
        navBarRight = (ImageView) findViewById(R.id.iv_navigation_bar_right);
        recyclerView = (RecyclerView) findViewById(R.id.rv_filelist);
        navBarLayout = (RelativeLayout) findViewById(R.id.rl_navigation_bar);
        emptyIcon = (ImageView) findViewById(R.id.iv_empty_icon);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
    }

    @Override
    public void inject() {
        // The presenter is created only when none has been assigned yet, so an existing instance
        // is kept.
        if (null == mPresenter) {
            mPresenter = new VoiceCloudPresenter();
        }
    }


    public final void initExpandableList() {
        // Each call inflates a new search header and adds it to the expandable list, then builds a
        // fresh adapter over the current voiceFolders.
        searchHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_search, null);
        expandableListView.addHeaderView(searchHeaderView);
        expandableAdapter = new ExpandableFolderAdapter(mActivity, voiceFolders);
        expandableListView.setAdapter(expandableAdapter);
        expandableAdapter.setOnItemChildClickListener(new ExpandableFolderAdapter.ChildClickListener() {
            @Override
            public void onChildPlayClick(int groupPosition, int childPosition, VoiceCloudBean voice) {
                // Any playback running through PlayerManager is stopped first so two sources never
                // play at once; the tapped child is then looked up by group and child position in
                // voiceFolders and played in the dialog player.
                if (PlayerManager.isPlaying()) {
                    PlayerManager.stop();
                }
                VoiceCloudBean child = voiceFolders.get(groupPosition).getVoice_folder_val().get(childPosition);
                audioPlayer.playPath(child.getVoice_file_name(), child.getVoice_url_true(), "");
            }

            @Override
            public void onChildMoreClick(int groupPosition, int childPosition, VoiceCloudBean voice) {
                showMorePopup(voiceFolders.get(groupPosition).getVoice_folder_val().get(childPosition));
            }
        });
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cloudAdapter = new CloudRvAdapter(cloudFiles);
        recyclerView.setAdapter(cloudAdapter);

        cloudAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves every child view of a row; the tapped row's bean is read
                // from the adapter's current data, which is either the top-level list or an opened
                // folder's children, and the view id picks the action.
                CloudFileBean bean = (CloudFileBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.iv_play_pause) {
                    audioPlayer.playPath(bean.getVoice_file_name(), bean.getVoice_url_true(), "");
                } else if (id == R.id.iv_more) {
                    showMorePopup(bean.file2VoiceCloudBean());
                } else if (id == R.id.ll_container) {
                    // A folder row drills in: the adapter switches to that folder's child list and
                    // folderName is recorded for back navigation and reloads.
                    if (bean.getFiletype() == 2) {
                        cloudAdapter.setNewData(bean.getList());
                        folderName = bean.getFolder_name();
                    } else {
                        // A file is linked to a local library entry by its server id; with no
                        // local entry, is_voicetext == 2 means a transcript already exists on the
                        // server, so the detail screen opens by order id in mode 1; any other
                        // value copies the fields into a VoiceCloudBean and offers a transcription
                        // submit.
                        AudioFileBean audioFileBean = DBAudioFileUtils.queryAudioFileByServerFileId(bean.getId());
                        if (audioFileBean == null) {
                            //文件是没有导入过
                            if (bean.getIs_voicetext() == 2) {
                                startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, bean.getVoice_text_order_id(), false));
                            } else {
                                VoiceCloudBean voiceCloudBean = new VoiceCloudBean();
                                voiceCloudBean.setId(bean.getId());
                                voiceCloudBean.setIs_voicetext(bean.getIs_voicetext());
                                voiceCloudBean.setCreate_time(bean.getCreate_time());
                                voiceCloudBean.setVoice_format(bean.getVoice_format());
                                voiceCloudBean.setVoice_size(bean.getVoice_size());
                                voiceCloudBean.setVoice_url_true(bean.getVoice_url_true());
                                voiceCloudBean.setVoice_time(bean.getVoice_time());
                                voiceCloudBean.setVoice_file_name(bean.getVoice_file_name());
                                voiceCloudBean.setVoice_folder_name(bean.getVoice_folder_name());
                                voiceCloudBean.setVoice_rate(bean.getVoice_rate());
                                showAudio2TxtSubmitPop(voiceCloudBean);
                            }
                            return;
                        }
                        //子项已经导入过，可以直接跳转详情
                        if (audioFileBean.getFileType() == 3) {
                            startActivity(RealTimeAsrDetailActivity.class, RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(), audioFileBean.getTitle()));
                        } else {
                            startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "", audioFileBean.getSwitchTextStatus() == 0 || audioFileBean.getSwitchTextStatus() == 5));
                        }
                    }
                } else if (id == R.id.iv_share) {
                    showShareDialog(bean);
                }

            }
        });
    }


    /**
     * 提交音频转为文字任务到服务器
     */
    public final void showAudio2TxtSubmitPop(VoiceCloudBean audioFileInfo) {
        // The submit popup is built once and reused; setCloudData must come before showPopupWindow
        // so the popup submits the file just chosen.
        if (submitPopup == null) {
            submitPopup = new Audio2TxtSubmitPop(this);
        }
        submitPopup.setCloudData(audioFileInfo);
        submitPopup.showPopupWindow();
    }

    public AudioPlayerDialog audioPlayer;

    @Override
    public void onClick(View v) {
        lastClickTime = System.currentTimeMillis();

        if (v.getId() == R.id.iv_navigation_bar_left) {
            // The identity check assumes the adapter holds the very list it was given: at top
            // level it holds cloudFiles and the screen closes; inside a folder it holds that
            // folder's child list, so back returns to the top level and clears folderName.
            if (cloudAdapter.getData() == cloudFiles) {
                finish();
            } else {
                cloudAdapter.setNewData(cloudFiles);
                folderName = "";
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog player is released before the base class tears down, so the player is not
        // left running when the screen goes away.
        if (audioPlayer != null) {
            audioPlayer.releasePlayer();
        }
        releaseResources();
        super.onDestroy();
    }

    public final void releaseResources() {
    }

    public AudioShareExportPop exportSharePopup;
    public CloudFileBean selectedCloudFile;
    public AudioFileBean selectedAudioFile;

    /**
     * Records the chosen cloud file and its local library copy, which may be null when the file
     * was never imported; every share option below reads these two fields, which are set again on
     * each call, and the listener is replaced each time for the same reason.
     */
    public final void showShareDialog(CloudFileBean cloudFileBean) {
        if (exportSharePopup == null) {
            exportSharePopup = new AudioShareExportPop(this);
        }
        this.selectedCloudFile = cloudFileBean;
        this.selectedAudioFile = DBAudioFileUtils.queryAudioFileByServerFileId(cloudFileBean.getId());
        exportSharePopup.setOnItemClickListener(new AudioShareExportPop.ExportListener() {
            @Override
            public void onShareVideo() {
                String videoDir = AppConstants.DCIM_DIR;
                FileNameUtils.getFileNameNoExtension(selectedCloudFile.getVoice_file_name());
                // Without a local copy, the audio must be fetched from its URL first;
                // actionPreview = 3 records that the video option asked for the fetch.
                if (selectedAudioFile == null) {
                    actionPreview = 3;
                    mPresenter.previewImage(selectedCloudFile.getVoice_url_true(), selectedCloudFile.getVoice_file_name());
                }
            }

            @Override
            public void onShareSave() {
                // With a local copy, the export popup opens at once; otherwise the file is fetched
                // first and actionPreview = 2 lets showDownloadAudioTmp open the export popup on
                // the temp path.
                if (selectedAudioFile != null) {
                    showExportAuidoPopup(selectedAudioFile);
                } else {
                    actionPreview = 2;
                    mPresenter.previewImage(selectedCloudFile.getVoice_url_true(), selectedCloudFile.getVoice_file_name());
                }
            }

            @Override
            public void onShareFile() {
                if (selectedAudioFile != null) {
                    // The shared copy is named after the library title but keeps the local file's
                    // extension: title "Meeting" with local file "abc.m4a" gives the cache path
                    // ending in "Meeting.m4a"; it is copied there and then opened.
                    String sharePath = StoragePaths.getCacheDir() + selectedAudioFile.getTitle() + "." + FileNameUtils.getExtension(new File(selectedAudioFile.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(selectedAudioFile.getFileLocalPath(), sharePath);
                    FileOpenUtils.openFile(CloudActivity.this, sharePath);
                } else {
                    // Without a local copy, actionPreview = 1 makes showDownloadAudioTmp open the
                    // fetched temp file directly.
                    actionPreview = 1;
                    mPresenter.previewImage(selectedCloudFile.getVoice_url_true(), selectedCloudFile.getVoice_file_name());
                }
            }

            @Override
            public void onShareQrCode() {
                // The number passed to uploadAndShareUrl is the channel code stored in
                // shareChannel, and showGetShareUrl uses it later: 3 is the QR code.
                uploadAndShareUrl(3);
            }

            @Override
            public void onShareWord() {
                // Text export only works once is_voicetext is 2, meaning transcribed; the detail
                // screen opens by order id, and its last argument picks the export kind, 2 here
                // and 1 for the plain-text option below.
                if (selectedCloudFile.getIs_voicetext() != 2) {
                    showToast("请先转写后再分享");
                } else {
                    startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, selectedCloudFile.getVoice_text_order_id(), 2));
                }
            }

            @Override
            public void onShareTxt() {
                if (selectedCloudFile.getIs_voicetext() != 2) {
                    showToast("请先转写后再分享");
                } else {
                    startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, selectedCloudFile.getVoice_text_order_id(), 1));
                }
            }

            @Override
            public void onSharePC() {
            }

            @Override
            public void onShareZm(View view) {
            }

            @Override
            public void onSharePdf(View view) {
            }

            @Override
            public void onShareUrl() {
                // Channel 4 copies the link to the clipboard once the URL comes back.
                uploadAndShareUrl(4);
            }

            @Override
            public void onShareWx() {
                // Channels 1, 2 and 5 match the codes listed on shareChannel: WEIXIN, QQ and the
                // system share sheet.
                uploadAndShareUrl(1);
            }

            @Override
            public void onShareQQ() {
                uploadAndShareUrl(2);
            }

            @Override
            public void onShareMore() {
                uploadAndShareUrl(5);
            }
        });
        exportSharePopup.showPopupWindow();
    }

    /**
     * Records which share option asked for a temporary download of a cloud file: 1 open, 2 export,
     * 3 video; 0 means none has been requested yet.
     */
    public int actionPreview = 0;

    @Override
    public void showDownloadAudioTmp(String audioPath) {
        // Acts on the fetched temp path according to the option that asked for it: 1 opens the
        // file; 2 wraps the path in a throwaway AudioFileBean so the export popup can read it;
        // every other value falls to the default branch and does nothing here.
        switch (actionPreview) {
            case 1:
                FileOpenUtils.openFile(CloudActivity.this, audioPath);
                break;
            case 2:
                AudioFileBean tempAudio = new AudioFileBean();
                tempAudio.setFileLocalPath(audioPath);
                showExportAuidoPopup(tempAudio);
                break;
            default:
                break;
        }
    }

    public ExportAuidoPopup exportPopup;

    public final void showExportAuidoPopup(AudioFileBean audioFileInfo) {
        // The export popup is built once with the music directory as its target and bottom
        // gravity; later calls only swap in the new file with resetData.
        if (exportPopup == null) {
            exportPopup = new ExportAuidoPopup(this, audioFileInfo, AppConstants.MUSIC_DIR);
            exportPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportPopup.resetData(audioFileInfo);
        }
        exportPopup.showPopupWindow();
    }

    @Override
    public void showGetShareUrl(String shareUrl) {
        // 表示获取到分享地址，根据返回的分享地址拉分享面板，分享相应的内容
        switch (shareChannel) {
            case 1:
                //分享到微信
                ShareUtils.shareWebPage(this, R.mipmap.icon2_rec_128,
                        selectedCloudFile.getVoice_file_name(),
                        UserManager.getShareDescription(""),
                        shareUrl, SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                //分享到qq
                ShareUtils.shareWebPage(this, R.mipmap.icon2_rec_128,
                        selectedCloudFile.getVoice_file_name(),
                        UserManager.getShareDescription(""),
                        shareUrl, SHARE_MEDIA.QQ);
                break;
            case 3:
                //生成二维码
                String format = android.text.TextUtils.isEmpty(selectedCloudFile.getVoice_format()) ? FileNameUtils.getExtension(selectedCloudFile.getVoice_url_true()) : selectedCloudFile.getVoice_format();
                // create_time is in seconds, and multiplying by 1000L turns it into milliseconds
                // as a long for the date formatter; the subtitle joins the date, the formatted
                // duration and the format with runs of spaces.
                showQrCodeSharePop(selectedCloudFile.getVoice_file_name(), TimeUtils.formatTime(selectedCloudFile.getCreate_time() * 1000L, "yyyy-MM-dd") + "    " + TimeUtils.formatDuration(selectedCloudFile.getVoice_time()) + "   " + format, shareUrl);
                break;
            case 4:
                //复制链接地址
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The link goes on the clipboard as plain text with an empty label.
                clipboard.setPrimaryClip(ClipData.newPlainText("", shareUrl));
                showToast("复制链接成功");
                break;
            case 5:
                // Channel 5 hands the URL to the system chooser as plain text through ACTION_SEND,
                // so any installed app that accepts text can take it.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showGetShareUrl_new(AudioShareUrlBean shareUrl) {

    }

    public QrCodeSharePop qrCodeSharePopup;

    public final void showQrCodeSharePop(String voiceFileName, String formatTimestamp, String shareUrl) {
        // The QR popup is built with the first share's data and later only updated, so one popup
        // instance serves every file.
        if (qrCodeSharePopup == null) {
            qrCodeSharePopup = new QrCodeSharePop(this, voiceFileName, formatTimestamp, shareUrl);
        } else {
            qrCodeSharePopup.updateData(voiceFileName, formatTimestamp, shareUrl);
        }
        qrCodeSharePopup.showPopupWindow();
    }

    // 显示删除弹窗
    public final void showDeleteDialog(VoiceCloudBean bean) {
        if (null == deleteDialog) {
            // The dialog is created once with style 1, but the listener is set again on every call
            // so the confirm button deletes the bean passed this time, not the one from the first
            // call.
            deleteDialog = new CommonDialog(mActivity, "云端删除后不能找回，确认删除？", null, "删除");
            deleteDialog.setStyle(1);
        }
        deleteDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                deleteDialog.dismiss();
                // The dialog is closed before the delete request, and the list refresh then
                // depends on the presenter's response.
                mPresenter.deleteVoice(bean.getId());
            }
        });
        deleteDialog.show();
    }

    // 显示下载弹窗
    public final void showDownloadDialog(VoiceCloudBean bean) {
        if (null == downloadDialog) {
            downloadDialog = new CommonDialog(mActivity, "确认下载？", null, "确认");
        }
        // The text is rebuilt on every call with the file's size in readable units, for example a
        // voice_size of 1048576 bytes shows as about 1 MB, so a reused dialog always shows the
        // current file.
        downloadDialog.setContent("当前音频需占用" + com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(bean.getVoice_size())
                + "内存,确认下载到本地吗？");
        downloadDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                downloadDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                downloadDialog.dismiss();
                // The whole VoiceCloudBean goes to the presenter, whose success ends in
                // onDownloadSuccess.
                mPresenter.downloadVoice(bean);
            }
        });
        downloadDialog.show();
    }

    public final void showMorePopup(VoiceCloudBean bean) {
        // The popup is built with the first bean and later calls use resetData; the listener is
        // still set again on each call, so each action acts on the bean handed to that callback.
        if (morePopup == null) {
            morePopup = new CloudFileMorePopup(mActivity, bean, true);
            morePopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else {
            morePopup.resetData(bean);
        }
        morePopup.setOnItemChildClickListener(new CloudFileMorePopup.ItemChildClickListener() {
            @Override
            public void clickRename(VoiceCloudBean voiceFileBean) {
                showRenameDialog(voiceFileBean);
                MobclickAgent.onEvent(mActivity, "item_more_rename");
            }

            @Override
            public void clickMove(VoiceCloudBean voiceFileBean) {
                // Moving needs a signed-in user; otherwise the login screen opens and nothing else
                // happens.
                if (!UserManager.isLogin()) {
                    ActivityUtils.goLogin(CloudActivity.this);
                    return;
                }
                showMoveDialog(voiceFileBean);
                MobclickAgent.onEvent(mActivity, "item_more_move");
            }

            @Override
            public void clickDel(VoiceCloudBean voiceFileBean) {
                MobclickAgent.onEvent(mActivity, "item_more_del");
                showDeleteDialog(voiceFileBean);
            }

            @Override
            public void clickDown(VoiceCloudBean voiceFileBean) {
                if (!UserManager.isLogin()) {
                    ActivityUtils.goLogin(CloudActivity.this);
                    return;
                }
                // The checks run in order and each stops the flow: login, an item already in the
                // download queue, a file already in the local library, then membership (isVip or
                // isLifetimeVip).
                if (DBDownLoadQueneUtil.checkRepetitionSubmit(voiceFileBean.getId())) {
                    //重复提交了
                    showToast(mActivity.getResources().getString(R.string.toast_no_repetition_submit_down));
                    return;
                }
                if (DBAudioFileUtils.checkHasCloudFile(voiceFileBean.getId())) {
                    showToast("该音频已在文件库中，无需重复提交下载");
                    return;
                }
                if (!UserManager.isVip() && !UserManager.isLifetimeVip()) {
                    showVipDialog("该功能属于会员功能\n开通会员无限制使用");
                    return;
                }
                // The backup path is the backup directory plus the file name taken from the URL;
                // if a file already sits there, it is registered in the library without any
                // network download and counted as a download.
                String fileName = FileNameUtils.getFileName(voiceFileBean.getVoice_url_true());
                String filePath = StoragePaths.getBackupDir() + fileName;
                if (FileExistUtils.isFileExists(filePath)) {
                    DBAudioFileUtils.downFile(voiceFileBean, filePath);
                    showToast(mActivity.getResources().getString(R.string.toast_down_success));
                    UserManager.recordDownload();
                } else {
                    MobclickAgent.onEvent(mActivity, "item_more_down");
                    showDownloadDialog(voiceFileBean);
                }
            }

            @Override
            public void clickShare(VoiceCloudBean voiceFileBean) {
                if (!UserManager.isLogin()) {
                    ActivityUtils.goLogin(CloudActivity.this);
                    return;
                }
                // Sharing from this menu needs isVip or isSuperVip, a different pair from the
                // download check above; the link then arrives in onShareUrlLoaded.
                if (!UserManager.isVip() && !UserManager.isSuperVip()) {
                    showVipDialog("该功能属于会员功能\n开通会员无限制使用");
                    return;
                }

                mPresenter.getVoiceShareUrl(voiceFileBean.getId(), voiceFileBean.getVoice_file_name());
            }

            @Override
            public void clickSwitchText(VoiceCloudBean voiceFileBean) {
                if (!UserManager.isLogin()) {
                    ActivityUtils.goLogin(CloudActivity.this);
                    return;
                }

                // Follows the same routing as tapping a file row, except that a non-empty
                // voice_text_order_id, not is_voicetext, decides whether a transcript already
                // exists, and the detail screen then gets true as its last argument.
                AudioFileBean audioFileBean = DBAudioFileUtils.queryAudioFileByServerFileId(voiceFileBean.getId());
                if (audioFileBean == null) {
                    //文件是没有导入过
                    if (!TextUtils.isEmpty(voiceFileBean.getVoice_text_order_id())) {
                        startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, voiceFileBean.getVoice_text_order_id(), true));
                    } else {
                        showAudio2TxtSubmitPop(voiceFileBean);
                    }
                } else {
                    //子项已经导入过
                    if (audioFileBean.getFileType() == 3) {
                        startActivity(RealTimeAsrDetailActivity.class, RealTimeAsrDetailActivity.setParams(audioFileBean, audioFileBean.getSwitchTextOrderId(), audioFileBean.getTitle()));
                    } else {
                        startActivity(SwitchTextDetailV4Activity.class, SwitchTextDetailV4Activity.setParams(audioFileBean, 0, "", audioFileBean.getSwitchTextStatus() == 0 || audioFileBean.getSwitchTextStatus() == 5));
                    }
                }
                MobclickAgent.onEvent(mActivity, "item_more_switch");

            }
        });
        morePopup.showPopupWindow();
    }

    /**
     * The position indexes voiceFolders, so the move dialog must be showing that same list;
     * editVoiceFile gets operation 2 with the target folder name and the unchanged file name,
     * while rename uses 1 with the unchanged folder and the new name.
     */
    private void moveVoiceFile(VoiceCloudBean bean, View view, int position) {
        mPresenter.editVoiceFile(2, bean.getId(), voiceFolders.get(position).getVoice_folder_name(), bean.getVoice_file_name());
    }

    public final void showRenameDialog(VoiceCloudBean bean) {
        if (null == renameDialog) {
            renameDialog = new InputDialog(mActivity, "重命名", null, null);
        }
        // The field is prefilled with the current name, and the listener is replaced on each call
        // so the request renames this bean.
        renameDialog.getEditText().setText(bean.getVoice_file_name());
        renameDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
            @Override
            public void leftBtn() {
                renameDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                String newFileName = renameDialog.getEditText().getTrimmedString();
                // Input is trimmed first, so a name made only of spaces is refused with a toast
                // and the dialog stays open for another try.
                if (TextUtils.isEmpty(newFileName)) {
                    showToast("输入不能为空");
                    return;
                }
                renameDialog.dismiss();
                mPresenter.editVoiceFile(1, bean.getId(), bean.getVoice_folder_name(), newFileName);
            }
        });
        renameDialog.show();
    }

    public final void showMoveDialog(VoiceCloudBean bean) {
        if (null == movePopup) {
            movePopup = new FolderListDialog(mActivity, "选择移动的目标文件夹", voiceFolders);
        } else {
            // The list is set again, so the dialog shows the same list that moveVoiceFile indexes.
            movePopup.setData(voiceFolders);
        }
        // The listener is set again on each call so the chosen folder applies to this bean, not
        // the one from an earlier call.
        movePopup.setOnItemClickListener((view, position) -> {
            moveVoiceFile(bean, view, position);
        });
        movePopup.show();
    }

    /**
     * 上传文件 并通过不同app进行分享操作
     */
    public final void uploadAndShareUrl(int channel) {
        // Without login, the user is sent to the login screen and no request goes out, so
        // shareChannel keeps its previous value.
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            startActivity(LoginActivity.class);
            return;
        }
        // The channel must be stored before the request, because showGetShareUrl reads it when the
        // URL comes back; the request names the file by selectedCloudFile's id.
        shareChannel = channel;
        mPresenter.shareVoice(3, "", selectedCloudFile.getId()
                , "", "");
    }

    public final void showShareMenu(String title, String content, String url) {
        // The share menu is built once with bottom gravity; the listener is replaced on every call
        // so the buttons share the latest title, content and URL.
        if (null == sharePopup) {
            sharePopup = new SharePopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void clickShareQQ() {

                // Every button follows the same order: dismiss the menu, share the page to its
                // SHARE_MEDIA target, log an analytics event, then record the share on the user.
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, content, url, SHARE_MEDIA.QQ);
                MobclickAgent.onEvent(mActivity, "share_file_qq");
                UserManager.recordShare();
            }

            @Override
            public void clickShareQQzoom() {

                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, content, url, SHARE_MEDIA.QZONE);
                MobclickAgent.onEvent(mActivity, "share_file_qzone");
                UserManager.recordShare();
            }

            @Override
            public void clickShareDing() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, content, url, SHARE_MEDIA.DINGTALK);
                MobclickAgent.onEvent(mActivity, "share_file_ding");
                UserManager.recordShare();
            }

            @Override
            public void clickShareSina() {

                sharePopup.dismiss();
                // For SINA the server content is replaced by a fixed sentence that embeds the
                // title and ends pointing at the link.
                String sinaContent = "我分享了一条录音《" + title + "》，快来听听吧！播放请戳链接->>";
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, sinaContent, url, SHARE_MEDIA.SINA);
                MobclickAgent.onEvent(mActivity, "share_file_sina");
                UserManager.recordShare();
            }

            @Override
            public void clickShareWx() {

                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, content, url, SHARE_MEDIA.WEIXIN);
                MobclickAgent.onEvent(mActivity, "share_file_wx");
                UserManager.recordShare();
            }

            @Override
            public void clickShareWxCircle() {

                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128,
                        title, content, url, SHARE_MEDIA.WEIXIN_CIRCLE);
                MobclickAgent.onEvent(mActivity, "share_file_wxcircle");
                UserManager.recordShare();
            }
        });
        sharePopup.showPopupWindow();
    }

    /**
     * 要开通会员的dialog
     */
    public final void showVipDialog(String content) {
        // The dialog is reused; each call sets new text and hides its hint and submit parts, so
        // only the go-to-membership action is left.
        if (vipDialog == null) {
            vipDialog = new VipHintDialog(mActivity);
        }
        vipDialog.setContentText(content);
        vipDialog.hideHint();
        vipDialog.hideSubmit();
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onGoVip() {
                // Opens the purchase screen with key_type "4" and is_back set to true in the
                // bundle; the submit callback is left empty because its button is hidden.
                Bundle bundle = new Bundle();
                bundle.putString("key_type", "4");
                bundle.putBoolean("is_back", true);
                startActivity(BuyComboActivity.class, bundle);
            }

            @Override
            public void onSubmit() {
            }
        });
        vipDialog.show();
    }

    /**
     * Set to the current time in milliseconds on every click that reaches onClick.
     */
    public long lastClickTime = 0;
}
