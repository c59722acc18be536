/*
 * Runs HTTP GET requests off the calling thread and reports each outcome to a ResponseCallback as
 * a numeric result code. The singleton is created lazily with double-checked locking on a volatile
 * field. Each execute call submits one task to ThreadUtils. The task fetches the response through
 * AmapContext's network, reads the body as a string, and calls onResult once on the thread that
 * runs it.
 */
package com.amap.location.gnss.net;

import com.amap.location.support.AmapContext;
import com.amap.location.support.network.HttpRequest;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.ThreadUtils;

import java.io.InputStream;

public class HttpExecutor
{
    private volatile static HttpExecutor instance = null;

    private static Object instanceLock = new Object();

    private Object lock = new Object();

    /**
     * Codes passed as result: 1 body read, 3 cancelled, 4 no response, 5 no body stream, 6 status
     * 400 or higher, 7 exception. Only code 1 carries content; the others pass an empty string.
     */
    public abstract static class ResponseCallback
    {
        private volatile boolean cancelled = false;
        public abstract void onResult(int result, int statusCode, String response, Throwable e);
        private boolean isCancelled(){
            return cancelled;
        }
    }

    private HttpExecutor()
    {

    }

    public static HttpExecutor getInstance()
    {
        if (null == instance)
        {
            synchronized (instanceLock)
            {
                if (null == instance)
                {
                    instance = new HttpExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(final HttpRequest request, final ResponseCallback callback)
    {
        ThreadUtils.execute(new Runnable()
        {
            @Override
            public void run()
            {
                int statusCode = 0;
                InputStream inputStream = null;
                int result;
                String content = "";
                try
                {
                    if(callback.isCancelled()){
                        // cancelled
                        result = 3;
                    }
                    else
                    {
                        request.returnBytes = false;
                        HttpResponse response = AmapContext.getNetwork().get(request);
                        if (null == response)
                        {
                            // network error
                            result = 4;
                        }
                        else
                        {
                            statusCode = response.statusCode;

                            // http error
                            if (statusCode >= 400)
                            {
                                result = 6;
                            }
                            else
                            {
                                // no content
                                inputStream = response.stream;
                                if (null == inputStream)
                                {
                                    result = 5;
                                }
                                else
                                {
                                    content = IOUtils.readString(inputStream);
                                    // read success
                                    result = 1;
                                }
                            }
                        }
                    }
                }
                catch (Throwable e)
                {
                    // get content failed
                    IOUtils.closeQuietly(inputStream);
                    callback.onResult(7, statusCode, "", e);
                    return;
                }
                // The stream is closed before the callback runs, on both the success path and the
                // error path.
                IOUtils.closeQuietly(inputStream);
                callback.onResult(result, statusCode, content, null);

            }
        });
    }




}
