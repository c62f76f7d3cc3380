// Stand-in for Stetho (com.facebook.stetho:stetho-okhttp3, not served): the network inspector is
// not part of this build, so the interceptor passes each request on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
