package stark.common.apis.baidu.bean;

/** Stand-in for the maker's Baidu person segmentation reply: a base64 PNG label map (0 background, 1 person). */
public class BdAiHmSegRet extends BdAiBaseRet {
    private String labelmap;
    private int person_num;

    public int getPerson_num() {
        return person_num;
    }
}
