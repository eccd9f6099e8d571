/*
 * Footer contract that combines this package's header callbacks with the library's footer
 * interface.
 */
package ui.refresh;

public interface RefreshFooter extends RefreshHeader, com.scwang.smart.refresh.layout.api.RefreshFooter {

    boolean setNoMoreData(boolean noMoreData);

}
