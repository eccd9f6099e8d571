/*
 * Runs a translation request against a local BaiduServer until the result reaches the caller, then
 * checks directly that empty or failed replies come back as failures. router builds an EventRouter
 * with context set to a callback that appends each call to got as {ok, msg, ret}, expiryMap set to
 * the text and batteryState set to a BdTranslateApiHelper.
 */
package translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.monitor.EventRouter;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.BaiduServer;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private final List<Object[]> got = new ArrayList<>();

    private EventRouter router(String text) {
        EventRouter router = new EventRouter();
        router.context = (callback.ResultCallback) (ok, msg, ret) -> got.add(new Object[]{ok, msg, ret});
        router.expiryMap = text;
        router.batteryState = new BdTranslateApiHelper();
        return router;
    }

    @Test
    public void translationReachesTheCaller() throws Exception {
        BaiduServer server = BaiduServer.start();
        // MD5 of 20240001, the text, 3 and stubsecret0001 joined in that order and lowercased;
        // 20240001 and 3 are also sent as the last two plain arguments.
        String sign = EncryptUtils.encryptMD5ToString("20240001hello\nthank you3stubsecret0001").toLowerCase();
        BaseApi.handleObservable(null, new TranslateApi().getApiService().translate("hello\nthank you", "auto", "zh", "20240001", "3", sign),
                new TranslateCallback(router("hello\nthank you")));
        // Polls at most 500 rounds of 20 ms, about 10 s, idling the main looper each round so
        // callbacks posted there run, and stops as soon as one result is recorded.
        for (int wait = 0; got.isEmpty() && wait < 500; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        assertEquals("你好\n谢谢", ((TranslateRet) got.get(0)[2]).getResult());
    }

    @Test
    public void repliesWithoutBodyAreFailures() {
        // Both a success with a null body and a plain failure must reach the caller with ok false;
        // allMatch also holds when nothing was logged under the tag.
        new TranslateCallback(router("a")).onResult(true, "success", null);
        router("text").onResult(false, "timeout", null);
        assertEquals(false, got.get(0)[0]);
        assertEquals(false, got.get(1)[0]);
        assertTrue(ShadowLog.getLogsForTag("ApiStatisticApi").stream().allMatch(log -> log.msg.contains("failure")));
    }
}
