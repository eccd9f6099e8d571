package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiImgRet;

/** Stand-in for the maker's Retrofit interface of Baidu image recognition (image-classify). */
public interface BdAiImgService {
    /** General object recognition of a base64 image. */
    @FormUrlEncoded
    @POST("v2/advanced_general")
    Observable<BdAiImgRet> advancedGeneral(@Query("access_token") String token, @Field("image") String image);
}
