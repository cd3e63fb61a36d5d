/*
 * Builds the list of real-time speech languages by merging three JSON strings read from
 * preferences: the live-voice language list, the voice-language support list that names
 * recognition platforms, and per-platform time limits. setlang parses the two lists, drops entries
 * switched off, keeps live entries whose code has a support entry naming yt or hs, and pairs each
 * with its first support entry of the same code. setjx picks the platform for each pair, and that
 * choice decides which time limits are copied from the platform config. An exception anywhere in
 * the merge ends in a catch that appends a fixed zh entry with built-in limits and endpoints.
 */
package cn.misatix.imagetotext.module_real_time_asr.util;

import android.text.TextUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.VoicelangsupportBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.liveSupportLangConfigBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.livevoiceBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfig2;

public class GetLang {

    /**
     * Walks the comma-separated platform string left to right and returns the first of yt or hs
     * whose settings exist in platform_ext. It returns an empty string when none qualifies, when
     * the string is empty, or when an exception such as a null platform_ext occurs. For "hs,yt"
     * with no hs settings but yt settings present, the result is yt. Pieces are not trimmed, so "
     * yt" after a space does not match.
     */
    private static String setjx(VoicelangsupportBean.Value item) {
        try {
            String platform = item.getPlatform();
            String sig = "";
            if (!TextUtils.isEmpty(platform)) {
                List<String> list = Arrays.asList(platform.split(","));
                if (list != null && list.size() > 0) {
                    for (int z = 0; z < list.size(); z++) {

                        if (list.get(z).equals("yt")) {
                            if (item.getPlatform_ext().getYt() != null) {
                                sig = "yt";
                                break;
                            }

                        } else if (list.get(z).equals("hs")) {
                            if (item.getPlatform_ext().getHs() != null) {
                                sig = "hs";
                                break;
                            }

                        }
                    }

                }
            }
            return sig;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List<liveSupportLangConfigBean.LiveSupportLang.Value> setlang() {
        // All three preferences read as an empty string when they were never stored.
        String voicelangsupportjson = AppConfig2.getPref("voicelangsupport_list", "");
        String livevoicejson = AppConfig2.getPref("livevoice_list", "");
        String livevoice_platform_config = AppConfig2.getPref("livevoice_platform_config", "");
        // This parse runs outside the try, so malformed config JSON throws to the caller. An empty
        // string yields null here, which only fails later, inside the try, when a yt or hs entry
        // needs its limits.
        livevoiceBean.PlatformConfig livevoice_list_config = new Gson().fromJson(livevoice_platform_config, livevoiceBean.PlatformConfig.class);
        List<liveSupportLangConfigBean.LiveSupportLang.Value> lives = new ArrayList<>();
        if (livevoicejson.equals("")) {
            livevoiceBean.Value mValue = new livevoiceBean.Value();
            mValue.setOnoff("on");
            mValue.setName("普通话");
            mValue.setCode_id_sole("zh");
            mValue.setIs_only_vip_use("2");

            List<livevoiceBean.Value> mlvoice = new ArrayList<>();
            mlvoice.clear();
            mlvoice.add(mValue);


        } else {
            try {

                // If either JSON string parses to null, the size calls further down throw and
                // control goes to the catch default.
                List<livevoiceBean.Value> mlvoice = new Gson().fromJson(livevoicejson, new TypeToken<List<livevoiceBean.Value>>() {
                }.getType());

                List<VoicelangsupportBean.Value> mvoice = new Gson().fromJson(voicelangsupportjson, new TypeToken<List<VoicelangsupportBean.Value>>() {
                }.getType());

                if (mlvoice != null && mlvoice.size() > 0) {

                    // Removing while counting up: the i-- re-checks the element that slid into
                    // slot i. For on, off, off, on this removes index 1 twice and leaves two
                    // entries. A null onoff value throws into the catch.
                    for (int i = 0; i < mlvoice.size(); i++) {
                        if (mlvoice.get(i).getOnoff().equals("off")) {
                            mlvoice.remove(i);
                            i--;
                        }

                    }
                }
                // When every live entry was off, a single zh entry marked on with is_only_vip_use
                // 2 takes their place.
                if (mlvoice.size() == 0) {
                    livevoiceBean.Value mValue = new livevoiceBean.Value();
                    mValue.setOnoff("on");
                    mValue.setName("普通话");
                    mValue.setCode_id_sole("zh");
                    mValue.setIs_only_vip_use("2");
                    mlvoice.add(mValue);
                }


                if (mvoice != null && mvoice.size() > 0) {

                    for (int i = 0; i < mvoice.size(); i++) {
                        if (mvoice.get(i).getOnoff().equals("off")) {
                            mvoice.remove(i);
                            i--;
                        }

                    }
                }
                // With no enabled support entries, a zh entry is used that lists only yt but
                // carries both yt and hs settings, so setjx later picks yt for it.
                if (mvoice.size() == 0) {
                    VoicelangsupportBean.Value mValue = new VoicelangsupportBean.Value();
                    mValue.setRemark("普通话");
                    mValue.setOnoff("on");
                    mValue.setCode_id_sole("zh");
                    mValue.setPlatform("yt");
                    VoicelangsupportBean.Value.PlatformExt platform_ext = new VoicelangsupportBean.Value.PlatformExt();

                    VoicelangsupportBean.Value.PlatformExt.Yt yt = new VoicelangsupportBean.Value.PlatformExt.Yt();
                    yt.setHost("stream-asr-prod.yitutech.com:50051");
                    yt.setCode("zh");
                    platform_ext.setYt(yt);

                    VoicelangsupportBean.Value.PlatformExt.Hs hs = new VoicelangsupportBean.Value.PlatformExt.Hs();
                    hs.setCode("volcengine_streaming");
                    platform_ext.setHs(hs);

                    mValue.setPlatform_ext(platform_ext);

                    mvoice.add(mValue);
                }

                // Pairs each live entry with every support entry of the same code whose platform
                // string contains hs or yt as a substring. A live entry matching two such support
                // entries is added twice.
                List<livevoiceBean.Value> datelarr = new ArrayList<>();
                if (mvoice.size() > 0) {

                    for (int i = 0; i < mlvoice.size(); i++) {
                        for (int j = 0; j < mvoice.size(); j++) {

                            if (mlvoice.get(i).getCode_id_sole().equals(mvoice.get(j).getCode_id_sole())) {
                                if (mvoice.get(j).getPlatform().contains("hs") || mvoice.get(j).getPlatform().contains("yt")) {
                                    datelarr.add(mlvoice.get(i));
                                }
                            }

                        }
                    }

                }


                // The filtered list replaces mlvoice only when something matched. With no match,
                // the enabled entries pass through unfiltered and the final loop pairs them by
                // code alone.
                if (datelarr.size() > 0) {
                    mlvoice.clear();
                    mlvoice.addAll(datelarr);
                }

                if (mlvoice.size() == 0) {
                    livevoiceBean.Value mValue = new livevoiceBean.Value();
                    mValue.setOnoff("on");
                    mValue.setName("普通话");
                    mValue.setCode_id_sole("zh");
                    mValue.setIs_only_vip_use("2");
                    mlvoice.clear();
                    mlvoice.add(mValue);
                }


                // Each live entry yields at most one result, taken from the first support entry
                // with the same code because of the break. Live entries with no such code produce
                // nothing.
                lives.clear();
                for (int i = 0; i < mlvoice.size(); i++) {
                    for (int j = 0; j < mvoice.size(); j++) {
                        if (mlvoice.get(i).getCode_id_sole().equals(mvoice.get(j).getCode_id_sole())) {
                            liveSupportLangConfigBean.LiveSupportLang.Value items = new liveSupportLangConfigBean.LiveSupportLang.Value();
                            items.setOnoff(mlvoice.get(i).getOnoff());
                            items.setCode_id_sole(mlvoice.get(i).getCode_id_sole());
                            String plat = setjx(mvoice.get(j));
                            items.setPlatform(plat);
                            items.setName(mlvoice.get(i).getName());
                            items.setIs_only_vip_use(mlvoice.get(i).getIs_only_vip_use());
                            // When setjx returns an empty platform, no time limits are set on the
                            // item.
                            if (plat.equals("yt")) {
                                items.setNotvip_live_sigle_maxtime(livevoice_list_config.getYt().getNotvip_live_sigle_maxtime());
                                items.setNotvip_live_life_maxtime(livevoice_list_config.getYt().getNotvip_live_life_maxtime());
                                items.setVip_live_sigle_maxtime(livevoice_list_config.getYt().getVip_live_sigle_maxtime());
                            } else if (plat.equals("hs")) {
                                items.setNotvip_live_sigle_maxtime(livevoice_list_config.getHs().getNotvip_live_sigle_maxtime());
                                items.setNotvip_live_life_maxtime(livevoice_list_config.getHs().getNotvip_live_life_maxtime());
                                items.setVip_live_sigle_maxtime(livevoice_list_config.getHs().getVip_live_sigle_maxtime());
                            }
                            liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt platform_ext = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt();

                            liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt yt = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt();
                            // Only the yt and hs settings present on the entry are copied.
                            if (mvoice.get(j).getPlatform_ext().getYt() != null) {
                                yt.setHost(mvoice.get(j).getPlatform_ext().getYt().getHost());
                                yt.setCode(mvoice.get(j).getPlatform_ext().getYt().getCode());
                                platform_ext.setYt(yt);
                            }

                            liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs hs = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs();
                            if (mvoice.get(j).getPlatform_ext().getHs() != null) {
                                hs.setCode(mvoice.get(j).getPlatform_ext().getHs().getCode());
                                platform_ext.setHs(hs);
                            }

                            items.setPlatform_ext(platform_ext);

                            lives.add(items);
                            break;
                        }

                    }
                }

            } catch (Exception e) {
                // Entries already added to lives stay, and the default zh entry is appended after
                // them. Its limits are 60, 60 * 60 = 3600 and 60 * 60 * 4 = 14400, and both yt and
                // hs settings are filled in.
                e.printStackTrace();
                liveSupportLangConfigBean.LiveSupportLang.Value items = new liveSupportLangConfigBean.LiveSupportLang.Value();
                items.setOnoff("on");
                items.setCode_id_sole("zh");
                items.setPlatform("yt");
                items.setName("普通话");

                items.setIs_only_vip_use("2");
                items.setNotvip_live_sigle_maxtime(60);
                items.setNotvip_live_life_maxtime(60 * 60);
                items.setVip_live_sigle_maxtime(60 * 60 * 4);

                liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt platform_ext = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt();
                liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt yt = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt();
                yt.setHost("stream-asr-prod.yitutech.com:50051");
                yt.setCode("zh");
                platform_ext.setYt(yt);
                liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs hs = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs();
                hs.setCode("volcengine_streaming");
                platform_ext.setHs(hs);
                items.setPlatform_ext(platform_ext);
                lives.add(items);

            }


        }


        return lives;
    }

}
