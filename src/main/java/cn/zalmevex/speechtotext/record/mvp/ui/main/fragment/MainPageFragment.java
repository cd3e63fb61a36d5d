/*
 * Runs the app's home page: an ad carousel, a membership prompt, shortcut tiles and a list of at
 * most five recent files, with each click sent to a picker, recording, transcription or purchase
 * screen. Several view callbacks from the presenter drive the page, chiefly showBanners,
 * showRecentFiles, showSubmit, onUploadResult and onShareUrlResult. Sharing is a multi-step flow
 * held together by the shared fields currentAudio, shareType and pendingShare. showShareDialog
 * must set currentAudio first; shareVia then either asks the presenter for a link or uploads
 * first. onUploadResult requests the link after an upload, and onShareUrlResult hands it to the
 * channel chosen earlier.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;
import androidx.annotation.Nullable;
import app.ui2.BaseFragment;
import bus.EventBus;
import constants.AppConstants;
import androidx.core.content.ContextCompat;
import app.contract.HomeContract;
import app.dialog.AudioPlayerDialog;
import app.dialog.VipHintDialog;
import app.dialog.VipTimeDialog;
import app.event.FragmentShowEvent;
import app.event.SaveRecordingEvent;
import event.SharePageEvent;
import android.annotation.SuppressLint;
import app.ui.base.BaseMvpActivity;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;
import constants.AppConstants;
import app.config.AppConfig2;
import app.audio.VoiceFilePresenter2;
import record.RecordFinishEvent;
import user.UserManager;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import com.blankj.utilcode.util.PermissionUtils;
import app.media.ShareUtils;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.UriUtils;
import app.media.VersionUtils;
import dialog.CommonDialog;
import widget.PermissionDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GoodsDetailForeverBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBRealTimeTransUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.CommonWebviewActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import com.blankj.utilcode.util.ConvertUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.RoundImageViewLoader;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.AudioShareExportPop;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.FileMorePopup;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.QrCodeSharePop;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.SelectFileNewActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.FileItemAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.other.CreateVideoActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrActivity;
import cn.misatix.imagetotext.module_real_time_asr.play.activity.RealTimeAsrDetailActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record.RecordActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.VideoMultipleWrapper;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页
 */
