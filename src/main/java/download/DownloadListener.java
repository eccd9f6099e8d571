package download;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.Map;

/**
 * 下载回调监听
 */
public interface DownloadListener extends com.liulishuo.okdownload.DownloadListener {
    /**
     * 下载任务开始
     *
     * @param task 下载任务
     */
    void taskStart(DownloadTask task);

    /**
     * 开始连接响应数据后，去下载头部数据回调
     *
     * @param task               下载任务
     * @param blockIndex         下载哪个任务块
     * @param requestHeaderFields 下载请求头
     */
    void connectStart(DownloadTask task, int blockIndex, Map requestHeaderFields);

    /**
     * 连接响应结束后，回调
     *
     * @param task           下载任务
     * @param blockIndex     下载哪个任务块
     * @param responseCode   下载响应code
     * @param responseHeaderFields 下载响应头部数据
     */
    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map responseHeaderFields);

    /**
     * 试着连接前，回调
     *
     * @param task        下载任务
     * @param requestHeaderFields 下载请求头
     */
    void connectTrialStart(DownloadTask task, Map requestHeaderFields);

    /**
     * 试着连接后，回调
     *
     * @param task               下载任务
     * @param responseCode       下载响应code
     * @param responseHeaderFields 下载响应头部数据
     */
    void connectTrialEnd(DownloadTask task, int responseCode, Map responseHeaderFields);

    /**
     * 下载拉去开始回调
     *
     * @param task          下载任务
     * @param blockIndex    下载哪个任务块
     * @param contentLength 下载内容长度
     */
    void fetchStart(DownloadTask task, int blockIndex, long contentLength);

    /**
     * 下载过程中，回调
     *
     * @param task           下载任务
     * @param blockIndex     下载哪个任务块
     * @param increaseBytes 增加的进度
     */
    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);

    /**
     * 下载结束回调
     *
     * @param task        下载任务
     * @param blockIndex  下载哪个任务块
     * @param contentLength 下载内容长度
     */
    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);

    /**
     * 下载结束
     *
     * @param task     下载任务
     * @param cause    结束原因
     * @param realCause 真正结束原因
     */
    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);

    /**
     * 从头开始下载回调
     *
     * @param task          下载任务
     * @param info          断点信息
     * @param cause      开始信息
     */
    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);

    /**
     * 从断点开始下载回调
     *
     * @param task          下载任务
     * @param info          断点信息
     */
    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);
}
