package stark.common.apis.baidu.bean;

import java.util.List;

/** Stand-in for the maker's Baidu image recognition reply: what the image shows, best first. */
public class BdAiImgRet extends BdAiBaseRet {
    private int result_num;
    private List<Item> result;

    public List<Item> getResult() {
        return result;
    }

    public static class Item {
        private String keyword;
        private double score;
        private String root;

        public String getKeyword() {
            return keyword;
        }
    }
}
