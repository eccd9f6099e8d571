package stark.common.apis.baidu.bean;

import java.util.Map;

/** Stand-in for the maker's Baidu business licence OCR reply: the fields read. */
public class BdAiOcrBusinessLicenseRet extends BdAiBaseRet {
    private int words_result_num;
    private Map<String, BdAiOcrIdCardRet.Words> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }
}
