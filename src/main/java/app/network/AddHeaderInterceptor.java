/*
 * Adds one fixed header to every request in the OkHttp chain and proceeds with the rebuilt
 * request.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AddHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealInterceptorChain request = ((RealInterceptorChain) chain);
        Request.Builder builder = request.request().newBuilder();
        // addHeader appends, so an existing header of this name keeps its value alongside the new
        // one.
        builder.addHeader("Rensavel-BU", "eltiempo");
        return request.proceed(builder.build());
    }
}
