package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = { "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0015\n\u0002\b\u000b\n\u0002\u0010\u0011\n\u0002\b\u000f\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010\u0005\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u0016\u0010\t\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u0006J!\u0010\t\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u0006H\u0082 J\u0016\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J!\u0010\f\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0082 J\u0016\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0010J!\u0010\u0011\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0010H\u0082 J\u000e\u0010\u0014\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010\u0014\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u0006\u0010\u0015\u001a\u00020\u0006J\u0011\u0010\u0015\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0003H\u0082 J\u000e\u0010\u0016\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010\u0016\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u000e\u0010\u0017\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010\u0017\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u000e\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010\u0018\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J#\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u001a\u001a\u00020\u00062\u000e\u0010\u001b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\u001c\u00a2\u0006\u0002\u0010\u001dJ.\u0010\u0019\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u00062\u000e\u0010\u001b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\u001cH\u0082 \u00a2\u0006\u0002\u0010\u001eJ#\u0010\u001f\u001a\u00020\u00062\u0006\u0010\u001a\u001a\u00020\u00062\u000e\u0010\u001b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\u001c\u00a2\u0006\u0002\u0010\u001dJ.\u0010\u001f\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u00062\u000e\u0010\u001b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\u001cH\u0082 \u00a2\u0006\u0002\u0010\u001eJ\u001e\u0010 \u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010!\u001a\u00020\u0010J)\u0010 \u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010!\u001a\u00020\u0010H\u0082 J\u0016\u0010\"\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010#\u001a\u00020\u000eJ!\u0010\"\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010#\u001a\u00020\u000eH\u0082 J\u0006\u0010$\u001a\u00020\u0006J\u0011\u0010$\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0003H\u0082 J\u0006\u0010%\u001a\u00020\nJ\u0011\u0010%\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u0003H\u0082 J\u0006\u0010&\u001a\u00020\u0006J\u0011\u0010&\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0003H\u0082 J\u000e\u0010'\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010'\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u000e\u0010(\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010(\u001a\u00020\n2\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u000e\u0010)\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010)\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 J\u000e\u0010*\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006J\u0019\u0010*\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0082 \u00a8\u0006+" }, d2 = { "Lcom/baidu/navisdk/jni/nativeif/JNIOfflineDataInterface;", "Lcom/baidu/navisdk/jni/nativeif/JniInterface;", "jniEngineAddr", "", "(J)V", "cancelUpdateData", "", "provinceId", "controlAddr", "checkCitySpeakDataDownload", "", "cityId", "checkNewVer", "upStatusBundle", "Landroid/os/Bundle;", "districtID", "", "checkVer", "nDistrictID", "nCount", "copyProvinceMapData", "downLoadAppData", "downLoadCityMapData", "downloadData", "downloadDataRequest", "getI18nItemTable", "status", "list", "", "(I[Landroid/os/Bundle;)I", "(JI[Landroid/os/Bundle;)I", "getItemTable", "getProvinceMapFileId", "count", "getUpdatedInfo", "bundle", "pauseAppDataDownLoad", "releaseGlobal", "removeAppData", "removeDownloadData", "renameProvinceData", "suspendDownloadData", "updateData", "platform-jni_release" }, k = 1, mv = { 1, 6, 0 }, xi = 48)
public final class JNIOfflineDataInterface extends JniInterface
{
    private final native int cancelUpdateData(long controlAddr, int provinceId);

    private final native boolean checkCitySpeakDataDownload(long controlAddr, int provinceId, int cityId);

    private final native boolean checkNewVer(long controlAddr, Bundle upStatusBundle, int[] districtID);

    private final native int checkVer(long controlAddr, int[] nDistrictID, int[] nCount);

    private final native boolean copyProvinceMapData(long controlAddr, int provinceId);

    private final native int downLoadAppData(long controlAddr);

    private final native int downLoadCityMapData(long controlAddr, int provinceId);

    private final native int downloadData(long controlAddr, int provinceId);

    private final native int downloadDataRequest(long controlAddr, int provinceId);

    private final native int getI18nItemTable(long controlAddr, int status, Bundle[] list);

    private final native int getItemTable(long controlAddr, int status, Bundle[] list);

    private final native int getProvinceMapFileId(long controlAddr, int provinceId, int[] districtID, int[] count);

    private final native boolean getUpdatedInfo(long controlAddr, int provinceId, Bundle bundle);

