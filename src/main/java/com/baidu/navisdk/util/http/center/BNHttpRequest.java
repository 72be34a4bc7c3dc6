package com.baidu.navisdk.util.http.center;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001:\u0002+,B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010*\u001a\u00020\u0003H\u0016R\u001e\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0006@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR-\u0010\n\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\f0\u000bj\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\f`\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0010@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\"\u0010\u0015\u001a\u0004\u0018\u00010\u00142\b\u0010\u0005\u001a\u0004\u0018\u00010\u0014@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0019\u001a\u00020\u00182\u0006\u0010\u0005\u001a\u00020\u0018@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR-\u0010\u001c\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u000bj\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003`\r\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u000fR-\u0010\u001e\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u000bj\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003`\r\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u000fR\u001e\u0010 \u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0010@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u0013R\"\u0010#\u001a\u0004\u0018\u00010\"2\b\u0010\u0005\u001a\u0004\u0018\u00010\"@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010%R\u001e\u0010&\u001a\u00020\u00102\u0006\u0010\u0005\u001a\u00020\u0010@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0013R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)\u00a8\u0006-", d2 = {"Lcom/baidu/navisdk/util/http/center/BNHttpRequest;", "", "url", "", "(Ljava/lang/String;)V", "<set-?>", "Lcom/baidu/navisdk/util/http/center/UrlEncodeType;", "encodeType", "getEncodeType", "()Lcom/baidu/navisdk/util/http/center/UrlEncodeType;", "fileMap", "Ljava/util/HashMap;", "Ljava/io/File;", "Lkotlin/collections/HashMap;", "getFileMap", "()Ljava/util/HashMap;", "", "fromJsonBuilder", "getFromJsonBuilder", "()Z", "Lcom/baidu/navisdk/util/http/center/IBNHttpResponseHandler;", "handler", "getHandler", "()Lcom/baidu/navisdk/util/http/center/IBNHttpResponseHandler;", "Lorg/json/JSONObject;", "json", "getJson", "()Lorg/json/JSONObject;", "paramGetMap", "getParamGetMap", "paramPostMap", "getParamPostMap", "removeBackslash", "getRemoveBackslash", "Lcom/baidu/navisdk/util/http/center/Sign;", "sign", "getSign", "()Lcom/baidu/navisdk/util/http/center/Sign;", "sync", "getSync", "getUrl", "()Ljava/lang/String;", "toString", "JsonBuilder", "ParamBuilder", "foundation-http_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNHttpRequest {
    public boolean fromJsonBuilder;
    @Nullable
    public IBNHttpResponseHandler handler;
    @NotNull
    public JSONObject json;
    public boolean removeBackslash;
    @Nullable
    public Sign sign;
    public boolean sync;
    @NotNull
    public final String url;
    @NotNull
    public UrlEncodeType encodeType = UrlEncodeType.JAVA;
    @NotNull
    public final HashMap<String, String> paramGetMap = new HashMap();
    @NotNull
    public final HashMap<String, String> paramPostMap = new HashMap();
    @NotNull
    public final HashMap<String, File> fileMap = new HashMap();

    public BNHttpRequest(String url) {
        this.url = url;
        this.json = new JSONObject();
    }

    public BNHttpRequest(String url, DefaultConstructorMarker marker) {
        this(url);
    }

    public static final void setEncodeType(BNHttpRequest request, UrlEncodeType encodeType) {
        request.encodeType = encodeType;
    }

    public static final void setRemoveBackslash(BNHttpRequest request, boolean removeBackslash) {
        request.removeBackslash = removeBackslash;
    }

    public static final void setSync(BNHttpRequest request, boolean sync) {
        request.sync = sync;
    }

    public static final void setSetFormJsonBuilder(BNHttpRequest request, boolean fromJsonBuilder) {
        request.fromJsonBuilder = fromJsonBuilder;
    }

    public static final void setHandler(BNHttpRequest request, IBNHttpResponseHandler handler) {
        request.handler = handler;
    }

    public static final void setSign(BNHttpRequest request, Sign sign) {
        request.sign = sign;
    }

    @NotNull
    public final UrlEncodeType getEncodeType() {
        return encodeType;
    }

    @NotNull
    public final HashMap<String, File> getFileMap() {
        return fileMap;
    }

    public final boolean getFromJsonBuilder() {
        return fromJsonBuilder;
    }

    @Nullable
    public final IBNHttpResponseHandler getHandler() {
        return handler;
    }

    @NotNull
    public final HashMap<String, String> getParamGetMap() {
        return paramGetMap;
    }

    @NotNull
    public final HashMap<String, String> getParamPostMap() {
        return paramPostMap;
    }

    public final boolean getRemoveBackslash() {
        return removeBackslash;
    }

    @Nullable
    public final Sign getSign() {
        return sign;
    }

    public final boolean getSync() {
        return sync;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @Override
    @NotNull
    public String toString() {
        return "BNHttpRequest(url='" + url + "', sync=" + sync + ", encodeType=" + encodeType + ", removeBackslash=" + removeBackslash + ", sign="
                + sign + ", paramGetMap=" + paramGetMap + ", paramPostMap=" + paramPostMap + ", json=" + json + ", fileMap=" + fileMap
                + ", fromJsonBuilder=" + fromJsonBuilder + ", handler=" + handler + ")";
    }

    public static final class ParamBuilder {
        @Nullable
        public Sign sign;
        public boolean sync;
        @Nullable
        public IBNHttpResponseHandler handler;
        public boolean removeBackslash;
        @NotNull
        public String url;
        @NotNull
        public UrlEncodeType encodeType;
        @NotNull
        public final HashMap<String, String> paramGetMap;
        @NotNull
        public final HashMap<String, String> paramPostMap;
        @NotNull
        public final HashMap<String, File> fileMap;

        public ParamBuilder(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.encodeType = UrlEncodeType.JAVA;
            this.paramGetMap = new HashMap();
            this.paramPostMap = new HashMap();
            this.fileMap = new HashMap();
        }

        @NotNull
        public final ParamBuilder setEncodeType(@NotNull UrlEncodeType encodeType) {
            Intrinsics.checkNotNullParameter(encodeType, "encodeType");
            this.encodeType = encodeType;
            return this;
        }

        @NotNull
        public final ParamBuilder setSync(boolean sync) {
            this.sync = sync;
            return this;
        }

        @NotNull
        public final ParamBuilder paramPosts(@Nullable Map<String, String> map) {
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String value = entry.getValue();
                    // null values are sent as empty strings
                    if (value == null) {
                        value = "";
                    }
                    paramPostMap.put(entry.getKey(), value);
                }
            }
            return this;
        }

        @NotNull
        public final ParamBuilder setRemoveBackslash(boolean removeBackslash) {
            this.removeBackslash = removeBackslash;
            return this;
        }

        @NotNull
        public final ParamBuilder paramGets(@Nullable Map<String, String> map) {
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String value = entry.getValue();
                    // null values are sent as empty strings
                    if (value == null) {
                        value = "";
                    }
                    paramGetMap.put(entry.getKey(), value);
                }
            }
            return this;
        }

        @NotNull
        public final ParamBuilder sign(@Nullable Sign sign) {
            this.sign = sign;
            return this;
        }

        @NotNull
        public final ParamBuilder addFile(@Nullable String name, @Nullable File file) {
            if (file != null) {
                // files without a name are stored under "default"
                if (name == null || name.length() == 0) {
                    fileMap.put("default", file);
                } else {
                    fileMap.put(name, file);
                }
            }
            return this;
        }

        @NotNull
        public final ParamBuilder handler(@Nullable IBNHttpResponseHandler handler) {
            this.handler = handler;
            return this;
        }

        @NotNull
        public final BNHttpRequest build() {
            BNHttpRequest request = new BNHttpRequest(url, null);
            BNHttpRequest.setEncodeType(request, encodeType);
            BNHttpRequest.setSign(request, sign);
            BNHttpRequest.setSync(request, sync);
            request.getParamGetMap().putAll(paramGetMap);
            request.getParamPostMap().putAll(paramPostMap);
            request.getFileMap().putAll(fileMap);
            BNHttpRequest.setHandler(request, handler);
            BNHttpRequest.setRemoveBackslash(request, removeBackslash);
            BNHttpRequest.setSetFormJsonBuilder(request, false);
            return request;
        }

        @NotNull
        public final ParamBuilder addFiles(@Nullable Map<String, ? extends File> map) {
            if (map != null) {
                for (Map.Entry<String, ? extends File> entry : map.entrySet()) {
                    addFile(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }
    }
}
