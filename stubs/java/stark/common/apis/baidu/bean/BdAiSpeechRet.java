package stark.common.apis.baidu.bean;

import java.util.List;

/** Stand-in for the maker's Baidu short speech recognition reply. */
public class BdAiSpeechRet {
    private int err_no;
    private String err_msg;
    private String sn;
    private List<String> result;

    public int getErr_no() {
        return err_no;
    }
}
