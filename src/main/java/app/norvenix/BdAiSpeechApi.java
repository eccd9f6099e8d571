/*
 * Singleton Retrofit holder that builds a BdAiSpeechService on the speech host. setClient returns
 * null, so no custom OkHttpClient is supplied by this class.
 */
package app.norvenix;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {
    public static final BdAiSpeechApi INSTANCE = new BdAiSpeechApi();

    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
}
