package ui.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.more.RefreshHost;

import listener.RefreshStateListener;

/**
 * 下拉头部
 */
public interface RefreshHeader extends RefreshStateListener {

    /**
     * 开始动画
     */
    void onStartAnimator(SmartRefreshLayout refreshLayout, int height, int extendHeight);

    /**
     * 结束时动画
     */
    int onFinish(RefreshKernel layout, boolean success);

    /**
     * Unlike the other callbacks, this one receives the host as RefreshHost rather than a kernel
     * or layout.
     */
    void onReleased(RefreshHost refreshLayout, int height, int extendHeight);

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
