package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/** Stand-in for the maker's Retrofit interface of Baidu OCR. */
public interface BdAiOcrService {
    /** Reads an ID card; side is "front" or "back". */
    @FormUrlEncoded
    @POST("v1/idcard")
    Observable<BdAiOcrIdCardRet> idcard(@Query("access_token") String token, @Field("image") String image, @Field("id_card_side") String side);

    @FormUrlEncoded
    @POST("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> businessLicense(@Query("access_token") String token, @Field("image") String image);
}
