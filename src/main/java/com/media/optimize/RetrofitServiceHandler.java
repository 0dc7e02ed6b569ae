/*
 * Dispatches calls made on a dynamic proxy of a Retrofit service interface. Object methods run on
 * the handler itself. Default interface methods go to DefaultMethodInvoker when it has private
 * lookup. Every other method is resolved by Retrofit into an HttpServiceMethod, which adapts a new
 * OkHttpCall.
 */
package com.media.optimize;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import retrofit2.Retrofit;

public class RetrofitServiceHandler implements InvocationHandler {

    public final DefaultMethodInvoker platform;
    public final Retrofit retrofit;
    public final Class serviceInterface;
    public final Object[] emptyArgs;

    public RetrofitServiceHandler(Retrofit retrofit, Class service) {
        this.retrofit = retrofit;
        this.serviceInterface = service;
        this.platform = DefaultMethodInvoker.DEFAULT;
        emptyArgs = new Object[0];
    }


    @Nullable
    @Override
    public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
        // If the method is a method from Object then defer to normal invocation.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (args == null) {
            // No-argument methods arrive with null args, which is replaced by the shared empty
            // array so later steps always get an array.
            args = emptyArgs;
        }
        Object result;
        if (platform.hasPrivateLookup && method.isDefault()) {
            result = platform.invokeDefault(method, serviceInterface, proxy, args);
        } else {
            HttpServiceMethod serviceMethod = (HttpServiceMethod) this.retrofit.loadServiceMethod(method);
            // A new OkHttpCall is built on every invocation, so each call gets its own request.
            result = serviceMethod.adapt(new OkHttpCall(serviceMethod.requestFactory, args,
                    serviceMethod.callFactory, serviceMethod.responseConverter), args);
        }
        return result;
    }

}
