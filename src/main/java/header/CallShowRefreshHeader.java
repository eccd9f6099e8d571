package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of a paged list: SmartRefreshLayout's classic header.
 */
public class CallShowRefreshHeader extends ClassicsHeader {
    public CallShowRefreshHeader(Context context) {
        super(context);
    }
}
