/*
 * Exercises the API client against the in-memory backend that startBackend brings up for the
 * class. The tests cover sign-up and sign-in, the user detail, an OSS upload that then shows up as
 * a cloud file, and a payment order. The backend keeps its state for the whole JVM and refuses an
 * account that is already registered, so each test signs up its own phone number. registerAndLogin
 * does this and puts the token and user id in UserCache before the calls that need a signed-in
 * user.
 */
package data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oss.OssFactory;

/** The API client against the backend stand-in on loopback, signed in the way LoginPresenter does. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * start builds the server only on its first call in the JVM and sets api.base_url on every
     * call, so all test classes share one backend and the accounts it holds.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    private static DataManager api() {
        return DataManager.getInstance();
    }

    private static LoginBean registerAndLogin(String account) {
        BaseResponse<LoginBean> registered = api().register(account, "小明", "男", "", "重庆", "重庆",
                "pass123", "pass123", "", "", "", "2000-01-01").blockingFirst();
        // Status 1 is the backend's success envelope. Passing getMsg as the assertion message
        // shows the backend's reason on failure, for example 该账号已注册 when a number is reused.
        assertEquals(registered.getMsg(), 1, registered.getStatus());
        // The backend issues a fresh token and STS token on every sign-in. The ones register
        // returned are already replaced, so only the login reply's token and user id are cached.
        BaseResponse<LoginBean> login = api().login("1", account, "pass123", "", "", "", "", "", "", "", "").blockingFirst();
        assertEquals(login.getMsg(), 1, login.getStatus());
        UserCache.put("token", login.getData().getToken());
        UserCache.put("user_id", login.getData().getUser_id());
        return login.getData();
    }

    @Test
    public void registerThenPasswordLoginThenUserDetail() {
        LoginBean user = registerAndLogin("13800000001");
        // Both failures are thrown before a new token is issued, so the cached token stays valid
        // for the detail call below. The backend rejects every third-party openid, because it
        // holds no linked accounts.
        assertNotEquals(1, api().login("1", "13800000001", "wrong", "", "", "", "", "", "", "", "").blockingFirst().getStatus());
        assertNotEquals(1, api().login("3", "", "", "", "", "", "", "", "wx-openid", "", "").blockingFirst().getStatus());

        UserDetailBean detail = api().getUserDetail().blockingFirst().getData();
        assertEquals(user.getUser_id(), detail.getUser_id());
        // A new account has no VIP, 600 free transcription seconds and no cloud space used, as the
        // backend sets them at registration; memory_total is its 500 MiB.
        assertEquals(0, detail.getVip_id());
        assertEquals(600, detail.getVoicetext_time_surplus());
        assertEquals(0, detail.getMemory_use());
        assertTrue(detail.getMemory_total() > 0);
    }

    @Test
    public void uploadThroughOssLandsOnTheBackendAndIsListedAsACloudFile() throws Exception {
        registerAndLogin("13800000002");
        // The STS reply carries the security token the bucket checks on upload, an endpoint on the
        // backend's oss path and a file_dir of voice/<user_id>/.
        GetStsAccountBean sts = api().getStsAccount().blockingFirst().getData();
        byte[] audio = "ID3 stand-in audio bytes".getBytes("UTF-8");
        File file = File.createTempFile("meeting", ".mp3");
        Files.write(file.toPath(), audio);
        String key = sts.getFile_dir() + file.getName();

        OSS oss = new OSSClient(ApplicationProvider.getApplicationContext(), sts.getEndpoint(),
                OssFactory.createCredentialProvider(sts.getAccesskey(), sts.getAccesskeysecret(), sts.getSecuritytoken()),
                OssFactory.createClientConfig());
        oss.putObject(new PutObjectRequest(sts.getBucketname(), key, file.getPath()));
        // The backend turns the bare key into a URL under its oss/voice/ path and adds the given
        // size, audio.length, to memory_use.
        String voiceId = api().addVoiceCloud("1", "默认文件夹", "会议录音", String.valueOf(audio.length), "12", "mp3",
                "16000", key, 0).blockingFirst().getData().getVoice_id();

        List<VoiceCloudBean> listed = api().getVoiceCloudList("默认文件夹").blockingFirst().getData();
        assertEquals(1, listed.size());
        assertEquals(voiceId, listed.get(0).getId());
        assertEquals("会议录音", listed.get(0).getVoice_file_name());
        // Reading the listed URL back gives the uploaded bytes only if the PUT stored them under
        // that same path.
        assertArrayEquals(audio, read(listed.get(0).getVoice_url_true()));
        assertEquals(audio.length, api().getUserDetail().blockingFirst().getData().getMemory_use());
    }

    @Test
    public void anOrderCreatedForAPackageStaysUnpaid() {
        registerAndLogin("13800000003");
        String goodsId = api().getGoodList("4").blockingFirst().getData().getGoods_price_array().get(0).getGoods_id();
        MakeOrderBean order = api().makeOrder(goodsId, "1").blockingFirst().getData();

        // makeOrder stores the order with pay_status 1, and only the backend's markPaid sets it to
        // 2. The purchase history lists only orders at 2, so it stays empty.
        assertNotEquals(2, api().getOrderDetail(order.getOrder_sn()).blockingFirst().getData().getPay_status());
        assertTrue(api().getPurchaseHistory().blockingFirst().getData().isEmpty());
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
