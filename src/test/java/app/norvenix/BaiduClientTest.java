/*
 * Calls each API client once against a local stub server started for the whole class, and routes
 * every reply through BaseApi.handleObservable. Each reply is captured under a name in results.
 * The replies arrive asynchronously, so the test polls until all eight are in or about ten seconds
 * have passed. It then checks one field of each reply.
 */
package app.norvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BaiduServer;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.baidu.translate.BdTranslateService;
import stark.common.other.bean.baidu.BdTranslateRet;
import translate.TranslateApi;

@RunWith(RobolectricTestRunner.class)
public class BaiduClientTest {
    /**
     * Shared by every test in the class: started before the first and stopped after the last.
     */
    private static BaiduServer server;
    private final Map<String, Object[]> results = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BaiduServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Turns a name into a callback that stores the success flag, message and data as a
     * three-element array, so assertions index 0, 1 and 2.
     */
    private <T> BaseApi.IObserverCallback<T> into(String name) {
        return (ok, msg, data) -> results.put(name, new Object[]{ok, msg, data});
    }

    @Test
    public void eachClientCallHandsItsReplyToTheCallback() throws Exception {
        // An 8x8 picture with one pixel set apart is encoded as PNG and then Base64, the form the
        // image, body and OCR calls below are sent.
        BufferedImage picture = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        picture.getGraphics().fillRect(0, 0, 8, 8);
        picture.setRGB(3, 3, 0xdc1e1e);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        String image = Base64.getEncoder().encodeToString(png.toByteArray());
        BdAiImgService img = (BdAiImgService) BdAiImgApi.INSTANCE.getApiService();
        BdAiOcrService ocr = (BdAiOcrService) BdAiOcrApi.INSTANCE.getApiService();
        BaseApi.handleObservable(null, img.advancedGeneral("token", image), new ImgRecogCallbackA(into("img")::onResult));
        // The same endpoint, given data that is not a PNG, is expected to fail with the message
        // "image format error".
        BaseApi.handleObservable(null, img.advancedGeneral("token", "bm90IGFuIGltYWdl"), new ImgRecogCallbackB(into("badImg")::onResult));
        // An empty token still succeeds against the stub, as asserted below.
        BaseApi.handleObservable(null, img.advancedGeneral("", image), new ImgResultCallback(into("noToken")::onResult));
        BaseApi.handleObservable(null, ((BdAiHumanService) BdAiHumanApi.INSTANCE.getApiService()).bodySeg("token", image, "labelmap"),
                new HumanSegCallback(into("human")::onResult));
        BaseApi.handleObservable(null, ocr.idcard("token", image, "front"), new IdCardCallback(into("idcard")::onResult));
        BaseApi.handleObservable(null, ocr.businessLicense("token", image), new BusinessLicenseCallback(into("licence")::onResult));
        // 3200 bytes of raw audio, sent with a 16000 rate content type, form the speech request
        // body.
        byte[] pcm = new byte[3200];
        for (int i = 0; i < pcm.length; i += 4) {
            pcm[i + 1] = 0x20;
        }
        BaseApi.handleObservable(null, ((BdAiSpeechService) BdAiSpeechApi.INSTANCE.getApiService())
                .shortSpeechRec("audio/pcm;rate=16000", "cuid", "token", RequestBody.create(null, pcm)), new SpeechResultCallback(into("speech")::onResult));
        // The sign is the lowercase MD5 hex of one string built from the request's field values,
        // and the same values are passed to translate below.
        String sign = EncryptUtils.encryptMD5ToString("20240001hello world7stubsecret0001").toLowerCase();
        BaseApi.handleObservable(null, new TranslateApi().getApiService().translate("hello world", "en", "zh", "20240001", "7", sign), into("translate"));
        // Replies come back through the main looper, so it is idled between 20 ms sleeps; 500
        // rounds cap the wait at about 10 s if a reply never comes.
        for (int wait = 0; results.size() < 8 && wait < 500; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, results.get("img")[0]);
        assertEquals("image format error", results.get("badImg")[1]);
        assertEquals(false, results.get("badImg")[0]);
        assertEquals(true, results.get("noToken")[0]);
        assertEquals(1, ((BdAiHmSegRet) results.get("human")[2]).getPerson_num());
        assertEquals("non_idcard", ((BdAiOcrIdCardRet) results.get("idcard")[2]).getImage_status());
        assertEquals(true, results.get("licence")[0]);
        assertEquals(0, ((BdAiSpeechRet) results.get("speech")[2]).getErr_no());
        assertEquals("你好世界", ((BdTranslateRet) results.get("translate")[2]).getTrans_result().get(0).getDst());
    }
}
