package stark.common.apis.baidu.bean;

/** Stand-in for the maker's common part of a Baidu AI reply: the log id and any error. */
public class BdAiBaseRet {
    private long log_id;
    private int error_code;
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
