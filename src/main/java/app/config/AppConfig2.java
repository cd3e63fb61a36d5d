/*
 * Stores a remote configuration list in one private SharedPreferences store and reads it back with
 * typed defaults. saveCommonConfigs walks the server's key/value entries and dispatches each one
 * by its key. It decodes nested JSON with the small extractor methods and with two checks that
 * test the current app channel, app version and local hour. Every write goes through putPref and
 * every read through getPref, and both open the store named by spCommonName. A reader must
 * therefore use the same key constant and value type that the writer here used. Writes use
 * asynchronous apply, and a later entry overwrites an earlier one with the same key.
 */
package app.config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core.AppBootstrap;
import com.blankj.utilcode.util.AppUtils;
import app.media.ChannelUtils;
import app.media.ListUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.AttachmentBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.VoiceMaxTimeConfigBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.TransTotalConfigBean;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class AppConfig2 {
    /**
     * Name of the single preferences file that getPref and putPref open in private mode (0).
     * Changing it makes every value stored under the old name unreachable.
     */
    public static final String spCommonName = "sp_common_name";
    public static final String isAgreePrivacy = "is_agree_privacy";
    public static final String icpRecord = "icp_record";
    public static final String icpRecordUrl = "icp_record_url";
    public static final String oneClickLogin = "one_click_login";
    public static final String urlImportTextFnStatus = "url_import_text_fn_status";
    public static final String signinFnStatus = "signin_fn_status";
    public static final String inviteFnStatus = "invite_fn_status";
    public static final String isSetDefaultFolderId = "is_set_default_folder_id";
    public static final String isUpdateDefaultAudio = "is_update_default_audio";
    public static final String isInsertDefaultAudio = "is_insert_default_audio";
    public static final String isSetDefaultFolderIdZld = "is_set_default_folder_id_zld";

    /**
     * These numbered keys are different strings from the unnumbered ones above, so a flag stored
     * under one is not seen under the other.
     */
    public static final String isUpdateDefaultAudio1 = "is_update_default_audio1";
    public static final String isInsertDefaultAudio1 = "is_insert_default_audio1";
    public static final String isSetDefaultFolderIdZldAlt = "is_set_default_folder_id_zld";

    public static final String isUpdateDefaultAudio2 = "is_update_default_audio2";
    public static final String isInsertDefaultAudio2 = "is_insert_default_audio2";
    public static final String isSetPhoneLoginZld ="is_set_phone_login_zld";
    /**
     * Holds the int read from the voicetotext_vip object of the fn_json entry, or -1 when fn_json
     * is empty; it is not filled from a key of its own name.
     */
    public static final String fnJsonLang = "fn_json_lang";
    public static final String voiceOrderRoleFn = "voice_order_role_fn";

    /**
     * Writes only when the bean exists and its field is non-empty, so a null bean or a blank value
     * keeps whatever was stored before.
     */
    public static void saveCustomerService(ConfigDemandBean configDemandBean) {
        if (configDemandBean != null) {
            if (!TextUtils.isEmpty(configDemandBean.getCustomer_service())) {
                AppConfig2.putPref(AppConfig2.customerService,configDemandBean.getCustomer_service());
            }
        }
    }

    /**
     * Writes false to exactly four switches. URLs, titles and personalAdStatus keep their previous
     * values, so those values may be left over from an earlier config while their switch is off.
     */
    public static void resetAttachmentSwitches() {
        Boolean off = Boolean.FALSE;
        putPref(appealOn, off);
        putPref(refoundOn, off);
        putPref(accountPasswordLoginOn, off);
        putPref(distributionAd, off);
    }

    /**
     * The runtime type of defaultValue decides which getter runs: 0 reads an int and 0L reads a
     * long. A null default, or any other type such as Double, returns null without reading the
     * store. If the stored entry has a different type than the default implies, the Android getter
     * throws ClassCastException. The result is cast to T without a check.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getPref(String key, T defaultValue) {
        SharedPreferences sharedPreferences = AppBootstrap.getApp().getSharedPreferences(spCommonName, 0);
        return (T) (defaultValue instanceof Boolean ? Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()))
                : defaultValue instanceof Integer ? Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultValue).intValue()))
                : defaultValue instanceof Float ? Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()))
                : defaultValue instanceof Long ? Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue()))
                : defaultValue instanceof String ? sharedPreferences.getString(key, (String) defaultValue) : null);
    }

    /**
     * Returns 1 when configValue, a semicolon-separated list of channel:version pairs, contains an
     * exact item for this build, and 0 otherwise, including for empty input. Example: with channel
     * "alpha" and version "1.2.0", "alpha:1.1.0;alpha:1.2.0" matches the second item and returns
     * 1. "alpha:1.2" does not match, and neither does an item with a trailing space. The result is
     * stored under checkMode as an int.
     */
    public static int isChannelVersionMatch(String configValue) {
        if (TextUtils.isEmpty(configValue)) {
            return 0;
        }
        String channel = ChannelUtils.getChannelName(AppBootstrap.getApp());
        String currentVersion = AppUtils.getAppVersionName(); // 获取当前应用版本号
        String targetChannelVersion = channel + ":" + currentVersion;

        // 检查配置值中是否包含当前渠道和版本
        String[] channelVersions = configValue.split(";");
        for (int i = 0; i < channelVersions.length; i++) {
            if (channelVersions[i].equals(targetChannelVersion)) {
                return 1;
            }
        }
        return 0;
    }
    /**
     * Reads phone_num_login_config.value from the fn_json text and returns -1 for empty input.
     * Malformed JSON, a missing object or a non-integer value becomes an unchecked
     * RuntimeException. saveCommonConfigs catches it around the whole fn_json block, so every
     * write after the failing one is skipped.
     */
    public static int getPhoneNumLoginConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject phoneNumLoginObj = jsonObject.getJSONObject("phone_num_login_config");
            return phoneNumLoginObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same pattern for day_coupon_eject_num.value: -1 on empty input and a RuntimeException on any
     * JSON failure.
     */
    public static int getDayCouponEjectNum(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject dayCouponEjectNumObj = jsonObject.getJSONObject("day_coupon_eject_num");
            return dayCouponEjectNumObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static int getDayCouponEjectTime(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject dayCouponEjectTimeObj = jsonObject.getJSONObject("day_coupon_eject_time");
            return dayCouponEjectTimeObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns icp_record.show_txt, or "" for empty input. It reads the same icp_record object as
     * getIcpRecordUrl, so when that object is missing both methods throw.
     */
    public static String getIcpRecordText(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject dayIcpTime = jsonObject.getJSONObject("icp_record");
            String value = dayIcpTime.getString("show_txt");
            return value;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static String getIcpRecordUrl(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject dayCouponEjectTimeObj = jsonObject.getJSONObject("icp_record");
            String value = dayCouponEjectTimeObj.getString("skip_url");
            return value;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns -1 only for empty text. A present one_click_login object without an integer value
     * throws instead of falling back.
     */
    public static int getOneClickLoginConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject oneClickLoginObj = jsonObject.getJSONObject("one_click_login");
            return oneClickLoginObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Matches the bare channel name against each semicolon-separated item and ignores the version.
     * With channel "beta", "alpha;beta" returns 1 and "beta2" returns 0. The result is stored
     * under praiseClose.
     */
    public static int isChannelListed(String configValue) {
        if (TextUtils.isEmpty(configValue)) {
            return 0;
        }
        String channel = ChannelUtils.getChannelName(AppBootstrap.getApp());

        // 检查配置值中是否包含当前渠道
        String[] channelVersions = configValue.split(";");
        for (int i = 0; i < channelVersions.length; i++) {
            if (channelVersions[i].equals(channel)) {
                return 1;
            }
        }
        return 0;
    }
    public static int getUrlImportTextFnStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject urlImportTextObj = jsonObject.getJSONObject("url_import_text_fn_status");
            int value = urlImportTextObj.getInt("value");
            return value;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static int getVideoPickUrlFn(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject videoPickUrlFnObj = jsonObject.getJSONObject("video_pick_url_fn");
            int value = videoPickUrlFnObj.getInt("value");
            return value;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static int getVoiceOrderRoleFn(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject voiceOrderRoleObj = jsonObject.getJSONObject("voice_order_role_fn");
            int value = voiceOrderRoleObj.getInt("value");
            return value;
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Its result is written under fnJsonLang, not under a voicetotext_vip key.
     */
    public static int getVoicetotextVip(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject voicetotextVipObj = jsonObject.getJSONObject("voicetotext_vip");
            return voicetotextVipObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static int getInviteFnStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject inviteFnStatusObj = jsonObject.getJSONObject("invite_fn_status");
            return inviteFnStatusObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    public static int getSigninFnStatus(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(json);
            org.json.JSONObject signinFnStatusObj = jsonObject.getJSONObject("signin_fn_status");
            return signinFnStatusObj.getInt("value");
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns true only when three conditions hold. The channel name must occur in configValue and
     * the version name in effectVersion, both as plain substrings, so channel "a1" also matches
     * "a10". The local hour must fall inside effectTime, written as "start_end" in whole hours.
     * Any exception, including a null argument or a non-numeric hour, returns false.
     */
    public static boolean isEffectiveInTimeRange(String configValue, String effectTime, String effectVersion) {
        try {
            String[] split = effectTime.split("_");
            String channel = ChannelUtils.getChannelName(AppBootstrap.getApp());
            // Requires exactly two parts: "8" and "8_12_3" both return false here.
            if (split.length != 2) {
                return false;
            } else {
                int startTime = Integer.valueOf(split[0]);
                int endTime = Integer.valueOf(split[1]);
                // getHours uses the device's default time zone and gives 0 to 23, so the window
                // follows the local clock.
                int nowTime = new Date().getHours();
                String version = AppUtils.getAppVersionName();
                // When start is not after end, the window is the same-day range [start, end):
                // "9_18" is on from 09:00 through 17:59, and an equal pair such as "8_8" is never
                // on. When start is after end, the window wraps past midnight: "22_6" is on at 23
                // and at 5 but off at 12.
                if (startTime <= endTime) {
                    //正常当前时间 >= 开始时间 并且当前时间<结束时间
                    return configValue.contains(channel) && (nowTime >= startTime && nowTime < endTime) && effectVersion.contains(version);
                } else {
                    //当前时间>=开始时间    或者当前时间<结束时间
                    return configValue.contains(channel) && (nowTime >= startTime || nowTime < endTime) && effectVersion.contains(version);
                }
            }
        } catch (Exception e) {
            // Returning false turns this feature's switch off instead of aborting
            // setAttachmentParam.
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Uses the same channel and hour-window rules, but the version must satisfy an operator prefix
     * in effectVersion: ">=", "<=", "=", ">", "<", or none for equality. The split length is not
     * checked. Fewer than two time parts throws and returns false, and more than two are ignored,
     * so "8_12_3" acts as "8_12".
     */
    public static boolean isEffectiveWithVersionCondition(String configValue, String effectTime, String effectVersion) {
        try {
            String[] split = effectTime.split("_");
            String channel = ChannelUtils.getChannelName(AppBootstrap.getApp());
            int startTime = Integer.valueOf(split[0]);
            int endTime = Integer.valueOf(split[1]);
            int nowTime = new Date().getHours();
            String version = AppUtils.getAppVersionName();
            // 去掉比较符和点后按整数比较版本号
            int compareResultTargetInt = Integer.valueOf(effectVersion.replace(">", "").replace("<", "").replace("=", "").replace(".", ""));

            // Both versions are compared as integers with the operator characters and dots
            // removed. ">=1.2.0" gives a target of 120, and app version "1.3.0" gives 130, so the
            // check passes. Both sides need the same number of parts and digit widths for the
            // integer order to hold. Any other leftover character, as in "1.3.0-rc", throws and
            // returns false.
            int newInt = Integer.valueOf(version.replace(".", ""));


            boolean is;
            // The two-character operators are tested first because ">=1.0" also starts with ">".
            // Testing ">" first would turn an inclusive check into a strict one.
            if (effectVersion.startsWith(">=")) {
                if (newInt >= compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            } else if (effectVersion.startsWith("<=")) {
                if (newInt <= compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            } else if (effectVersion.startsWith("=")) {
                if (newInt == compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            } else if (effectVersion.startsWith(">")) {
                if (newInt > compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            } else if (effectVersion.startsWith("<")) {
                if (newInt < compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            } else {
                // A bare version such as "1.2.0" means exact equality after the dots are removed.
                if (newInt == compareResultTargetInt) {
                    is = true;
                } else {
                    is = false;
                }
            }
            // The window rule matches isEffectiveInTimeRange, and the channel is still matched as
            // a substring. The version result computed above replaces the substring test on
            // effectVersion.
            if (startTime <= endTime) {
                //正常当前时间 >= 开始时间 并且当前时间<结束时间 如1-2点
                //当前时间大于等于1 小于2
                return configValue.contains(channel) && (nowTime >= startTime && nowTime < endTime) && is;
            } else {//11-1
                //当前时间>=开始时间    或者当前时间<结束时间
                return configValue.contains(channel) && (nowTime >= startTime || nowTime < endTime) && is;
            }

        } catch (Exception e) {
            // Every failure becomes false without logging, unlike isEffectiveInTimeRange.
            return false;
        }
    }

    /**
     * Alias of getPref, so the default's runtime type still selects the stored type.
     */
    public static <T> T get(String key, T defaultValue) {
        return getPref(key, defaultValue);
    }

    /**
     * Alias of putPref, so unsupported value types are dropped.
     */
    public static void put(String key, Object value) {
        putPref(key, value);
    }

    /**
     * The runtime type of value picks the editor setter. A null value, or any other type such as
     * Double or a list, writes nothing, but apply still runs. apply updates the in-memory store at
     * once and writes to disk in the background, so a getPref right after sees the value. Each
     * call opens its own editor, so a series of puts is not atomic.
     */
    public static void putPref(String key, Object value) {
        SharedPreferences.Editor editor = AppBootstrap.getApp().getSharedPreferences(spCommonName, 0).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    /**
     * Decodes attachment_param into the appeal, refund, login, distribution-ad and personalized-ad
     * settings. For empty input or a Gson failure, only the four switches are reset. After a parse
     * failure the reset runs twice, once in the catch and again because bean stays null, and it
     * writes the same false values both times.
     */
    public static void setAttachmentParam(String json) {
        if (!TextUtils.isEmpty(json)) {
            AttachmentBean bean = null;
            try {
                bean = GsonUtils.fromJson(json, AttachmentBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                resetAttachmentSwitches();
            }
            if (bean != null) {
                // A missing sub-object such as getAppeal() throws NullPointerException out of this
                // method. Switches already written stay written. The caller in saveCommonConfigs
                // catches it.
                putPref(appealOn,
                        isEffectiveInTimeRange(bean.getAppeal().getEffect_channel(), bean.getAppeal().getEffect_time(),
                        bean.getAppeal().getEffect_version()));
                putPref(appealUrl, bean.getAppeal().getUrl());
                putPref(appealTitle, bean.getAppeal().getHit_title());
                putPref(refoundOn,
                        isEffectiveInTimeRange(bean.getRefund().getEffect_channel(), bean.getRefund().getEffect_time(),
                        bean.getRefund().getEffect_version()));
                putPref(refoundUrl, bean.getRefund().getUrl());
                putPref(refoundTitle, bean.getRefund().getHit_title());
                // The login and distribution-ad switches use the operator-aware version check. The
                // appeal and refund switches above use substring version matching.
                putPref(accountPasswordLoginOn,
                        isEffectiveWithVersionCondition(bean.getAccount_password_login().getEffect_channel(),
                        bean.getAccount_password_login().getEffect_time(),
                        bean.getAccount_password_login().getEffect_version()));
                putPref(distributionAd,
                        isEffectiveWithVersionCondition(bean.getDistribution_ad().getEffect_channel(),
                        bean.getDistribution_ad().getEffect_time(),
                        bean.getDistribution_ad().getEffect_version()));
                // Stores the server's status when the personalized-ad entry is effective, and 1
                // otherwise, so outside its hour window the stored value is 1 whatever status
                // says. This is the last write, so an earlier exception leaves this key at its old
                // value.
                putPref(personalAdStatus,
                        isEffectiveWithVersionCondition(bean.getPersonality_ad_recommend().getEffect_channel(),
                        bean.getPersonality_ad_recommend().getEffect_time(),
                        bean.getPersonality_ad_recommend().getEffect_version())
                        ? bean.getPersonality_ad_recommend().getStatus() : 1);
            } else {
                resetAttachmentSwitches();
            }
        } else {
            resetAttachmentSwitches();
        }
    }

    /**
     * Applies one batch of remote entries by comparing each config_key with the key constants in a
     * fixed chain, and ignores unknown keys. Most nested-JSON branches have their own try, so one
     * bad entry skips only its remaining writes. An exception outside those tries reaches the
     * outer catch and ends the loop. Examples are a null config_key or a failing
     * saveVoiceLimitConfig. The default writes after the loop are then skipped as well.
     */
    public static void saveCommonConfigs(List<CommonListBean> list) {
        if (list == null) {
            return;
        }
        try {
            if (ListUtils.isEmpty(list)) {
                return;
            }
            // 记录是否下发了对应配置，未下发时写入默认值
            boolean hasVoicetextMaxtime = false;
            // Only voicetext_maxtime and show_pay_channel get defaults when absent, 18000 and
            // "1,2". Every other key missing from the batch keeps its previously stored value.
            boolean hasPayChannel = false;
            for (int i = 0; i < list.size(); i++) {
                CommonListBean bean = list.get(i);
                // Stored as 0 or 1 from isChannelVersionMatch, not as the raw text, so reads need
                // an int default.
                if (bean.getConfig_key().equals(checkMode)) {
                    putPref(checkMode, isChannelVersionMatch(bean.getConfig_value()));
                } else if (bean.getConfig_key().equals(showPayChannel)) {
                    // Plain string entries like this one are written as they arrive. "" is stored,
                    // but a null value writes nothing because putPref skips non-String types.
                    putPref(showPayChannel, bean.getConfig_value());
                    hasPayChannel = true;
                } else if (bean.getConfig_key().equals(fnJson)) {
                    // The fn_json value feeds ten keys in this order, and the first extractor that
                    // throws stops the rest. For example, a missing video_pick_url_fn leaves
                    // fnJson and oneClickLogin updated and the other eight untouched. An empty
                    // fn_json writes -1 to the eight int keys and "" to both ICP keys.
                    try {
                        putPref(fnJson, getPhoneNumLoginConfig(bean.getConfig_value()));
                        putPref(oneClickLogin, getOneClickLoginConfig(bean.getConfig_value()));
                        putPref(fnJsonVideo, getVideoPickUrlFn(bean.getConfig_value()));
                        putPref(signinFnStatus, getSigninFnStatus(bean.getConfig_value()));
                        putPref(inviteFnStatus, getInviteFnStatus(bean.getConfig_value()));
                        putPref(fnJsonLang, getVoicetotextVip(bean.getConfig_value()));
                        putPref(voiceOrderRoleFn, getVoiceOrderRoleFn(bean.getConfig_value()));
                        putPref(urlImportTextFnStatus, getUrlImportTextFnStatus(bean.getConfig_value()));
                        putPref(icpRecord, getIcpRecordText(bean.getConfig_value()));
                        putPref(icpRecordUrl, getIcpRecordUrl(bean.getConfig_value()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(praiseClose)) {
                    // Becomes 1 only when this build's channel is an exact item in the list.
                    putPref(praiseClose, isChannelListed(bean.getConfig_value()));
                } else if (bean.getConfig_key().equals("praise_title")) {
                    // The server keys praise_title, praise_content, share_content and
                    // voicetext_content are stored under differently named local keys. Those keys
                    // are sendVipContent, sendVipHit, shareDes and switchServiceHit, so lookups
                    // must use the local names.
                    putPref(sendVipContent, bean.getConfig_value());
                } else if (bean.getConfig_key().equals("praise_content")) {
                    putPref(sendVipHit, bean.getConfig_value());
                } else if (bean.getConfig_key().equals("share_content")) {
                    putPref(shareDes, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(shareUrl)) {
                    // shareUrl and helpUrl are updated only when non-empty, so a blank value keeps
                    // the last stored URL.
                    if (!TextUtils.isEmpty(bean.getConfig_value())) {
                        putPref(shareUrl, bean.getConfig_value());
                    }
                } else if (bean.getConfig_key().equals(shareTitle)) {
                    putPref(shareTitle, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(goodsTypeRanknum)) {
                    if (!TextUtils.isEmpty(bean.getConfig_value())) {
                        putPref(goodsTypeRanknum, bean.getConfig_value());
                    } else {
                        // A blank goods_type_ranknum falls back to "2,4", so this key always holds
                        // a non-empty string after the entry is seen.
                        putPref(goodsTypeRanknum, "2,4");
                    }
                } else if (bean.getConfig_key().equals("voicetext_content")) {
                    putPref(switchServiceHit, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(helpUrl)) {
                    if (!TextUtils.isEmpty(bean.getConfig_value())) {
                        putPref(helpUrl, bean.getConfig_value());
                    }
                } else if (bean.getConfig_key().equals(praiseTitleLoveliness)) {
                    putPref(praiseTitleLoveliness, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(isCrazyAd)) {
                    putPref(isCrazyAd, bean.getConfig_value());
                } else if (bean.getConfig_key().equals("is_app_switchrvoiceformat")) {
                    if (!TextUtils.isEmpty(bean.getConfig_value())) {
                        putPref(isServerDisposeFileOfSwitch, bean.getConfig_value());
                    } else {
                        // A blank is_app_switchrvoiceformat stores "1" under
                        // isServerDisposeFileOfSwitch.
                        putPref(isServerDisposeFileOfSwitch, "1");
                    }
                } else if (bean.getConfig_key().equals(voicetextMaxtime)) {
                    // The value is parsed to an int with 18000 as the fallback. "3600" stores
                    // 3600, while "0", "-5", "abc" and "" all store 18000. The entry is always
                    // stored as an int.
                    String configValue = bean.getConfig_value();
                    if (!TextUtils.isEmpty(configValue)) {
                        try {
                            int maxTime = Integer.parseInt(configValue);
                            if (maxTime <= 0) {
                                putPref(voicetextMaxtime, 18000);
                            } else {
                                putPref(voicetextMaxtime, maxTime);
                            }
                        } catch (Exception e) {
                            putPref(voicetextMaxtime, 18000);
                        }
                    } else {
                        putPref(voicetextMaxtime, 18000);
                    }
                    // Set on every path of this branch, so the fallback already written above is
                    // not overwritten by the post-loop default.
                    hasVoicetextMaxtime = true;
                } else if (bean.getConfig_key().equals(txYzfUrl)) {
                    putPref(txYzfUrl, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(isCloseVoicetext)) {
                    putPref(isCloseVoicetext, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(attachmentParam)) {
                    try {
                        setAttachmentParam(bean.getConfig_value());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(liveVoicetotextTrialJson)) {
                    putPref(liveVoicetotextTrialJson, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(liveRecorderSingleMaxTime)) {
                    putPref(liveRecorderSingleMaxTime, bean.getConfig_value());
                } else if (bean.getConfig_key().equals(voiceLimitJson)) {
                    // Has no try of its own, so an exception here ends the whole batch through the
                    // outer catch.
                    saveVoiceLimitConfig(bean.getConfig_value());
                } else if (bean.getConfig_key().equals(texttovoiceFn)) {
                    try {
                        String configValue = bean.getConfig_value();
                        // single_max_char and order_expire_time are nested objects. getString
                        // returns each object's JSON text, which is parsed again to read value.
                        // optInt writes 0 when value is missing or not numeric. A missing
                        // order_expire_time object throws after singleMaxChar has already been
                        // written.
                        JSONObject object = new JSONObject(configValue);
                        String singleMaxCharJson = object.getString("single_max_char");
                        putPref(singleMaxChar, new JSONObject(singleMaxCharJson).optInt("value"));
                        String orderExpireTimeJson = object.getString("order_expire_time");
                        putPref(orderExpireTime, new JSONObject(orderExpireTimeJson).optInt("value"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(voiceTranslateFn)) {
                    try {
                        String configValue = bean.getConfig_value();
                        // Gson maps the whole translate config. A missing voice_translate,
                        // img_translate or same_translate group or field throws
                        // NullPointerException at its getter. Keys written before that point stay
                        // updated, and later ones, including translateLineFeedType, keep their old
                        // values. The line-feed type is read separately with org.json as a string.
                        TransTotalConfigBean translateConfig = new Gson()
                                .fromJson(configValue, TransTotalConfigBean.class);
                        putPref(voiceTranslateNotVipFreeTranslateUseNum,
                                translateConfig.getVoice_translate().getNot_vip_free_translate_use_num().getValue());
                        putPref(voiceTranslateSigleMaxTranslateTime,
                                translateConfig.getVoice_translate().getSigle_max_translate_time().getValue());
                        putPref(voiceTranslateFreeCharNumZh,
                                translateConfig.getVoice_translate().getFree_char_num_zh().getValue());
                        putPref(voiceTranslateFreeCharNumOther,
                                translateConfig.getVoice_translate().getFree_char_num_other().getValue());
                        putPref(voiceTranslateVipSingleMaxChar,
                                translateConfig.getVoice_translate().getVip_single_max_char().getValue());
                        putPref(imgTranslateNotVipFreeTranslateUseNum,
                                translateConfig.getImg_translate().getNot_vip_free_translate_use_num().getValue());
                        putPref(imgTranslateSigleMaxTranslateTime,
                                translateConfig.getImg_translate().getSigle_max_translate_time().getValue());
                        putPref(imgTranslateFreeCharNumZh,
                                translateConfig.getImg_translate().getFree_char_num_zh().getValue());
                        putPref(imgTranslateFreeCharNumOther,
                                translateConfig.getImg_translate().getFree_char_num_other().getValue());
                        putPref(imgTranslateVipSingleMaxChar,
                                translateConfig.getImg_translate().getVip_single_max_char().getValue());
                        putPref(sameTranslateNotVipFreeTranslateUseNum,
                                translateConfig.getSame_translate().getNot_vip_free_translate_use_num().getValue());
                        putPref(sameTranslateSigleMaxTranslateTime,
                                translateConfig.getSame_translate().getSigle_max_translate_time().getValue());
                        putPref(sameTranslateFreeCharNumZh,
                                translateConfig.getSame_translate().getFree_char_num_zh().getValue());
                        putPref(sameTranslateFreeCharNumOther,
                                translateConfig.getSame_translate().getFree_char_num_other().getValue());
                        putPref(sameTranslateVipSingleMaxTime,
                                translateConfig.getSame_translate().getVip_single_max_time().getValue());
                        putPref(translateLineFeedType,
                                new JSONObject(configValue).getJSONObject("translate_line_feed_type")
                                .getString("value"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(imgConf)) {
                    try {
                        String configValue = bean.getConfig_value();
                        // A missing img_scan_not_vip_free_num object throws and writes nothing. A
                        // missing value inside it writes 0.
                        putPref(imgScanNotVipFreeNum,
                                new JSONObject(configValue).getJSONObject("img_scan_not_vip_free_num")
                                .optInt("value"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(voicetotextFn)) {
                    try {
                        String configValue = bean.getConfig_value();
                        // Same rule for import_media_max_time: a missing object writes nothing,
                        // and a missing value writes 0.
                        putPref(importMediaMaxTime,
                                new JSONObject(configValue).getJSONObject("import_media_max_time")
                                .optInt("value"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(contactGroup)) {
                    try {
                        String configValue = bean.getConfig_value();
                        JSONObject object = new JSONObject(configValue);
                        // All three fields use opt reads, so absent fields store 0 or "" instead
                        // of throwing. Only malformed JSON skips the block.
                        putPref(contactGroupShowWay, object.optInt("show_way"));
                        putPref(contactGroupGroupNumber, object.optString("group_number"));
                        putPref(contactGroupTitle, object.optString("title"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(apiConf)) {
                    try {
                        String configValue = bean.getConfig_value();
                        // Both counters come from the refresh_voicetextorder object. That object
                        // is required, and absent counters store 0.
                        JSONObject jsonObject = new JSONObject(configValue)
                                .getJSONObject("refresh_voicetextorder");
                        putPref(intervalTime, jsonObject.optInt("interval_time"));
                        putPref(totalNum, jsonObject.optInt("total_num"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(paymentConf)) {
                    try {
                        String configValue = bean.getConfig_value();
                        JSONObject object = new JSONObject(configValue);
                        // The three payment-protocol ints are written in order. A missing object
                        // stops the block, and the ints already written are kept.
                        putPref(payPtotocolShowState,
                                object.getJSONObject("pay_ptotocol_show_state").optInt("value"));
                        putPref(payPtotocolHint, object.getJSONObject("pay_ptotocol_hint").optInt("value"));
                        putPref(payPtotocolSelectState,
                                object.getJSONObject("pay_ptotocol_select_state").optInt("value"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(livevoice)) {
                    try {
                        String configValue = bean.getConfig_value();
                        JSONObject object = new JSONObject(configValue);
                        // The array and object are stored as JSON text, so reads get a string that
                        // still has to be parsed.
                        putPref(livevoiceList, object.getJSONArray("value").toString());
                        putPref(livevoicePlatformConfig, object.getJSONObject("platform_config").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(voicelangsupport)) {
                    try {
                        String configValue = bean.getConfig_value();
                        JSONObject object = new JSONObject(configValue);
                        putPref(voicelangsupportList, object.getJSONArray("value").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (bean.getConfig_key().equals(translatenew)) {
                    try {
                        String configValue = bean.getConfig_value();
                        JSONObject object = new JSONObject(configValue);
                        // Each section is kept as raw JSON text under voiceTranslate,
                        // sameTranslate and imgTranslate. These keys are separate from the numeric
                        // keys written by the voice_translate_fn branch.
                        putPref(voiceTranslate, object.getJSONObject("voice_translate").toString());
                        putPref(sameTranslate, object.getJSONObject("same_translate").toString());
                        putPref(imgTranslate, object.getJSONObject("img_translate").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when the loop ends without passing through the outer catch.
            if (!hasVoicetextMaxtime) {
                putPref(voicetextMaxtime, 18000);
            }
            if (!hasPayChannel) {
                putPref(showPayChannel, "1,2");
            }
        } catch (Exception e) {
            // Writes made before the failure stay in place. Nothing is rolled back.
            e.printStackTrace();
        }
    }

    /**
     * Maps voice_limit_json with Gson and writes each limit in order. A null or empty json gives a
     * null bean, which throws NullPointerException on the first getter. Any missing sub-object
     * throws the same way, and nothing here catches it. vip_live_enable_voice is stored as a
     * boolean that is true only for value 1.
     */
    public static void saveVoiceLimitConfig(String json) {
        VoiceMaxTimeConfigBean bean = new Gson().fromJson(json, VoiceMaxTimeConfigBean.class);
        putPref(voiceMaxtime, bean.getVoice_maxtime().getValue());
        putPref(notvipLiveSigleMaxtime, bean.getNotvip_live_sigle_maxtime().getValue());
        putPref(notvipLiveLifeMaxtime, bean.getNotvip_live_life_maxtime().getValue());
        putPref(vipLiveSigleMaxtime, bean.getVip_live_sigle_maxtime().getValue());
        putPref(vipLiveSigleMaxtime, bean.getVip_live_sigle_maxtime().getValue());
        putPref(isShowVipLive2Audio, bean.getVip_live_enable_voice().getValue() == 1);
        putPref(liveVoiceSavePopNum, bean.getLive_voice_save_pop_num().getValue());
        putPref(liveVoiceLineFeedType, bean.getLive_voice_line_feed_type().getValue());
    }

    public static void noop() {}

    /**
     * Some keys below also serve as server config_key values matched in saveCommonConfigs, such as
     * checkMode and helpUrl. Others appear here only as storage names.
     */
    public static final String isHitTutorial = "is_hit_tutorial";
    public static final String todayDate = "today_date";
    public static final String recordLaunch = "record_launch";
    public static final String isFirstInstallApp = "is_first_install_app";
    public static final String androidId = "ANDROID_ID";
    public static final String androidImei = "ANDROID_IMEI";
    public static final String androidOaid = "ANDROID_OAID";
    public static final String androidMac = "ANDROID_MAC";
    public static final String androidModel = "ANDROID_MODEL";
    public static final String androidUserAgent = "ANDROID_USER_AGENT";
    public static final String androidGyZz = "ANDROID_GY_ZZ";
    public static final String androidGyCg = "ANDROID_GY_CG";
    public static final String androidCySb = "ANDROID_CY_SB";
    public static final String androidCySbNum = "ANDROID_CY_SB_NUM";
    /**
     * Holds "2,4" whenever the server sends a blank value for this key.
     */
    public static final String goodsTypeRanknum = "goods_type_ranknum";
    /**
     * Filled from the server key is_app_switchrvoiceformat, not from a key of its own name.
     */
    public static final String isServerDisposeFileOfSwitch = "is_server_dispose_file_of_switch";
    public static final String recordSamplerate = "record_samplerate";
    public static final String recordFormat = "record_format";
    public static final String isPopupHitPraise = "is_popup_hit_praise";
    public static final String totalNumHitPraise = "TOTAL_NUM_HIT_PRAISE";
    public static final String surplusNumHitPraise = "surplus_num_hit_praise";
    public static final String sortType = "sort_type";
    public static final String auditEditType = "audit_edit_type";
    public static final String isCrazyAd = "is_crazy_ad";
    public static final String lastShowDataOfAd = "last_show_data_of_ad";
    public static final String lastShowTimeOfAd = "last_show_time_of_ad";

    /**
     * Holds an int 0 or 1 derived from the channel:version list, not the raw server text.
     */
    public static final String checkMode = "check_mode";
    /**
     * Holds the server text, or "1,2" when the last fully processed batch omitted it.
     */
    public static final String showPayChannel = "show_pay_channel";
    public static final String praiseClose = "praise_close";
    /**
     * Serves both as the server key of the feature JSON and as the local key for its
     * phone_num_login_config value.
     */
    public static final String fnJson = "fn_json";
    public static final String dayCouponEjectNum = "day_coupon_eject_num";
    /**
     * Holds video_pick_url_fn.value from fn_json, or -1 when fn_json is empty.
     */
    public static final String fnJsonVideo = "fn_json_video";
    public static final String praiseTitleLoveliness = "praise_title_loveliness";
    public static final String textSize = "text_size";
    public static final String helpUrl = "help_url";
    public static final String shareDes = "share_des";
    public static final String shareUrl = "share_url";
    public static final String shareTitle = "share_title";
    public static final String sendVipHit = "send_vip_hit";
    public static final String sendVipContent = "send_vip_content";
    public static final String switchServiceHit = "switch_service_hit";
    public static final String UPDATE_STATUS = "update_status";

    /**
     * Int value that is 18000 unless the server sends a positive number.
     */
    public static final String voicetextMaxtime = "voicetext_maxtime";
    public static final String txYzfUrl = "tx_yzf_url";
    public static final String txYzfToken = "tx_yzf_token";
    public static final String txYzfLastId1 = "tx_yzf_last_id_1";
    public static final String recordScenes = "record_scenes";
    public static final String lastRecordScenesId = "last_record_scenes_id";
    public static final String seachHistory = "seach_history";
    public static final String clickServiceTime = "click_service_time";
    public static final String clickServiceSucessTime = "click_service_sucess_time";
    public static final String permissionReadwriteGranted = "permission_readwrite_granted";
    public static final String permissionCameraGranted = "permission_camera_granted";
    public static final String startAppNums = "start_app_nums";
    public static final String isReadMyCenterAd = "is_read_my_center_ad";
    public static final String isShowAdFreeReorecover = "is_show_ad_free_reorecover";
    public static final String adJumpPageNum = "AD_jump_page_num";
    public static final String adFreeReorecoverType = "ad_free_reorecover_type";
    public static final String adMaxWatchAdNum = "ad_max_watch_ad_num";
    public static final String adMaxReadMyCenterAd = "ad_max_read_my_center_ad";
    public static final String oneWatchAdFreeExportNum = "one_watch_ad_free_export_num";
    public static final String playSpeed = "play_speed";
    public static final String playMode = "play_mode";
    public static final String isCloseVoicetext = "is_close_voicetext";
    public static final String personalAdOn = "personal_ad_on";
    public static final String personalAdTitle = "personal_ad_title";
    /**
     * Holds the server status when the personalized-ad entry is effective, and 1 otherwise.
     */
    public static final String personalAdStatus = "personal_ad_status";
    /**
     * Matched only as a server key. Its JSON is spread over the appeal, refound, login,
     * distribution-ad and personal-ad keys.
     */
    public static final String attachmentParam = "attachment_param";
    public static final String appealUrl = "appeal_url";
    /**
     * The appeal and refund switches are booleans worked out when the batch is applied. Their hour
     * window reflects the time of saving, not the time they are read.
     */
    public static final String appealOn = "appeal_on";
    public static final String appealTitle = "appeal_title";
    public static final String refoundUrl = "refound_url";
    public static final String refoundOn = "refound_on";
    public static final String refoundTitle = "refound_title";
    public static final String accountPasswordLoginOn = "account_password_login_on";
    public static final String isCheckWrongDb = "is_check_wrong_db";
    public static final String isRefuseWritePermission = "is_refuse_write_permission";
    public static final String isRefuseCameraPermission = "is_refuse_camera_permission";
    public static final String isRefuseCameraPermissionAlt = "is_refuse_camera_permission";
    public static final String distributionAd = "distribution_ad";
    public static final String homePageAdShowNum = "home_page_ad_show_num";
    public static final String homePageAdShowNumTimes = "home_page_ad_show_num_times";
    public static final String homePageAdShowTimes = "home_page_ad_show_times";
    public static final String liveVoicetotextTrialJson = "live_voicetotext_trial_json";
    /**
     * Server key whose JSON is written by saveVoiceLimitConfig into voiceMaxtime and the live
     * limit keys that follow.
     */
    public static final String voiceLimitJson = "voice_limit_json";
    public static final String voiceMaxtime = "voice_maxtime";
    public static final String notvipLiveSigleMaxtime = "notvip_live_sigle_maxtime";
    public static final String notvipLiveLifeMaxtime = "notvip_live_life_maxtime";

    public static final String vipLiveSigleMaxtime = "vip_live_sigle_maxtime";
    /**
     * Boolean, true only when vip_live_enable_voice.value is 1.
     */
    public static final String isShowVipLive2Audio = "is_show_vip_live_2_audio";
    public static final String liveVoiceSavePopNum = "live_voice_save_pop_num";
    public static final String liveVoiceSavePopNumS = "live_voice_save_pop_num_s";
    public static final String liveVoiceLineFeedType = "live_voice_line_feed_type";
    public static final String translateLineFeedType = "translate_line_feed_type";
    public static final String liveRecorderSingleMaxTime = "live_recorder_single_max_time";
    public static final String tryUsedLiveTime = "try_used_live_time";
    public static final String tryUsedLiveTimeYt = "try_used_live_time_yt";
    public static final String tryUsedLiveTimeHs = "try_used_live_time_hs";
    public static final String tryUsedLiveTimeYtT = "try_used_live_time_yt_t";
    public static final String tryUsedLiveTimeHsT = "try_used_live_time_hs_t";
    public static final String closeVipHitTimes = "close_vip_hit_times";
    public static final String closeNoVipHitTimes = "close_no_vip_hit_times";
    public static final String baiduPidToken = "baidu_pid_token";
    /**
     * Server key whose JSON fills singleMaxChar and orderExpireTime.
     */
    public static final String texttovoiceFn = "texttovoice_fn";
    public static final String singleMaxChar = "single_max_char";
    public static final String orderExpireTime = "order_expire_time";
    public static final String payPtotocolShowState = "pay_ptotocol_show_state";
    public static final String payPtotocolHint = "pay_ptotocol_hint";
    public static final String payPtotocolSelectState = "pay_ptotocol_select_state";
    public static final String isShowDubOrderlistHit = "is_show_dub_orderlist_hit";

    /**
     * Server key whose JSON fills the fifteen numeric translate keys below plus
     * translateLineFeedType. The UsedNum keys are not written from it.
     */
    public static final String voiceTranslateFn = "voice_translate_fn";
    public static final String voiceTranslateNotVipFreeTranslateUseNum = "voice_translate_not_vip_free_translate_use_num";
    public static final String voiceTranslateUsedNum = "voice_translate_used_num";
    public static final String voiceTranslateSigleMaxTranslateTime = "voice_translate_sigle_max_translate_time";
    public static final String voiceTranslateFreeCharNumZh = "voice_translate_free_char_num_zh";
    public static final String voiceTranslateFreeCharNumOther = "voice_translate_free_char_num_other";
    public static final String voiceTranslateVipSingleMaxChar = "voice_translate_vip_single_max_char";
    public static final String imgTranslateNotVipFreeTranslateUseNum = "img_translate_not_vip_free_translate_use_num";
    public static final String imgTranslateUsedNum = "img_translate_used_num";
    public static final String imgTranslateSigleMaxTranslateTime = "img_translate_sigle_max_translate_time";
    public static final String imgTranslateFreeCharNumZh = "img_translate_free_char_num_zh";
    public static final String imgTranslateFreeCharNumOther = "img_translate_free_char_num_other";
    public static final String imgTranslateVipSingleMaxChar = "img_translate_vip_single_max_char";
    public static final String sameTranslateNotVipFreeTranslateUseNum = "same_translate_not_vip_free_translate_use_num";
    public static final String sameTranslateUsedNum = "same_translate_used_num";
    public static final String sameTranslateSigleMaxTranslateTime = "same_translate_sigle_max_translate_time";
    public static final String sameTranslateFreeCharNumZh = "same_translate_free_char_num_zh";
    public static final String sameTranslateFreeCharNumOther = "same_translate_free_char_num_other";
    public static final String sameTranslateVipSingleMaxTime = "same_translate_vip_single_max_time";
    /**
     * Server key whose JSON fills imgScanNotVipFreeNum.
     */
    public static final String imgConf = "img_conf";
    public static final String imgScanNotVipFreeNum = "img_scan_not_vip_free_num";
    public static final String imgScanNotVipFreeUsedNum = "img_scan_not_vip_free_used_num";
    /**
     * Server key whose JSON fills importMediaMaxTime.
     */
    public static final String voicetotextFn = "voicetotext_fn";
    public static final String contactGroup = "contact_group";
    /**
     * Server key whose refresh_voicetextorder object fills intervalTime and totalNum.
     */
    public static final String apiConf = "api_conf";
    public static final String contactGroupShowWay = "contact_group_show_way";

    public static final String contactGroupGroupNumber = "contact_group_group_number";
    public static final String contactGroupTitle = "contact_group_title";
    public static final String intervalTime = "interval_time";
    public static final String totalNum = "total_num";
    /**
     * Server key whose JSON fills the three payPtotocol keys.
     */
    public static final String paymentConf = "payment_conf";
    public static final String alipaySubscriptionPtotocolUserSelectType = "alipay_subscription_ptotocol_user_select_type";
    public static final String importMediaMaxTime = "import_media_max_time";
    public static final String customerService = "customer_service";
    /**
     * Server key whose value array and platform_config object are stored as text under the two
     * keys that follow.
     */
    public static final String livevoice = "livevoice";
    public static final String livevoiceList = "livevoice_list";
    public static final String livevoicePlatformConfig = "livevoice_platform_config";
    public static final String voicelangsupport = "voicelangsupport";
    public static final String voicelangsupportList = "voicelangsupport_list";
    /**
     * Server key whose three sections are stored as raw JSON under voiceTranslate, sameTranslate
     * and imgTranslate.
     */
    public static final String translatenew = "translatenew";
    public static final String voiceTranslate = "voice_translate";
    public static final String sameTranslate = "same_translate";
    public static final String imgTranslate = "img_translate";
}
