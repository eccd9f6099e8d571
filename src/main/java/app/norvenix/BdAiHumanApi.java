/*
 * Singleton Retrofit holder that builds a BdAiHumanService on the image-classify base path.
 * setClient returns null, so no custom OkHttpClient is supplied here.
 */
package app.norvenix;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {
    public static final BdAiHumanApi INSTANCE = new BdAiHumanApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }

    @Override
    public final OkHttpClient setClient() {
        return null;
    }
}
