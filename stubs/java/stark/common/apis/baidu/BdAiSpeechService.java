package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** Stand-in for the maker's Retrofit interface of Baidu short speech recognition (raw audio). */
public interface BdAiSpeechService {
    /** contentType is "audio/&lt;format&gt;;rate=&lt;sample rate&gt;", the body the audio file. */
    @POST("server_api")
    Observable<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String contentType, @Query("cuid") String cuid, @Query("token") String token, @Body RequestBody audio);
}
