/*
 * Keeps an ordered, duplicate-free list of strings as JSON in the default_anchor preference, and
 * opens the combo screen with a key_type chosen from the user's combo type. DefaultAnchor moves a
 * value to the front, DefaultAnchor_df adds one at the end, GetDefaultAnchor joins up to the first
 * ten with commas, and isDefaultAnchor returns the raw JSON. The two combo entry points read
 * UserManager.getComboType() and test ownership with a substring search in it.
 */
package cn.misatix.imagetotext.module_real_time_asr.util;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import app.media.ActivityUtils;
import app.config.AppConfig2;
import user.UserManager;

import app.ui.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class JumpActyUtil {

    /**
     * Inserts s at the front, then removes duplicates through a LinkedHashSet, which keeps first
     * occurrences, so an existing s moves to the front. For example, stored a, b, c with s = b
     * becomes b, a, b, c and then b, a, c. The stored list is not capped here.
     */
    public static void DefaultAnchor(String s) {
        List<String> usersKr = null;
        String userFace = AppConfig2.getPref("default_anchor", "");
        if (!userFace.equals("")) {
            usersKr = new Gson().fromJson(userFace, new TypeToken<ArrayList<String>>() {
            }.getType());
            usersKr.add(0, s);
        } else {
            usersKr = new ArrayList<>();
            usersKr.add(0, s);
        }
        if (usersKr.size() > 0) {
            Set sets = new LinkedHashSet(usersKr);
            usersKr.clear();
            usersKr.addAll(sets);
            String pers = new Gson().toJson(usersKr);
        }
        AppConfig2.putPref("default_anchor", new Gson().toJson(usersKr).toString());
    }

    /**
     * Appends s, so the dedup keeps the earlier copy: stored a, b, c with s = b stays a, b, c,
     * while a new value d ends up last.
     */
    public static void DefaultAnchor_df(String s) {
        List<String> usersKr = null;
        String userFace = AppConfig2.getPref("default_anchor", "");
        if (!userFace.equals("")) {
            usersKr = new Gson().fromJson(userFace, new TypeToken<ArrayList<String>>() {
            }.getType());
            usersKr.add(s);
        } else {
            usersKr = new ArrayList<>();
            usersKr.add(s);
        }
        if (usersKr.size() > 0) {
            Set sets = new LinkedHashSet(usersKr);
            usersKr.clear();
            usersKr.addAll(sets);
            String pers = new Gson().toJson(usersKr);
        }
        AppConfig2.putPref("default_anchor", new Gson().toJson(usersKr).toString());
    }

    /**
     * Returns an empty string when nothing is stored; otherwise it returns the first ten entries
     * joined by commas, so a, b gives a,b.
     */
    public static String GetDefaultAnchor() {
        List<String> usersKr = null;
        String userFace = AppConfig2.getPref("default_anchor", "");
        String stpar = "";
        if (!userFace.equals("")) {
            usersKr = new Gson().fromJson(userFace, new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType());
            if (usersKr != null && usersKr.size() > 0) {
                if (usersKr.size() > 10) {
                    usersKr = usersKr.subList(0, 10);
                }
                for (int i = 0; i < usersKr.size(); i++) {
                    stpar += (usersKr.get(i) + ",");

                }
                if (stpar.endsWith(",")) {
                    stpar = stpar.substring(0, stpar.length() - 1);
                }
            }

        }
        return stpar;
    }

    /**
     * Returns the stored JSON text unchanged, or an empty string if the preference was never
     * written.
     */
    public static String isDefaultAnchor() {
        String userFace = AppConfig2.getPref("default_anchor", "");
        return userFace;
    }

    /**
     * Chooses key_type in order: s if the user has it, else s2 if the user has it, else the
     * fallback a. Every path sets is_back to true.
     */
    private static void setComboType(BaseMvpActivity baseMvpActivity, String s, String s2, String a, boolean b, boolean b2) {
        Bundle bundle = new Bundle();
        if (b) {
            bundle.putString("key_type", s);
            bundle.putBoolean("is_back", true);
            ActivityUtils.startComboActivity(baseMvpActivity, bundle);
        } else {
            if (b2) {
                bundle.putString("key_type", s2);
            } else {
                bundle.putString("key_type", a);
            }
            bundle.putBoolean("is_back", true);
            ActivityUtils.startComboActivity(baseMvpActivity, bundle);
        }
    }

    /**
     * contains is a substring test, so a combo type such as 24 counts as owning both 2 and 4. For
     * a combo type of 3 with s = 4 and s2 = 3, the screen opens with key_type 3; with s2 = 5 it
     * opens with the fallback 2.
     */
    public static void startComboActivity(BaseMvpActivity baseMvpActivity, String s, String s2) {
        String mComboType = UserManager.getComboType();
        boolean contains = mComboType.contains(s);
        boolean contains2 = mComboType.contains(s2);
        // the third argument is the fallback type used when the user owns neither s nor s2
        if (s.equals("4")) {
            setComboType(baseMvpActivity, s, s2,"2", contains, contains2);
        } else if (s.equals("2")) {
            setComboType(baseMvpActivity, s, s2,"4", contains, contains2);
        } else {
            setComboType(baseMvpActivity, s, s2,"2", contains, contains2);

        }


    }

    /**
     * Opens the combo screen with key_type s whether or not the user owns it, and without the
     * is_back flag that startComboActivity sets.
     */
    public static void startComboActivityFromCardDialog(BaseMvpActivity baseMvpActivity, String s) {
        String mComboType = UserManager.getComboType();
        boolean contains = mComboType.contains(s);
        Bundle bundle = new Bundle();
        if (contains) {
            bundle.putString("key_type", s);
            ActivityUtils.startComboActivity(baseMvpActivity, bundle);
        } else {
            bundle.putString("key_type", s);
            ActivityUtils.startComboActivity(baseMvpActivity, bundle);
        }
    }



}
