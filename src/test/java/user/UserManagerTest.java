/*
 * Checks UserManager's answers before any user is stored, then after a detail with a week of
 * diamond VIP, 1000 of 5000 bytes used and the trial flag is saved to UserCache, and again after
 * clearUserData. It also checks how file paths and format strings are classified.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;
import app.core.AppBootstrap;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Membership, quota and format rules read from a user detail stored the way the presenters store it. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void rulesFollowTheStoredUserDetail() throws Exception {
        // The application is set before the first UserManager call. With nothing stored, the user
        // is not VIP and has 0 seconds left.
        AppBootstrap.application = ApplicationProvider.getApplicationContext();
        assertFalse(UserManager.isVip());
        assertEquals(0, UserManager.getSurplusSwitchTime());

        // bvip_end_time is in seconds: now/1000 plus 604800 puts the VIP end one week ahead.
        // is_all_lift_bvip 0 keeps that VIP from counting as lifetime.
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        UserDetailBean detail = new Gson().fromJson("{\"user_id\":\"7\",\"nickname\":\"小明\",\"bvip_end_time\":" + inAWeek
                + ",\"is_all_lift_bvip\":0,\"voicetext_time_surplus\":600,\"memory_use\":1000,\"memory_total\":5000,"
                + "\"is_try_switch_text\":1}", UserDetailBean.class);
        UserCache.put("token", "t-7");
        UserCache.put("user_id", "7");
        UserCache.saveUserDetail(detail);

        assertTrue(UserManager.isVip());
        assertTrue(UserManager.isDiamondVip());
        assertFalse(UserManager.isLifetimeVip());
        assertEquals(600, UserManager.getSurplusSwitchTime());
        assertTrue(UserManager.canUseTrial());
        // 1000 used of 5000 leaves 4000, so a 4000-byte file fits exactly and one more byte does
        // not.
        assertTrue(UserManager.hasEnoughCloudSpace(4000));
        assertFalse(UserManager.hasEnoughCloudSpace(4001));

        File mp3 = File.createTempFile("rec", ".mp3");
        Files.write(mp3.toPath(), new byte[]{1, 2, 3});
        File ogg = File.createTempFile("rec", ".ogg");
        Files.write(ogg.toPath(), new byte[]{1, 2, 3});
        // The status is 1 for an existing mp3, 0 for an existing ogg and -1 for a path that does
        // not exist; the format check ignores case and a leading dot.
        assertEquals(1, UserManager.checkFileStatus(mp3.getPath()));
        assertEquals(0, UserManager.checkFileStatus(ogg.getPath()));
        assertEquals(-1, UserManager.checkFileStatus(mp3.getPath() + ".gone"));
        assertTrue(UserManager.isEditableFormat(".WAV"));
        assertFalse(UserManager.isEditableFormat("ogg"));

        UserCache.clearUserData();
        assertFalse(UserManager.isVip());
    }
}
