package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

/** Stand-in for the maker's Retrofit interface of Baidu human analysis (image-classify). */
public interface BdAiHumanService {
    /** Person segmentation of a base64 image; type names the wanted maps, e.g. "labelmap". */
    @FormUrlEncoded
    @POST("v1/body_seg")
    Observable<BdAiHmSegRet> bodySeg(@Query("access_token") String token, @Field("image") String image, @Field("type") String type);
}
