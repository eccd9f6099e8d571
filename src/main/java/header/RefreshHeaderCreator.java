package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of a paged list: SmartRefreshLayout's classic header.
 */
public class RefreshHeaderCreator extends ClassicsHeader {
    public RefreshHeaderCreator(Context context) {
        super(context);
    }
}
