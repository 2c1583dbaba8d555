// Stand-in for the purewhite base library's OkHttp callback: T (from the type argument) is parsed with Gson; String means the raw body.
package com.purewhite.ywc.purewhitelibrary.network.okhttp.call;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public abstract class OkCallBack<T> {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public void onBefore() {
    }

    public abstract void onSuccess(T t) throws Exception;

    public void onFail(Exception e) {
    }

    public void onAfter() {
    }

    /** Turns the reply body into T, the type argument given to OkCallBack (through any generic subclasses). */
    @SuppressWarnings("unchecked")
    public T parse(String body) {
        List<Type> supers = new ArrayList<>();
        for (Class<?> c = getClass(); c != OkCallBack.class; c = c.getSuperclass()) supers.add(c.getGenericSuperclass());
        Type type = OkCallBack.class.getTypeParameters()[0];
        for (int i = supers.size() - 1; i >= 0 && type instanceof TypeVariable<?> v; i--) {
            if (!(supers.get(i) instanceof ParameterizedType p)) break;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            for (int k = 0; k < vars.length; k++) if (vars[k].equals(v)) type = p.getActualTypeArguments()[k];
        }
        if (type instanceof TypeVariable) type = Object.class;
        if (type == String.class) return (T) body;
        return GSON.fromJson(body, type);
    }
}
