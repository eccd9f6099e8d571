package stark.common.apis.baidu.bean;

import java.util.Map;

/** Stand-in for the maker's Baidu ID card OCR reply: the image status and the fields read. */
public class BdAiOcrIdCardRet extends BdAiBaseRet {
    private String image_status;
    private int words_result_num;
    private Map<String, Words> words_result;

    public String getImage_status() {
        return image_status;
    }

    public static class Words {
        private String words;
    }
}