    private final native int pauseAppDataDownLoad(long controlAddr);

    private final native boolean releaseGlobal(long controlAddr);

    private final native int removeAppData(long controlAddr);

    private final native int removeDownloadData(long controlAddr, int provinceId);

    private final native boolean renameProvinceData(long controlAddr, int provinceId);

    private final native int suspendDownloadData(long controlAddr, int provinceId);

    private final native int updateData(long controlAddr, int provinceId);

    public final int cancelUpdateData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.cancelUpdateData(this.getJniEngineAddr(), provinceId);
    }

    public final boolean checkCitySpeakDataDownload(int provinceId, int cityId) {
        return this.getJniEngineAddr() == 0L ? false : this.checkCitySpeakDataDownload(this.getJniEngineAddr(), provinceId, cityId);
    }

    public final boolean checkNewVer(@NotNull Bundle upStatusBundle, @NotNull int[] districtID) {
        Intrinsics.checkNotNullParameter(upStatusBundle, "upStatusBundle");
        Intrinsics.checkNotNullParameter(districtID, "districtID");
        return this.getJniEngineAddr() == 0L ? false : this.checkNewVer(this.getJniEngineAddr(), upStatusBundle, districtID);
    }

    public final int checkVer(@NotNull int[] nDistrictID, @NotNull int[] nCount) {
        Intrinsics.checkNotNullParameter(nDistrictID, "nDistrictID");
        Intrinsics.checkNotNullParameter(nCount, "nCount");
        return this.getJniEngineAddr() == 0L ? -1 : this.checkVer(this.getJniEngineAddr(), nDistrictID, nCount);
    }

    public final boolean copyProvinceMapData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? false : this.copyProvinceMapData(this.getJniEngineAddr(), provinceId);
    }

    public final int downLoadAppData() {
        return this.getJniEngineAddr() == 0L ? -1 : this.downLoadAppData(this.getJniEngineAddr());
    }

    public final int downLoadCityMapData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.downLoadCityMapData(this.getJniEngineAddr(), provinceId);
    }

    public final int downloadData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.downloadData(this.getJniEngineAddr(), provinceId);
    }

    public final int downloadDataRequest(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.downloadDataRequest(this.getJniEngineAddr(), provinceId);
    }

    public final int getI18nItemTable(int status, @NotNull Bundle[] list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return this.getJniEngineAddr() == 0L ? -1 : this.getI18nItemTable(this.getJniEngineAddr(), status, list);
    }

    public final int getItemTable(int status, @NotNull Bundle[] list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return this.getJniEngineAddr() == 0L ? -1 : this.getItemTable(this.getJniEngineAddr(), status, list);
    }

    public final int getProvinceMapFileId(int provinceId, @NotNull int[] districtID, @NotNull int[] count) {
        Intrinsics.checkNotNullParameter(districtID, "districtID");
        Intrinsics.checkNotNullParameter(count, "count");
        return this.getJniEngineAddr() == 0L ? -1 : this.getProvinceMapFileId(this.getJniEngineAddr(), provinceId, districtID, count);
    }

    public final boolean getUpdatedInfo(int provinceId, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return this.getJniEngineAddr() == 0L ? false : this.getUpdatedInfo(this.getJniEngineAddr(), provinceId, bundle);
    }

    public final int pauseAppDataDownLoad() {
        return this.getJniEngineAddr() == 0L ? -1 : this.pauseAppDataDownLoad(this.getJniEngineAddr());
    }

    public final boolean releaseGlobal() {
        return this.getJniEngineAddr() == 0L ? false : this.releaseGlobal(this.getJniEngineAddr());
    }

    public final int removeAppData() {
        return this.getJniEngineAddr() == 0L ? -1 : this.removeAppData(this.getJniEngineAddr());
    }

    public final int removeDownloadData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.removeDownloadData(this.getJniEngineAddr(), provinceId);
    }

    public final boolean renameProvinceData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? false : this.renameProvinceData(this.getJniEngineAddr(), provinceId);
    }

    public final int suspendDownloadData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.suspendDownloadData(this.getJniEngineAddr(), provinceId);
    }

    public final int updateData(int provinceId) {
        return this.getJniEngineAddr() == 0L ? -1 : this.updateData(this.getJniEngineAddr(), provinceId);
    }

    public JNIOfflineDataInterface(long jniEngineAddr) {
        super(jniEngineAddr);
    }
}
