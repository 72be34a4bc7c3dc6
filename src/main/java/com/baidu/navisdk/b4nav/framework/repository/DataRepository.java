/*
 * Thin wrapper that forwards every read, write and clear to the BNDataCenter held in dataStore, so
 * that field must be assigned before any call. The application field is not read by any of these
 * methods.
 */
package com.baidu.navisdk.b4nav.framework.repository;

import android.app.Application;

import com.baidu.navisdk.framework.data.BNData;
import com.baidu.navisdk.framework.data.BNDataCenter;

import unnamed.DataHolder;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public class DataRepository {

	public Application application;
	public BNDataCenter dataStore;

	public void clearData() {
		this.dataStore.clear();
	}

	public <T> T getData(@NonNull String key, T defaultValue) {
		return this.dataStore.get(key, defaultValue);
	}

	@NonNull
	public DataHolder<BNData> getDataHolder(@NonNull String key) {
		return this.dataStore.getHolder(key);
	}

	public void putData(@NonNull String key, @Nullable Object data) {
		this.dataStore.put(key, data);
	}
}
