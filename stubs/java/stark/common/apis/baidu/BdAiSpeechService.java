package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * Stands in for the maker framework's Baidu short speech recognition service (minimal, for the
 * tree's TS section parser): the raw audio posted with its format as the content type.
 */
public interface BdAiSpeechService {

    @POST("server_api")
    Observable<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String contentType,
                                             @Query("cuid") String cuid,
                                             @Query("token") String token,
                                             @Body RequestBody audio);
}
