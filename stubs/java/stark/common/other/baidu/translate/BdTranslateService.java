package stark.common.other.baidu.translate;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * Stand-in for the maker's Retrofit interface of Baidu text translation: q is one or more lines,
 * sign the lower-case MD5 of appid + q + salt + secret.
 */
public interface BdTranslateService {
    @FormUrlEncoded
    @POST("trans/vip/translate")
    Observable<BdTranslateRet> translate(@Field("q") String q, @Field("from") String from, @Field("to") String to,
                                         @Field("appid") String appid, @Field("salt") String salt, @Field("sign") String sign);
}
