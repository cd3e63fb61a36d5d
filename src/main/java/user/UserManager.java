/*
 * A stateless static facade: every call reads UserCache or AppConfig2 anew, so its results follow
 * the latest cached values with nothing to reset. The user-level checks all require a token first,
 * so values left over after sign-out never count. Many methods are aliases that delegate to one
 * base method, and changing a base changes all of its aliases. Only syncData and the
 * folder-default queries reach the database, and only the counters, sync flag and guide flag are
 * written back.
 */
package user;

import android.content.Intent;
import android.text.TextUtils;

import app.config.AppConfig2;
import app.config.TempPrefs;
import app.config.UserCache;
import app.core.AppBootstrap;
import app.media.AudioUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBMarkUtils;
import cn.zalmevex.speechtotext.record.mvp.ui.other.SplashActivity;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The user's state, read from what UserCache keeps (token, ids, the stored user detail, chosen
 * folders) and from the server config in AppConfig2. Signed-out users have user id "". VIP kinds:
 * diamond (bvip_end_time in the future, or is_all_lift_bvip 1 for lifetime) and ordinary
 * (vip_end_time in the future). Durations are in seconds, sizes in bytes.
 */
public class UserManager {
    /** Folder 1 is the first default folder ("默认文件夹") made on a fresh database. */
    public static final long DEFAULT_FOLDER_ID = 1L;
    /**
     * This name is the fallback for both the save and current folder, and for when no default
     * folder row is found.
     */
    public static final String DEFAULT_FOLDER_NAME = "默认文件夹";
    /**
     * Entries are lower-case and have no dot because ext() normalises before lookup. Only
     * checkFileStatus uses this list.
     */
    private static final List<String> TRANSCRIBE_FORMATS = Arrays.asList("mp3", "wav", "m4a", "aac", "amr");
    /**
     * This is the transcription list plus flac, and it backs both isEditableFormat and
     * isLongDurationFormat.
     */
    private static final List<String> EDIT_FORMATS = Arrays.asList("mp3", "wav", "m4a", "aac", "amr", "flac");
    private static final List<String> VIDEO_FORMATS = Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "flv", "wmv");
    private static final List<String> TEXT_FORMATS = Arrays.asList("txt", "doc", "docx", "pdf");

    // ---- sign-in and profile ----

    public static String getToken() {
        return UserCache.get("token", "");
    }

    public static boolean isLogin() {
        // Only the token being non-empty is checked, not whether it is still valid.
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static String getUserId() {
        return UserCache.get("user_id", "");
    }

    public static String getNickname() {
        return UserCache.get("nickname", "");
    }

    public static String getAvatar() {
        return UserCache.get("headimgurl", "");
    }

    public static int getVipId() {
        return UserCache.get("vip_id", 0);
    }

    // ---- VIP kinds ----

    private static long nowSeconds() {
        // These are seconds since the epoch, the unit the cached end times are compared in.
        return System.currentTimeMillis() / 1000L;
    }

    public static boolean isLifetimeVip() {
        return isLogin() && UserCache.get("is_all_lift_bvip", 0) == 1;
    }

    public static boolean isDiamondVip() {
        // The comparison is strict, so an end time equal to now already counts as expired. An
        // absent value is 0 and so is never active.
        return isLogin() && UserCache.get("bvip_end_time", 0L) > nowSeconds();
    }

    public static boolean isNormalVip() {
        return isLogin() && UserCache.get("vip_end_time", 0L) > nowSeconds();
    }

    public static boolean isSuperVip() {
        // Lifetime counts even when bvip_end_time is absent or past.
        return isLifetimeVip() || isDiamondVip();
    }

    public static boolean isVip() {
        return isSuperVip() || isNormalVip();
    }

    public static boolean isVipActive() {
        return isVip();
    }

    public static boolean hasVipAccess() {
        return isVip();
    }

    public static boolean isActivityVip() {
        // The activity flag only counts while some VIP kind is active, so an expired activity
        // member is neither activity nor paid.
        return isVip() && UserCache.get("is_activity_vip", 0) == 1;
    }

    public static boolean isPaidVip() {
        return isVip() && !isActivityVip();
    }

    public static boolean isCardUser() {
        return isLogin() && UserCache.get("is_card_user", 0) == 1;
    }

    public static boolean isAdvancedVersion() {
        return isVip();
    }

    // ---- server switches ----

    /** check_mode 1: this channel and version are under store review. */
    private static boolean isCheckMode() {
        // When the server sent nothing, the default 0 means no review, so checks, payment and the
        // cloud stay on.
        return (Integer) AppConfig2.getPref(AppConfig2.checkMode, 0) == 1;
    }

    public static boolean isVipCheckEnabled() {
        // These four switches all follow the one review flag: VIP checks and payment go off, while
        // cloud hiding and coupon ignoring go on.
        return !isCheckMode();
    }

    public static boolean isPayEnabled() {
        return !isCheckMode();
    }

    public static boolean isHideCloud() {
        return isCheckMode();
    }

    public static boolean isCouponIgnored() {
        return isCheckMode();
    }

    public static boolean isSittingEnabled() {
        return isVip();
    }

    /** voicetotext_vip 1: transcription is sold as membership. */
    public static boolean isVipMode() {
        // The key is read as named. A value of 1 switches the goods notice list too.
        return (Integer) AppConfig2.getPref(AppConfig2.fnJsonLang, 0) == 1;
    }

    public static boolean useGoodsNoticeList() {
        return isVipMode();
    }

    public static boolean isSwitchTextHidden() {
        // The value is compared as the string "1". When it is absent the default "0" keeps the
        // text switch and the orders shown.
        return "1".equals(AppConfig2.getPref(AppConfig2.isCloseVoicetext, "0"));
    }

    public static boolean isSwitchTextEnabled() {
        return !isSwitchTextHidden();
    }

    public static boolean isOrderHidden() {
        return isSwitchTextHidden();
    }

    public static boolean isAppealEnabled() {
        return AppConfig2.getPref(AppConfig2.appealOn, Boolean.FALSE);
    }

    public static String getAppealTitle() {
        return AppConfig2.getPref(AppConfig2.appealTitle, "");
    }

    public static String getRefundTitle() {
        return AppConfig2.getPref(AppConfig2.refoundTitle, "");
    }

    /** Ads show only where the server's is_crazy_ad is "1", and never to members. */
    public static boolean isAdDisabled() {
        // For example, a non-member with is_crazy_ad "1" gets false (ads shown), while any other
        // value, or any member, gets true.
        return isVip() || !"1".equals(AppConfig2.getPref(AppConfig2.isCrazyAd, "0"));
    }

    /** The splash again after a long time in the background; started over the app it just closes. */
    public static void showResumeSplash() {
        Intent intent = new Intent(AppBootstrap.getApp(), SplashActivity.class);
        // NEW_TASK is needed because the start comes from the application context.
        // SplashActivity's task-root check then closes it if the app's task is already there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppBootstrap.getApp().startActivity(intent);
    }

    /** show_pay_channel lists the channels shown ("1,2"); item i is channel i + 1. */
    public static Boolean[] getPayChannelSwitches() {
        // Entries are matched exactly as written, without trimming.
        List<String> channels = Arrays.asList(((String) AppConfig2.getPref(AppConfig2.showPayChannel, "1,2")).split(","));
        // Only channels 1 to 12 can be switched on, and higher numbers are ignored. For example,
        // "1,2" gives true, true and then ten false values.
        Boolean[] switches = new Boolean[12];
        for (int i = 0; i < switches.length; i++) {
            switches[i] = channels.contains(String.valueOf(i + 1));
        }
        return switches;
    }

    /** goods_type_ranknum: the purchase tabs in order, e.g. "2,4". */
    public static String getComboType() {
        return (String) AppConfig2.getPref(AppConfig2.goodsTypeRanknum, "2,4");
    }

    public static String[] getComboTypes() {
        // For example, "2,4" gives the tabs "2" and "4" in that order.
        return getComboType().split(",");
    }

    // ---- transcription time ----

    public static int getSurplusSwitchTime() {
        // Signed-out users always get 0 seconds, whatever is still cached.
        return isLogin() ? UserCache.get("voicetext_time_surplus", 0) : 0;
    }

    public static int getSurplusTime() {
        return getSurplusSwitchTime();
    }

    public static int getRemainingDuration() {
        return getSurplusSwitchTime();
    }

    public static int getRemainSeconds() {
        return getSurplusSwitchTime();
    }

    public static int getRemainTime() {
        return getSurplusSwitchTime();
    }

    public static int getTranscribeLimit() {
        return getSurplusSwitchTime();
    }

    /** The longest audio one transcription takes (voicetext_maxtime). */
    public static int getMaxDuration() {
        // The default of 18000 seconds applies only when the server sent no value.
        return AppConfig2.getPref(AppConfig2.voicetextMaxtime, 18000);
    }

    public static int getMaxAudioDuration() {
        return getMaxDuration();
    }

    /** The longest live transcription a non-member may turn into a high-precision one. */
    public static int getFreeLimit() {
        return (Integer) AppConfig2.getPref(AppConfig2.notvipLiveSigleMaxtime, 0);
    }

    public static int getFreeDurationLimit() {
        return getFreeLimit();
    }

    /** The one free trial transcription is still unused. */
    public static boolean isTrySwitchTextOfCutFile() {
        // A value of 1 means the trial is unused. Consuming it is not done here.
        return isLogin() && UserCache.get("is_try_switch_text", 0) == 1;
    }

    public static boolean canUseTrial() {
        return isTrySwitchTextOfCutFile();
    }

    public static boolean isCutFileFree() {
        // Free cutting, upload and VIP submission all follow the same server flag.
        return isDirectUpload();
    }

    /** is_app_switchrvoiceformat "1": the server converts formats itself, files go up as they are. */
    public static boolean isDirectUpload() {
        // When the value is absent the default "1" means direct upload.
        return "1".equals(AppConfig2.getPref(AppConfig2.isServerDisposeFileOfSwitch, "1"));
    }

    public static boolean isUploadEnabled() {
        return isDirectUpload();
    }

    public static boolean isVipSubmitAllowed() {
        return isDirectUpload();
    }

    // ---- cloud space ----

    public static long getRemainingSpace() {
        // Both values are in bytes and both default to 0. The result can be negative when use
        // exceeds the total.
        return UserCache.get("memory_total", 0L) - UserCache.get("memory_use", 0L);
    }

    public static boolean hasEnoughCloudSpace(long size) {
        // For example, a total of 1000 and use of 400 leave 600, so a size of 600 passes and 601
        // fails. Signed-out users always fail.
        return isLogin() && size <= getRemainingSpace();
    }

    public static boolean hasCloudSpace(long size) {
        return hasEnoughCloudSpace(size);
    }

    public static boolean isCloudSpaceEnough(long size) {
        return hasEnoughCloudSpace(size);
    }

    public static boolean hasCloudQuota(long size) {
        return hasEnoughCloudSpace(size);
    }

    /** Bytes still to upload: the files not yet in the cloud. */
    public static long getUploadSize(List<AudioFileBean> files) {
        long size = 0;
        for (AudioFileBean file : files) {
            // Files already in the cloud (status 1) add nothing, and an empty list gives 0.
            if (file.getUploadCloudStatus() != 1) {
                size += file.getFileSize();
            }
        }
        return size;
    }

    // ---- free shares and downloads of non-members ----

    private static int freeTimes() {
        // This is the number of free shares and, separately, free downloads a non-member gets. It
        // defaults to 1.
        return (Integer) AppConfig2.getPref(AppConfig2.oneWatchAdFreeExportNum, 1);
    }

    public static boolean canShare() {
        // Members, and everyone while in review, always pass. Otherwise, with the default limit of
        // 1, the first share passes (0 < 1) and after onShareDone the count 1 fails.
        return isVip() || !isVipCheckEnabled() || UserCache.get("share_used_num", 0) < freeTimes();
    }

    public static boolean isShareFree() {
        return canShare();
    }

    public static void onShareDone() {
        // The counter only ever goes up here. Callers must call this after a share is done, or the
        // free share is never used up.
        UserCache.put("share_used_num", UserCache.get("share_used_num", 0) + 1);
    }

    public static void recordShare() {
        onShareDone();
    }

    public static boolean canDownload() {
        // This follows the same rule as canShare but with its own download counter, so shares do
        // not use up downloads.
        return isVip() || !isVipCheckEnabled() || UserCache.get("download_used_num", 0) < freeTimes();
    }

    public static boolean isDownloadFree() {
        return canDownload();
    }

    public static void onFileExported() {
        UserCache.put("download_used_num", UserCache.get("download_used_num", 0) + 1);
    }

    public static void recordDownload() {
        onFileExported();
    }

    // ---- sharing texts ----

    public static String getShareDesc(String defaultValue) {
        // The caller's default comes back when the server sent no text.
        return AppConfig2.getPref(AppConfig2.shareDes, defaultValue);
    }

    public static String getShareDescription(String defaultValue) {
        return getShareDesc(defaultValue);
    }

    public static String getShareContent(String defaultValue) {
        return getShareDesc(defaultValue);
    }

    public static String getPrefString(String defaultValue) {
        return getShareDesc(defaultValue);
    }

    public static String resolveDescription() {
        return getShareDesc("");
    }

    public static String getShareTitle(String defaultValue) {
        return AppConfig2.getPref(AppConfig2.shareTitle, defaultValue);
    }

    public static String resolveTitle(String title) {
        // A null or empty title falls back to the server's title, and any other title is kept.
        return TextUtils.isEmpty(title) ? getShareTitle("") : title;
    }

    public static String resolveUrl(String url) {
        // A null or empty url falls back to the server's url.
        return TextUtils.isEmpty(url) ? AppConfig2.getPref(AppConfig2.shareUrl, "") : url;
    }

    // ---- folders: the one new recordings go to (save) and the one open in the list (cur) ----

    public static long getSaveFolderId() {
        // The default folder 1 is used until a folder is chosen.
        return UserCache.get("save_folder_id", DEFAULT_FOLDER_ID);
    }

    public static String getSaveFolderName() {
        return UserCache.get("save_folder_name", DEFAULT_FOLDER_NAME);
    }

    public static long getCurFolderId() {
        return UserCache.get("cur_folder_id", DEFAULT_FOLDER_ID);
    }

    public static String getCurFolderName() {
        return UserCache.get("cur_folder_name", DEFAULT_FOLDER_NAME);
    }

    public static long getFolderId() {
        return getSaveFolderId();
    }

    public static String getFolderName() {
        return getSaveFolderName();
    }

    public static long getLastFolderId() {
        return getCurFolderId();
    }

    public static String getLastFolderName() {
        return getCurFolderName();
    }

    /** The pair of the folder a new file went to, as the list refresh events carry it. */
    public static long getSharePage() {
        return getSaveFolderId();
    }

    public static String getShareSize() {
        return getSaveFolderName();
    }

    public static long getSharePageId() {
        return getSaveFolderId();
    }

    public static String getSharePageName() {
        return getSaveFolderName();
    }

    public static long getFilterType() {
        return getSaveFolderId();
    }

    public static String getFilterValue() {
        return getSaveFolderName();
    }

    public static long getListType() {
        return getSaveFolderId();
    }

    public static String getListSort() {
        return getSaveFolderName();
    }

    public static long getDefaultFolderId() {
        Map map = DBFolderUtils.queryDefFolderId(getUserId());
        // The database is queried on each call. With no row the built-in default is returned,
        // otherwise the map's entries are cast as stored.
        return map == null ? DEFAULT_FOLDER_ID : (Long) map.get("defFolderId");
    }

    public static String getDefaultFolderName() {
        Map map = DBFolderUtils.queryDefFolderId(getUserId());
        return map == null ? DEFAULT_FOLDER_NAME : (String) map.get("defFolderName");
    }

    public static int getSortType() {
        return AppConfig2.getPref(AppConfig2.sortType, 0);
    }

    /** After sign-in: the local folders, recordings and marks made signed-out become the user's. */
    public static boolean isSyncCompleted() {
        return UserCache.get("is_sync_completed", Boolean.FALSE);
    }

    public static void syncData() {
        String userId = getUserId();
        // Folders, then recordings, then marks are reassigned to the current user id.
        DBFolderUtils.updataFolderUserId(userId);
        DBAudioFileUtils.defFile2UserFile(userId, null, null);
        DBMarkUtils.tmp2UserId(userId);
        // The flag is set only after all three updates, so if one of them throws the sync is not
        // marked done.
        UserCache.put("is_sync_completed", Boolean.TRUE);
    }

    /** The editor's membership hint, once. */
    public static boolean shouldShowGuide() {
        return !UserCache.get("is_guide_shown", Boolean.FALSE);
    }

    public static void showGuide() {
        // The flag is stored before the toast, so the hint shows at most once while the cache
        // keeps the flag.
        UserCache.put("is_guide_shown", Boolean.TRUE);
        ToastUtils.showShort("开通会员，剪辑不限时长");
    }

    /** The temporary values of the recording just saved. */
    public static void clearRecordCache() {
        TempPrefs.clear();
    }

    // ---- recording settings ----

    /** ".mp3" or ".wav". */
    public static String getRecordFormat() {
        // Unlike the format lists, this value keeps its leading dot. ext() removes it when the
        // value is checked.
        return AppConfig2.getPref(AppConfig2.recordFormat, ".mp3");
    }

    public static String getAudioSuffix() {
        return getRecordFormat();
    }

    public static String getRecordExtension() {
        return getRecordFormat();
    }

    public static int getSampleRate() {
        // The sample rate is in Hz, with a default of 16000.
        return AppConfig2.getPref(AppConfig2.recordSamplerate, 16000);
    }

    public static String getPlaySpeed() {
        // The speed is a string, with a default of "100".
        return AppConfig2.getPref(AppConfig2.playSpeed, "100");
    }

    // ---- formats (extensions with or without the dot) ----

    private static String ext(String extension) {
        // A null extension becomes "" and so matches no list.
        if (extension == null) {
            return "";
        }
        String e = extension.toLowerCase();
        // Only one leading dot is removed: ".MP3" becomes "mp3".
        return e.startsWith(".") ? e.substring(1) : e;
    }

    public static boolean isAudioExtension(String extension) {
        return AudioUtils.isAudioExtension(ext(extension));
    }

    public static boolean isSupportedAudioFormat(String extension) {
        return isAudioExtension(extension);
    }

    public static boolean isSupportedFormat(String extension) {
        return isAudioExtension(extension);
    }

    public static boolean isSupportFormat(String extension) {
        return isAudioExtension(extension);
    }

    public static boolean isMediaPlayerFormat(String extension) {
        return isAudioExtension(extension);
    }

    public static boolean isEditableFormat(String extension) {
        return EDIT_FORMATS.contains(ext(extension));
    }

    public static boolean isSupportedEditFormat(String extension) {
        return isEditableFormat(extension);
    }

    /** Formats the waveform editor reads whole; long files of these go to the light editor. */
    public static boolean isLongDurationFormat(String extension) {
        // This uses the same list as isEditableFormat, so the two always agree.
        return isEditableFormat(extension);
    }

    public static boolean isVideoFormat(String extension) {
        return VIDEO_FORMATS.contains(ext(extension));
    }

    public static boolean isTextExtension(String extension) {
        return TEXT_FORMATS.contains(ext(extension));
    }

    /**
     * A file for transcription: -1 missing or empty, 1 a format the server transcribes as it is,
     * 0 another format (converted first).
     */
    public static int checkFileStatus(String path) {
        File file = path == null ? null : new File(path);
        // A null path, a directory, a missing file and a zero-byte file all give -1.
        if (file == null || !file.isFile() || file.length() == 0) {
            return -1;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is taken after the last dot. For example, "a.MP3" gives 1, "a.ogg" gives
        // 0, and both "noext" and "song." give 0.
        return dot >= 0 && TRANSCRIBE_FORMATS.contains(ext(name.substring(dot + 1))) ? 1 : 0;
    }

    public static int checkAudioFormat(String path) {
        return checkFileStatus(path);
    }

    public static int checkFileSwitchStatus(String path) {
        return checkFileStatus(path);
    }

    public static int getUploadState(String path) {
        return checkFileStatus(path);
    }

    public static int getMaxSwitchTime() {
        return getMaxDuration();
    }
}
