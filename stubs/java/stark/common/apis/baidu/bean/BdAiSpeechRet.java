package stark.common.apis.baidu.bean;

import java.util.List;

/**
 * Stands in for the maker framework's speech recognition result (minimal): the service's error
 * number and message and the recognised texts.
 */
public class BdAiSpeechRet {
    public int err_no;
    public String err_msg;
    public String corpus_no;
    public String sn;
    public List<String> result;
}
