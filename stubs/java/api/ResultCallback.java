package api;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Stand-in for the framework's request callback under its renamed name (api.ResultCallback): the
 * resource api's result callback, with the data as a plain object.
 */
public interface ResultCallback extends IReqRetCallback<Object> {
}
