/*
 * Turns one voice-language support entry into a live-language entry, taking the display name from
 * a language bean and the time limits from a translate config. setlang calls setjx, which follows
 * GetLang.setjx step for step, to pick yt or hs, then copies that platform's three time limits and
 * both platform settings. Unlike GetLang.setlang there is no try block, so a null anywhere along
 * these getter chains reaches the caller.
 */
package cn.misatix.imagetotext.module_real_time_asr.util;

import android.text.TextUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.TranslateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.VoicelangsupportBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.liveSupportLangConfigBean;

import java.util.Arrays;
import java.util.List;

public class GetSyncLang {


    /**
     * Returns the first of yt or hs in the comma-separated platform list whose settings exist, or
     * an empty string when none does or an exception occurs.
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

    /**
     * mTranslate must carry both yt and hs settings, because both are read without null checks.
     * mvoice must supply a platform config for the chosen platform, and when setjx returns empty
     * no time limits are set. The vip flag is fixed to 2 and is not read from any input.
     */
    public static liveSupportLangConfigBean.LiveSupportLang.Value setlang(VoicelangsupportBean.Value mTranslate, SupportLanguageBean item,
                                                                          TranslateBean.SameTranslate mvoice) {

        liveSupportLangConfigBean.LiveSupportLang.Value items = new liveSupportLangConfigBean.LiveSupportLang.Value();
        items.setOnoff(mTranslate.getOnoff());
        items.setCode_id_sole(mTranslate.getCode_id_sole());
        String plat = setjx(mTranslate);
        items.setPlatform(plat);
        items.setName(item.getCode_name_zh());
        items.setIs_only_vip_use("2");
        if (plat.equals("yt")) {
            items.setNotvip_live_sigle_maxtime(mvoice.getPlatform_config().getYt().getNotvip_live_sigle_maxtime());
            items.setNotvip_live_life_maxtime(mvoice.getPlatform_config().getYt().getNotvip_live_life_maxtime());
            items.setVip_live_sigle_maxtime(mvoice.getPlatform_config().getYt().getVip_live_sigle_maxtime());
        } else if (plat.equals("hs")) {
            items.setNotvip_live_sigle_maxtime(mvoice.getPlatform_config().getHs().getNotvip_live_sigle_maxtime());
            items.setNotvip_live_life_maxtime(mvoice.getPlatform_config().getHs().getNotvip_live_life_maxtime());
            items.setVip_live_sigle_maxtime(mvoice.getPlatform_config().getHs().getVip_live_sigle_maxtime());
        }
        liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt platform_ext = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt();

        // Unlike GetLang, the yt and hs settings are copied whether or not setjx chose them.
        liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt yt = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Yt();
        yt.setHost(mTranslate.getPlatform_ext().getYt().getHost());
        yt.setCode(mTranslate.getPlatform_ext().getYt().getCode());
        platform_ext.setYt(yt);

        liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs hs = new liveSupportLangConfigBean.LiveSupportLang.Value.PlatformExt.Hs();
        hs.setCode(mTranslate.getPlatform_ext().getHs().getCode());
        platform_ext.setHs(hs);

        items.setPlatform_ext(platform_ext);

        return items;

    }


}