public class MainPageFragment extends BaseFragment<VoiceFilePresenter2>
        implements HomeContract.View2 {

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.rl_ad_banner)
    public RelativeLayout rlAdBanner;

    @BindView(R.id.rv_file)
    public RecyclerView rvFile;

    @BindView(R.id.ll_function_record)
    public LinearLayout llFunctionRecord;

    @BindView(R.id.ll_vip)
    public LinearLayout llVip;

    /**
     * Replaced wholesale by showBanners. onBannerClick indexes it by carousel position, so it must
     * hold the same items, in the same order, as the data given to the banner.
     */
    public List<GetAdBean> bannerList = new ArrayList<>();
    /**
     * Holds at most five entries after showRecentFiles. When trimmed, it is a subList view backed
     * by the list the presenter passed in, not a separate copy.
     */
    public List<AudioFileBean> recentFiles = new ArrayList<>();
    /**
     * Created in initFileList, which initData calls. showRecentFiles and the item click handlers
     * need it before they run.
     */
    public FileItemAdapter fileAdapter;

    public AudioPlayerDialog audioPlayer;
    public FileMorePopup fileMorePopup;
    /**
     * Set by handleFileAction to the row whose child view was tapped. The more and share cases of
     * handleViewClick read it, and it stays null until such a tap happens.
     */
    public AudioFileBean selectedAudio;
    public ExportAuidoPopup exportPopup;

    public static MainPageFragment newInstance() {
        return new MainPageFragment();
    }

    /**
     * Order matters here. The banner is configured before presenter.loadAds, so showBanners finds
     * an adapter and indicator in place. The sample audio is inserted before initFileList asks the
     * presenter for the first list.
     */
    @Override
    public void initData() {
        MobclickAgent.onEvent(getActivity(), "fgt_home");
        audioPlayer = new AudioPlayerDialog(getActivity());
        initBanner();
        presenter.loadAds();
        // Members never see the membership prompt row. showVipView applies the same rule when
        // membership changes later.
        if (UserManager.isVip()) {
            llVip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.VISIBLE);
        }
        insertSampleAudio();
        initFileList();
    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Sets up carousel autoplay with a 4000 ms period and a centred circle indicator. The outline
     * provider gives an 8 dp rounded rectangle, and setClipToOutline crops the images to it. The
     * image loader casts each data item to GetAdBean, so the banner must only be given GetAdBean
     * items, as showBanners does. Clicks forward only the position, and onBannerClick looks the ad
     * up in bannerList.
     */
    public final void initBanner() {
        banner.setLoopTime(4000);
        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is recomputed from the view's current width and height, so the
                // rounded corners follow any resize.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ConvertUtils.dp2px(8.0F));
            }
        });
        banner.setClipToOutline(true);
        banner.setAdapter(new RoundImageViewLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GetAdBean adBean = (GetAdBean) path;
                Glide.with(context).load(adBean.getPic_url()).into(imageView);
            }
        });
        banner.setOnBannerListener((data, position) -> onBannerClick(position));
    }

    public final void initFileList() {
        // The list reuses one adapter instance. It shows the empty layout whenever it has no
        // items, and row clicks and child clicks go to two separate handlers.
        fileAdapter = new FileItemAdapter(-1);
        fileAdapter.setOnItemChildClickListener(this::onItemChildClick);
        rvFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFile.setAdapter(fileAdapter);
        fileAdapter.setEmptyView(R.layout.layout_empty_file);
        fileAdapter.setOnItemClickListener(this::onItemClick);
        // This only starts the load. showRecentFiles fills the adapter when the list arrives.
        presenter.refreshList(false);
    }

    /**
     * Copies the bundled sample mp3 into the backup directory once and registers it with the
     * presenter. The preference flag is written only after the copy succeeds, so a failed copy is
     * tried again on the next initData.
     */
    public final void insertSampleAudio() {
        boolean isDefaultAudioInserted = (boolean) AppConfig2.getPref("is_insert_default_audio",
                false);
        if (!isDefaultAudioInserted) {
            String path = StoragePaths.getBackupDir() + "示例音频.mp3";
            boolean isCopy = ResourceUtils.copyFileFromAssets("示例音频.mp3", path);
            if (isCopy) {
                presenter.insertCloudRecord("示例音频", path);
                AppConfig2.putPref("is_insert_default_audio", true);
            }
        }
    }

    /**
     * Replaces the ad list and restarts autoplay. Reassigning bannerList together with setDatas
     * keeps the click lookup aligned with what is displayed.
     */
    @Override
    public void showBanners(List<GetAdBean> bannerList) {
        this.bannerList = bannerList;
        banner.setDatas(bannerList);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.start();
    }

    /**
     * Caps the list at five entries. For example, 8 files give subList(0, 5), which shows the
     * entries at indices 0 to 4, while 3 files are shown as they are.
     */
    @Override
    public void showRecentFiles(List<AudioFileBean> fileList) {
        if (fileList.size() <= 5) {
            recentFiles = fileList;
        } else {
            recentFiles = fileList.subList(0, 5);
        }
        fileAdapter.setNewInstance(recentFiles);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs only while the fragment is resumed. onPause stops it, so the carousel does
        // not keep cycling in the background.
        banner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stop();
    }

    /**
     * Handles the shortcut tiles, the membership row, the share icon and the "more" link. Fast
     * repeated taps are dropped by isRapidClick. The "more" link switches MainActivity to its file
     * tab. The membership row requires a login and then opens the purchase flow with "4". Every
     * other listed id goes to presenter.onShareClick. The actual navigation for those ids is in
     * handleViewClick, which the presenter reaches through showSubmit.
     */
    @OnClick({R.id.ll_function_a2t,R.id.ll_function_v2t,
            R.id.ll_function_real_time,R.id.ll_more_v2a,
            R.id.ll_more_2format,R.id.ll_more_cut ,R.id.ll_vip,R.id.iv_share,R.id.tv_h_more})
    public void onViewClicked(View view) {
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_h_more:
                ((MainActivity) getActivity()).switchTabByCode(MainActivity.TAB_FILE);
                break;
            case R.id.ll_vip:
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                JumpActyUtil.startComboActivityFromCardDialog((BaseMvpActivity) getActivity(), "4");
                break;
            default:
                presenter.onShareClick(view);
                break;
        }
    }

    /**
     * Presenter callback that passes a clicked view back to the fragment. It is dispatched by id
     * in handleViewClick.
     */
    @Override
    public void showSubmit(View view) {

        handleViewClick(view);
    }

    /**
     * Routes a view id to its screen. SelectFileNewActivity gets key_from_type 5 with a popup flag
     * for the banner, 0 for audio-to-text, 3 for format conversion and 2 for cutting. The two
     * video tiles open the album picker with types 1 and 4. The more and share cases act on
     * selectedAudio, the last tapped row.
     */
    public final void handleViewClick(View view) {
        switch (view.getId()) {
            case R.id.banner:
                Bundle banneBundle = new Bundle();
                banneBundle.putInt("key_from_type", 5);
                banneBundle.putBoolean("key_is_showpop", true);
                startActivityWithExtras(SelectFileNewActivity.class, banneBundle);
                break;
            case R.id.ll_function_a2t:
                MobclickAgent.onEvent(getActivity(), "main_menu_a2t");
                Bundle bundle = new Bundle();
                bundle.putInt("key_from_type", 0);
                startActivityWithExtras(SelectFileNewActivity.class, bundle);
                break;
            case R.id.ll_function_v2t:
                MobclickAgent.onEvent(getActivity(), "main_menu_v2t");
                pickAlbumMedia(1);
                break;
            case R.id.ll_function_real_time:
                startActivity(RealTimeAsrActivity.class);
                break;
            case R.id.ll_function_record:
                startActivity(RecordActivity.class);
                break;
            case R.id.ll_more_v2a:
                MobclickAgent.onEvent(getActivity(), "main_menu_v2a");
                pickAlbumMedia(4);
                break;
            case R.id.ll_more_2format:
                MobclickAgent.onEvent(getActivity(), "main_menu_switch_format");
                Bundle bundle2 = new Bundle();
                bundle2.putInt("key_from_type", 3);
                startActivityWithExtras(SelectFileNewActivity.class, bundle2);
                break;
            case R.id.ll_more_cut:
                MobclickAgent.onEvent(getActivity(), "main_menu_cut");
                Bundle bundle3 = new Bundle();
                bundle3.putInt("key_from_type", 2);
                startActivityWithExtras(SelectFileNewActivity.class, bundle3);
                break;
            case R.id.iv_more:
                showMorePopup(selectedAudio);
                break;
            case R.id.iv_share:
                // Posts a save request for the selected file. It carries the local path, the title
                // and the music directory, and the subscriber does the actual work.
                EventBus.getDefault().post(new SaveRecordingEvent(getActivity(), 2,
                        selectedAudio.getFileLocalPath(), selectedAudio.getTitle(),
                        AppConstants.MUSIC_DIR));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the album's multi-select video picker with the camera disabled and a three-column
     * grid. The lambda carries type through to onAlbumResult, because the picker result itself
     * does not hold it.
     */
    public final void pickAlbumMedia(int type) {
        VideoMultipleWrapper albumChoice = Album.video(getActivity()).multipleChoice()
                .camera(false)
                .columnCount(3);

        albumChoice.onResult((ArrayList<AlbumFile> result) -> onAlbumResult(type, result))
                .start();
    }

    /**
     * Acts on the clicked ad's type. Type 1 goes to presenter.onShareClick with the banner view.
     * Type 2 opens the jump URL in the web view with title "详情". Type 3 downloads the jump URL
     * into the download directory. Types 4 and 6 require a login, then open the purchase flow with
     * "4" or "2". Any other type does nothing. Types 2 and 3 are skipped when the URL is empty.
     */
    private void onBannerClick(int position) {
        int bannerType = bannerList.get(position).getType();
        switch (bannerType) {
            case 1:
                presenter.onShareClick(banner);
                break;
            case 2:
                if (!TextUtils.isEmpty(bannerList.get(position).getJump_url())) {
                    Bundle adBundle = new Bundle();
                    adBundle.putString("key_title", "详情");
                    adBundle.putString("key_link", bannerList.get(position).getJump_url());
                    startActivityWithExtras(CommonWebviewActivity.class, adBundle);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(bannerList.get(position).getJump_url())) {
                    presenter.downloadFile(AppConstants.DOWNLOAD_DIR,
                            bannerList.get(position).getJump_url());
                }
                break;
            case 4:
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                JumpActyUtil.startComboActivityFromCardDialog((BaseMvpActivity) getActivity(), "4");
                break;
            case 6:
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                JumpActyUtil.startComboActivityFromCardDialog((BaseMvpActivity) getActivity(), "2");
                break;
            default:
                break;
        }
    }


    /**
     * An audioId of -1 always opens the text detail screen, whatever the file type. Otherwise,
     * file type 1 opens text detail, type 2 posts a SharePageEvent with the folder id and name,
     * and type 3 opens the real-time transcription detail. Any other type does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AudioFileBean item = fileAdapter.getItem(position);

        if (item.getAudioId() == -1) {
            Bundle bundle =
                    SwitchTextDetailV4Activity.setParams(item, 0, "", false);
            startActivityWithExtras(SwitchTextDetailV4Activity.class, bundle);
        } else {
            if (item.getFileType() == 1) {
                Bundle bundle =
                        SwitchTextDetailV4Activity.setParams(item, 0, "", false);
                startActivityWithExtras(SwitchTextDetailV4Activity.class, bundle);
            } else if (item.getFileType() == 2) {
                EventBus.getDefault().post(new SharePageEvent(item.getFolderId(),
                        item.getFolderName()));
            } else if (item.getFileType() == 3) {
                Bundle realBundle = RealTimeAsrDetailActivity.setParams(item,
                        item.getSwitchTextOrderId(),
                        item.getTitle());
                startActivityWithExtras(RealTimeAsrDetailActivity.class, realBundle);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        handleFileAction(view, position);
    }

    /**
     * Requires a login before anything else. A logged-out user gets a toast and the login screen,
     * and the picked videos are discarded. Even though the picker is multi-select, only the first
     * file is used. Types 1 and 4 both call startConvert with that same path, so the type does not
     * change what is sent to the presenter.
     */
    private void onAlbumResult(int type, ArrayList<AlbumFile> result) {
        if (!UserManager.isLogin()) {
            showToast(getString(R.string.toast_login));
            startActivity(LoginActivity.class);
            return;
        }

        if (!ListUtils.isEmpty(result)) {
            Bundle bundle = new Bundle();
            if (type == 1) {
                // 视频转文字
                presenter.startConvert(result.get(0).getPath());
            } else if (type == 4) {
                // 视频转音频
                presenter.startConvert(result.get(0).getPath());
            }
        }
    }

    /**
     * Records the tapped row as selectedAudio before dispatching, so later callbacks act on this
     * row. Play starts the shared player dialog. Share and more both need write-storage
     * permission; without it they go to presenter.onShareClick and the popup is not shown.
     */
    public final void handleFileAction(View view, int position) {
        AudioFileBean bean = fileAdapter.getItem(position);
        selectedAudio = bean;
        switch (view.getId()) {
            case R.id.iv_play_pause:
                audioPlayer.playPath(bean.getTitle(), bean.getFileLocalPath(), "");
                break;
            case R.id.iv_share:
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    presenter.onShareClick(view);
                    return;
                }
                showShareDialog(bean);
                break;
            case R.id.iv_more:
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    presenter.onShareClick(view);
                    return;
                }
                showMorePopup(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void initPresenter() {
        presenter = new VoiceFilePresenter2();
    }

    /**
     * Each time the page is shown again, FragmentShowEvent(false) is posted. Hiding the page posts
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new FragmentShowEvent(false));
            return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_main_page1;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showProgress(int progress) {
    }

    @Override
    public void onGoodsDetail(GoodsDetailForeverBean result) {
    }

    /**
     * One request code serves both the runtime storage request and the file-manager permission
     * screen. onActivityResult handles the second case only when it returns an intent.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1001;

    /**
     * Stores the type in fromType first, so onActivityResult can reopen the picker with it after a
     * permission round trip. From Android R the all-files access check decides, and failing it
     * shows the explanation dialog. From M up to R, both read and write permission must be
     * granted, or they are requested together. Below M the picker opens directly.
     */
    public final void selectFileByType(int type) {
        fromType = type;

        if (VersionUtils.isAtLeastR()) {
            if (UriUtils.isStorageManagerGranted(getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_from_type", type);
                startActivityWithExtras(SelectFileNewActivity.class, bundle);
            } else {
                showPermissionDialog();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) &&
                        (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_from_type", type);
                    startActivityWithExtras(SelectFileNewActivity.class, bundle);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("key_from_type", type);
                startActivityWithExtras(SelectFileNewActivity.class, bundle);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, so the picker is reopened only when data came
        // back.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            Uri treeUri = data.getData();
            if (treeUri != null) {
                // The returned flags are masked to the read and write grant bits before the
                // permission is persisted. After that the picker opens with the type saved by
                // selectFileByType.
                getActivity().getContentResolver().takePersistableUriPermission(treeUri,
                        data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                Bundle bundle = new Bundle();
                bundle.putInt("key_from_type", fromType);
                startActivityWithExtras(SelectFileNewActivity.class, bundle);
            }
        }
    }

    /**
     * Last type passed to selectFileByType. It defaults to 0 until one is chosen.
     */
    public int fromType = 0;

    public PermissionDialog permissionDialog;

    /**
     * The dialog is created once and reused. The left button only dismisses it. The right button
     * opens the file-manager permission screen with REQUEST_STORAGE_PERMISSION, and its result
     * returns through onActivityResult.
     */
    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(getActivity(),
                    new PermissionDialog.PermissionListener() {
                        @Override
                        public void leftBtn() {
                            permissionDialog.dismiss();
                        }

                        @Override
                        public void rightBtn() {
                            UriUtils.requestFileManagerPermission(getActivity(), REQUEST_STORAGE_PERMISSION);
                        }
                    });
        }

        permissionDialog.show();
    }

    /**
     * Presenter callback that re-applies the membership check from initData once the membership
     * state may have changed.
     */
    @Override
    public void showVipView() {
        if (UserManager.isVip()) {
            llVip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The file the share flow acts on. showShareDialog sets it, and shareVia, onUploadResult,
     * onShareUrlResult and fillRealTimeText all read it, so it must be set before any of them run.
     */
    public AudioFileBean currentAudio;

    public AudioShareExportPop shareExportPop;

    /**
     * The popup is created once, but its listener is replaced on each call so the callbacks
     * capture this audio. Channel codes passed to shareVia are: WeChat 1, QQ 2, QR code 3, copy
     * link 4, more 5. Word and text export open the matching detail screen with mode 2 or 1, with
     * the real-time screen used for file type 3.
     */
    public final void showShareDialog(AudioFileBean audio) {
        if (shareExportPop == null) {
            shareExportPop = new AudioShareExportPop(getActivity());
        }
        currentAudio = audio;
        shareExportPop.setOnItemClickListener(new AudioShareExportPop.ExportListener() {
            @Override
            public void onShareQQ() {
                shareVia(2);
            }

            @Override
            public void onShareWx() {
                shareVia(1);
            }

            @Override
            public void onSharePC() {

            }

            @Override
            public void onShareZm(View view) {

            }

            @Override
            public void onShareUrl() {
                shareVia(4);
            }

            @Override
            public void onShareWord() {
                if (audio.getFileType() == 3) {
                    Bundle realBundle = RealTimeAsrDetailActivity.setParams(audio,
                            audio.getSwitchTextOrderId(),
                            audio.getTitle(), 2);
                    startActivityWithExtras(RealTimeAsrDetailActivity.class, realBundle);
                } else {
                    Bundle bundle =
                            SwitchTextDetailV4Activity.setParams(audio, 0, "", 2);
                    startActivityWithExtras(SwitchTextDetailV4Activity.class, bundle);
                }
            }

            @Override
            public void onShareTxt() {

                if (audio.getFileType() == 3) {
                    Bundle realBundle = RealTimeAsrDetailActivity.setParams(audio,
                            audio.getSwitchTextOrderId(),
                            audio.getTitle(), 1);
                    startActivityWithExtras(RealTimeAsrDetailActivity.class, realBundle);
                } else {
                    Bundle bundle =
                            SwitchTextDetailV4Activity.setParams(audio, 0, "", 1);
                    startActivityWithExtras(SwitchTextDetailV4Activity.class, bundle);
                }
            }

            @Override
            public void onSharePdf(View view) {

            }

            @Override
            public void onShareQrCode() {
                shareVia(3);
            }

            @Override
            public void onShareSave() {
                showExportPopup(audio);

            }

            @Override
            public void onShareFile() {
                if (audio != null) {
                    // The copy goes into the cache directory, named after the title plus the
                    // original file's extension. For example, title "Meeting" and a local name
                    // "a.m4a" give cache dir + "Meeting.m4a".
                    String filePath =
                            StoragePaths.getCacheDir() + audio.getTitle() + "." +
                                    FileNameUtils.getExtension(new File(audio.getFileLocalPath()).getName());
                    FileExistUtils.copyFile(audio.getFileLocalPath(), filePath);
                    // A media scan is requested so the copied file becomes visible to other apps.
                    com.blankj.utilcode.util.FileUtils.notifySystemToScan(filePath);
                }
            }

            @Override
            public void onShareMore() {
                shareVia(5);
            }

            @Override
            public void onShareVideo() {
                Bundle bundle = CreateVideoActivity.createArguments(audio.getFileLocalPath(), audio.getTitle());
                startActivityWithExtras(CreateVideoActivity.class, bundle);
            }
        });
        shareExportPop.showPopupWindow();
    }

    /**
     * True once shareVia starts a share, and cleared by showMorePopup. onUploadResult reads it to
     * choose between a plain success toast and a follow-up link request for currentAudio.
     */
    public boolean pendingShare = false;

    /**
     * Closes the more popup in either case. When pendingShare is set, the link is requested for
     * the file just uploaded. Real-time files (type 3) use share type 2 and send the cloud URL and
     * content text. Other files use type 3 with only the server id.
     */
    @Override
    public void onUploadResult(String audioId, GetVoiceShareUrlBean voiceShareUrlBean) {
        if (!pendingShare) {
            showToast("上传成功");
        }
        if (fileMorePopup != null && fileMorePopup.isShowing()) {
            fileMorePopup.dismiss();
        }
        if (pendingShare) {
            // 上传成功之后，请求分享链接
            if (currentAudio.getFileType() == 3) {
                // 实时语音
                presenter.requestShare(2, "", currentAudio.getServerFileId(),
                        currentAudio.getFileCloudUrl(),
                        currentAudio.getContentText(), "");
            } else {
                presenter.requestShare(3, "", currentAudio.getServerFileId(),
                        currentAudio.getFileCloudUrl(), "",
                        "");
            }

        }
    }

    /**
     * The popup is reused. The first call builds it with this audio and the music directory, and
     * later calls swap the audio in through resetData.
     */
    public final void showExportPopup(AudioFileBean audio) {
        if (exportPopup == null) {
            exportPopup = new ExportAuidoPopup(getActivity(), audio, AppConstants.MUSIC_DIR);
            exportPopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            exportPopup.resetData(audio);
        }
        exportPopup.showPopupWindow();
    }

    /**
     * 获取分享链接 分享方式 1微信 2qq 3 二维码图片 4 复制链接 5 更多分享
     */
    public final void shareVia(int flag) {
        if (!UserManager.isLogin()) {
            showToast("请先登录");
            startActivity(LoginActivity.class);
            return;
        }
        // Set before any presenter call, so onShareUrlResult knows which channel to use and
        // onUploadResult knows the upload belongs to a share.
        shareType = flag;
        pendingShare = true;
        if (currentAudio.getAudioId() == -1) {
            presenter.requestShare(4,
                    "",
                    "",
                    "",
                    "", "" + Math.abs(currentAudio.getAudioId()));
            return;
        }

        if (currentAudio != null && currentAudio.getFileType() == 1 &&
                currentAudio.getSwitchTextStatus() > 0) {
            int switchTextStatus = currentAudio.getSwitchTextStatus();

            // Status values above 5 match no case and fall through to the upload-based checks
            // below.
            switch (switchTextStatus) {
                case 1:
                case 2:
                case 3:
                    presenter.requestShare(3,
                            "",
                            currentAudio.getServerFileId(),
                            "",
                            "", "");
                    return;

                case 4:
                    presenter.requestShare(1,
                            currentAudio.getSwitchTextOrderId(),
                            currentAudio.getServerFileId(),
                            "",
                            "", "");
                    return;
                case 5:
                    presenter.requestShare(3,
                            "",
                            currentAudio.getServerFileId(),
                            "",
                            "", "");
                    return;
            }
        }

        if (currentAudio != null && currentAudio.getFileType() == 1 &&
                currentAudio.getUploadCloudStatus() == 1 &&
                !TextUtils.isEmpty(currentAudio.getServerFileId())) {
            // 判断是否已经上传成功了
            presenter.requestShare(3, "",
                    currentAudio.getServerFileId(), "",
                    "",
                    "");
            return;
        }

        if (currentAudio != null && currentAudio.getFileType() == 3 &&
                currentAudio.getUploadCloudStatus() == 1
                &&
                !TextUtils.isEmpty(currentAudio.getServerFileId())

        ) {
            // 实时语音
            if (TextUtils.isEmpty(currentAudio.getContentText())) {
                // The content text is rebuilt only when it is empty, because requestShare sends it
                // as the transcript for a real-time share.
                fillRealTimeText();
            }
            presenter.requestShare(2, "",
                    currentAudio.getServerFileId(),
                    currentAudio.getFileCloudUrl(), currentAudio.getContentText(),
                    "");
            return;
        }

        if (TextUtils.isEmpty(currentAudio.getFileLocalPath())) {
            showToast("文件异常");
            return;
        }

        // For real-time files the content text is rebuilt before uploading, so onUploadResult
        // sends the converted form.
        if (currentAudio.getFileType() == 3) {
            fillRealTimeText();
        }
        checkCloudQuotaAndUpload(currentAudio);

    }


    /**
     * Channel code chosen in shareVia: 1 WeChat, 2 QQ, 3 QR code, 4 copy link, 5 more.
     * onShareUrlResult switches on it once the link arrives.
     */
    public int shareType = 0;

    /**
     * Delivers the returned link through the channel stored in shareType. Codes 1 and 2 send a
     * web-page card with the app icon, the file title and the user's share description. Code 4
     * copies the link to the clipboard. Code 5 sends a plain-text ACTION_SEND intent. Any other
     * code does nothing.
     */
    @Override
    public void onShareUrlResult(AudioShareUrlBean audioShareUrlBean) {
        String shareUrl = audioShareUrlBean.getWebpage_url();

        switch (shareType) {
            case 2:
                ShareUtils.shareWebPage(getActivity(),
                        R.mipmap.icon2_rec_128,
                        currentAudio.getTitle(),
                        UserManager.getShareDescription(""),
                        shareUrl,
                        SHARE_MEDIA.QQ);
                break;
            case 1:
                ShareUtils.shareWebPage(getActivity(),
                        R.mipmap.icon2_rec_128,
                        currentAudio.getTitle(),
                        UserManager.getShareDescription(""),
                        shareUrl,
                        SHARE_MEDIA.WEIXIN);
                break;
            case 4:
                ClipboardManager clipboardManager = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", shareUrl);
                clipboardManager.setPrimaryClip(clipData);

                showToast("复制链接成功");
                break;
            case 3:
                // The share popup is closed first so the QR popup shows on its own. The subtitle
                // is the modified date as yyyy-MM-dd, four spaces, the formatted duration, three
                // spaces, then the file extension.
                shareExportPop.dismiss();
                showQrCodeShare(
                        currentAudio.getTitle(),
                        TimeUtils.formatTime(currentAudio.getModifiedTime(),
                                "yyyy-MM-dd")
                                + "    " + TimeUtils.formatDuration(currentAudio.getDuration()) + "   " + FileNameUtils.getExtension(currentAudio.getFileLocalPath()),
                        shareUrl);
                break;
            case 5:
                // 更多分享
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

    /**
     * The popup is reused with resetData. pendingShare is cleared here so that an upload started
     * from this popup ends with a toast and no link request.
     */
    public final void showMorePopup(AudioFileBean bean) {
        if (fileMorePopup == null) {
            fileMorePopup = new FileMorePopup(getActivity(), bean);
            fileMorePopup.setPopupGravity(Gravity.BOTTOM);
        } else {
            fileMorePopup.resetData(bean);
        }
        pendingShare = false;
        fileMorePopup.showPopupWindow();
    }

    /**
     * Creates the record through the presenter, switches MainActivity to the file tab, and posts a
     * RecordFinishEvent with the new record's id so that tab can react to it.
     */
    @Override
    public void onRecordFinished(String filePath) {
        AudioFileBean audio = presenter.createAudioRecord(filePath);
        ((MainActivity) getActivity()).switchTabByCode(MainActivity.TAB_FILE);

        EventBus.getDefault().post(new RecordFinishEvent(audio.getAudioId(), false,
                true));
    }

    /**
     * The dialog is created once, but its listener is replaced on each call so the confirm button
     * converts the latest path, not the first one.
     */
    public final void showConfirmDialog(String path) {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(getActivity(), "确认发起转写吗？", null, null);
        }

        confirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                confirmDialog.dismiss();
                presenter.startConvert(path);
            }
        });
        confirmDialog.show();
    }

    public QrCodeSharePop qrCodeSharePop;

    /**
     * The popup is reused. Later calls replace the title, description and link through updateData
     * before it is shown.
     */
    public final void showQrCodeShare(String title, String desc, String url) {
        if (qrCodeSharePop == null) {
            qrCodeSharePop = new QrCodeSharePop(getActivity(), title, desc, url);
        } else {
            qrCodeSharePop.updateData(title, desc, url);
        }
        qrCodeSharePop.showPopupWindow();
    }

    /**
     * Checks cloud space against the file's size before uploading. A member without enough space
     * gets a toast. A non-member without enough space gets the membership dialog. Only when space
     * suffices does presenter.upload run, which then leads to onUploadResult.
     */
    public final void checkCloudQuotaAndUpload(AudioFileBean bean) {
        if (UserManager.isVip() && !UserManager.hasCloudQuota(bean.getFileSize())) {
            showToast(getResources().getString(R.string.toast_cloud_not_enough));
        } else if (!UserManager.isVip() && !UserManager.hasCloudQuota(bean.getFileSize())) {
            showVipDialog(getString(R.string.dialog_content_vip_hit2));
        } else {
            presenter.upload(bean);
        }
    }

    /**
     * The dialog is reused, with its submit button and hint hidden. Going to membership opens
     * BuyComboActivity with key_type "4" and is_back true, and the submit callback does nothing.
     */
    public final void showVipDialog(String content) {
        if (vipDialog == null) {
            vipDialog = new VipHintDialog(getActivity());
        }
        vipDialog.setContentText(content);
        vipDialog.hideSubmit();
        vipDialog.hideHint();
        vipDialog.setListener(new VipTimeDialog.VipTimeListener() {
            @Override
            public void onGoVip() {
                Bundle bundle = new Bundle();
                bundle.putString("key_type", "4");
                bundle.putBoolean("is_back", true);
                startActivityWithExtras(BuyComboActivity.class, bundle);
            }

            @Override
            public void onSubmit() {

            }
        });
        vipDialog.show();
    }

    public CommonDialog confirmDialog;
    public VipHintDialog vipDialog;

    /**
     * Rebuilds currentAudio's content text as a JSON list of OrderRealTimeTextBean, each with
     * start time, end time and sentences. The source is the stored row for the audio's order id
     * when one exists, and otherwise the audio's current content text. Both are parsed as
     * RealTimeTextBean lists. A null parse result becomes an empty list, so the field then ends up
     * as "[]".
     */
    public final void fillRealTimeText() {
        Gson gson = new Gson();
        List<OrderRealTimeTextBean> allTextBeans = new ArrayList<>();
        RealTimeTransBean bean =
                DBRealTimeTransUtils.getRealTimeTranBeanById(currentAudio.getSwitchTextOrderId());

        List<RealTimeTextBean> textList = new ArrayList<>();
        if (bean != null) {
            textList = gson.fromJson(bean.getTextResult(),
                    new TypeToken<ArrayList<RealTimeTextBean>>() {
                    }.getType());
        } else {
            textList =  gson.fromJson(currentAudio.getContentText(),
                    new TypeToken<ArrayList<RealTimeTextBean>>() {
                    }.getType());
        }

        if (textList == null) {
            textList = new ArrayList<>();
        }
        for (RealTimeTextBean realTimeTextBean : textList) {
            OrderRealTimeTextBean orderRealTimeTextBean = new OrderRealTimeTextBean();
            orderRealTimeTextBean.setEndTime(realTimeTextBean.getEnd_time());
            orderRealTimeTextBean.setStartTime(realTimeTextBean.getStart_time());
            orderRealTimeTextBean.setSentences(realTimeTextBean.getSentences());
            allTextBeans.add(orderRealTimeTextBean);
        }

        // Overwrites the field in memory. Callers in shareVia rely on this happening before they
        // read getContentText or start an upload.
        currentAudio.setContentText(new Gson().toJson(allTextBeans));
    }

}
