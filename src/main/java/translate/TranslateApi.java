/*
 * Supplies the Retrofit-backed Baidu translation service for BaseApiSub, built against the
 * fanyi-api base URL.
 */
package translate;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.translate.BdTranslateService;

/**
 * 百度-文字翻译相关接口
 */
public final class TranslateApi extends BaseApiSub<BdTranslateService> {
    public String sourceLang;
    public String targetLang;

    @Override
    public final BdTranslateService createApiService() {
        // Every call builds a fresh Retrofit instance and service; none is cached here.
        Retrofit retrofit = initRetrofit("https://fanyi-api.baidu.com/api/");
        return retrofit.create(BdTranslateService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }

}
