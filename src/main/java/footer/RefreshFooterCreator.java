package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The load-more footer of a paged list: SmartRefreshLayout's classic footer.
 */
public class RefreshFooterCreator extends ClassicsFooter {
    public RefreshFooterCreator(Context context) {
        super(context);
    }
}
