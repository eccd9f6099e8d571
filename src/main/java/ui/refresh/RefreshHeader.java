/*
 * Declares the callbacks a pull-to-refresh header implements, extending the SmartRefreshLayout
 * header interface with sizes passed as height and extendHeight. onInitialized takes the library's
 * RefreshKernel, as imported, not the interface of the same name in this package.
 */
package ui.refresh;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 下拉头部
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {

    /**
     * 开始动画
     */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * 结束时动画
     */
    int onFinish(RefreshLayout layout, boolean success);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * 初始化
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... colors);

}
